/*
 * Base fragment that inflates the given layout through the Fragment constructor and keeps its host
 * as an AppCompatActivity. When the host is a BaseLibraryActivity, the fragment forwards
 * loading-dialog, request-failure and status-bar padding calls to it. initView runs once the host
 * activity is created, and lazyLoad runs on the first resume only, so subclasses get a view setup
 * step followed by a one-time data load. mAppCompatActivity is set in onAttach, and every helper
 * here depends on it.
 */
package com.base.library.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * Fragment基类
 */
abstract class BaseLibraryFragment(
    @LayoutRes layoutId: Int
) : Fragment(layoutId) {

    //包含主页面的Activity
    protected lateinit var mAppCompatActivity: AppCompatActivity

    //第一次加载数据
    private var isFirstLoad = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host context is not an AppCompatActivity, so
        // this fragment can only live in such an activity.
        mAppCompatActivity = context as AppCompatActivity
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after the layout passed to the constructor has been inflated, so subclasses can
        // look up their views in initView.
        initView()
    }

    /**
     * 初始化View
     */
    protected abstract fun initView()

    override fun onResume() {
        super.onResume()
        // The flag belongs to this fragment instance, so coming back from another screen resumes
        // without loading again. A newly created instance loads once more.
        if (isFirstLoad) {
            isFirstLoad = false
            lazyLoad()
        }
    }

    /**
     * 延迟加载，第一次进入页面会调用一次
     */
    protected open fun lazyLoad() {
        // 子类实现
    }

    /**
     * 退出当前活动
     */
    fun finish() {
        mAppCompatActivity.finish()
    }

    /**
     * 显示加载Dialog
     */
    open fun showLoadingDialog() {
        // With any other host type, this call and the forwarding calls below do nothing.
        if (mAppCompatActivity is BaseLibraryActivity) {
            (mAppCompatActivity as BaseLibraryActivity).showLoadingDialog()
        }
    }

    /**
     * 显示加载Dialog
     */
    open fun showLoadingDialog(msg: String?) {
        if (mAppCompatActivity is BaseLibraryActivity) {
            (mAppCompatActivity as BaseLibraryActivity).showLoadingDialog(msg)
        }
    }

    /**
     * 隐藏Dialog
     */
    open fun hideLoadingDialog() {
        if (mAppCompatActivity is BaseLibraryActivity) {
            (mAppCompatActivity as BaseLibraryActivity).hideLoadingDialog()
        }
    }

    /**
     * 网络请求失败
     */
    protected fun onHttpLoadFailed(t: Throwable) {
        if (mAppCompatActivity is BaseLibraryActivity) {
            (mAppCompatActivity as BaseLibraryActivity).onHttpLoadFailed(t)
        }
    }

    /**
     * 设置全屏显示状态栏导致的顶部不一致
     */
    open fun setFullScreenTopViewHeight(view: View) {
        if (mAppCompatActivity is BaseLibraryActivity) {
            (mAppCompatActivity as BaseLibraryActivity).setFullScreenTopViewHeight(view)
        }
    }

    /**
     * 根据Activity的结果回调创建的ActivityResultLauncher
     */
    protected fun createActivityResult(callback: ActivityResultCallback<ActivityResult>): ActivityResultLauncher<Intent> {
        // AndroidX requires registerForActivityResult before the fragment reaches the started
        // state, so call this from a field initializer or onCreate. Calling it later throws
        // IllegalStateException.
        return registerForActivityResult(ActivityResultContracts.StartActivityForResult(), callback)
    }
}
