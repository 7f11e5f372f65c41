/*
 * Base AppCompat activity that fixes the start-up order: onCreate sets the layout from
 * getLayoutId, then creates the loading dialog factory, calls initView and finally initData with
 * the launching intent. onResume and onPause report to AppLog and ActivityPageUtil using the
 * simple class name as the page key. A back press uploads a BACK_EVENT unless needUserActionBack
 * is false. It also provides a repeat-start guard, status and navigation bar sizing for
 * full-screen layouts, keyboard helpers, a default font scale and a shared loading dialog.
 */
package com.base.library.ui

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.forEach

import com.base.bean.enumb.UserActionEnum
import com.base.library.ext.dp2px
import com.base.library.ext.showErrorToast
import com.base.library.util.ActivityPageUtil
import com.base.library.util.LogUtil
import com.base.library.util.UserActionUtil
import com.bytedance.applog.AppLog
import com.dyhdyh.widget.loadingbar2.LoadingBar
import com.dyhdyh.widget.loadingbar2.factory.CustomDialogFactory

//带界面显示的 Activity
abstract class BaseLibraryActivity : AppCompatActivity() {

    /**
     * Subclasses set this to false to stop onBackPressed from uploading the BACK_EVENT.
     */
    protected var needUserActionBack = true  //退出页面时是否需要记录日志

    private var customDialogFactory: CustomDialogFactory? = null

    /**
     * Uptime and target of the previous startActivitySelfCheck call, used to reject a repeat
     * within 500 ms.
     */
    private var mStartActivityTime: Long = 0L
    private var mStartActivityTag: String? = null

    protected abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView runs so subclasses can look up their views there.
        setContentView(getLayoutId())
        initActivity()
    }

    override fun onResume() {
        super.onResume()
        AppLog.onResume(this)
        ActivityPageUtil.pageResume(javaClass.simpleName)
    }

    override fun onPause() {
        super.onPause()
        AppLog.onPause(this)
        ActivityPageUtil.pagePause(javaClass.simpleName)
    }

    //注册 startActivityForResult 回调
    protected fun createActivityResult(callback: ActivityResultCallback<ActivityResult>): ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        callback
    )

    private fun initActivity(){
        // Created before initView and initData so both can already show the loading dialog.
        customDialogFactory = CustomDialogFactory()
        initView()
        initData(intent)
    }

    override fun finish() {
        hideSoftKeyboard()
        super.finish()
    }

    /**
     * Each call resets the shared Resources to a default Configuration, so the system font size
     * setting does not enlarge text and break layouts.
     */
    override fun getResources(): Resources {  //还原字体大小，防止部分手机更改字体大小后的布局混乱
        val resources: Resources = super.getResources()
        val configuration = Configuration()
        configuration.setToDefaults()
        resources.updateConfiguration(configuration,resources.displayMetrics)
        return resources
    }

    /**
     * 初始化 View
     */
    open fun initView() {}

    /**
     * 初始化数据
     */
    open fun initData(intent: Intent?) {}

    open fun showSoftInput(view: View) {
        //输入法管理器
        val systemService = view.context.getSystemService(Context.INPUT_METHOD_SERVICE)

        // Hard cast; throws if the service is not an InputMethodManager.
        val imm = systemService as InputMethodManager
        //显示软键盘
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED)
    }

    /**
     * 隐藏手机键盘
     */
    open fun hideSoftKeyboard() {
        val v: View? = this.currentFocus
        if (null != v) {
            val systemService = this.getSystemService(Context.INPUT_METHOD_SERVICE)
            val imm = systemService as? InputMethodManager
            imm?.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    //检查当前 Activity 是否允许启动（拦截重复启动和防止重复启动）
    protected open fun startActivitySelfCheck(intent: Intent): Boolean {
        // 隐式启动的Intent的ComponentName为null，有action的话就取action
        val tag = intent.component?.className ?: intent.action ?: return true
        // Allowed if the target differs or the last call was over 500 ms ago; an Intent with
        // neither component nor action returns true earlier. Example: tag A at 1000 ms, then A
        // again at 1300 gives 1000 < 800 false, so the call returns false. A at 1600 gives 1000 <
        // 1100 true, so it returns true.
        val r = tag != mStartActivityTag || mStartActivityTime < SystemClock.uptimeMillis() - 500
        // Updated even when the start is rejected, so taps every 300 ms on the same target keep
        // being rejected.
        mStartActivityTag = tag
        mStartActivityTime = SystemClock.uptimeMillis()
        return r
    }

    open fun setFullScreenTopViewHeight(view: View){
        val layoutParams = view.layoutParams
        layoutParams.height = getStatusBarHeight()
        view.layoutParams = layoutParams
    }

    open fun getStatusBarHeight(): Int {
        val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
        // -1 marks "not found"; when the dimen cannot be resolved the height falls back to 25 dp
        // converted by dp2px.
        var statusBarHeight = -1
        if (resourceId > 0) {
            statusBarHeight = resources.getDimensionPixelSize(resourceId)
        }
        if (statusBarHeight < 0) {
            statusBarHeight = 25.dp2px()
        }
        return statusBarHeight
    }

    open fun showLoadingDialog() {
        showLoadingDialog("")
    }

    /**
     * 设置Loading文字
     */
    open fun setLoadingDialogMsg(msg: String?) {
        customDialogFactory?.setLoadingMsg(msg)
    }

    open fun showLoadingDialog(msg: String?, canCancel: Boolean = true) {
        // With an existing factory only the message changes and canCancel has no effect.
        if (customDialogFactory == null) {
            customDialogFactory = CustomDialogFactory(msg, canCancel)
        } else {
            customDialogFactory?.setLoadingMsg(msg)
        }
        LoadingBar.dialog(this)
            .setFactory(customDialogFactory)
            .show()
    }

    //关闭加载框
    open fun hideLoadingDialog() {
        LoadingBar.dialog(this).cancel()
    }

    fun onHttpLoadFailed(t: Throwable) {
        // Hides the dialog before logging and toasting the failure message.
        hideLoadingDialog()
        LogUtil.e("onHttpLoadFailed:${t.message}")
        t.showErrorToast()
    }

    /**
     * 设置全屏
     */
    fun fullScreen(navigationView: View?=null) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window?.statusBarColor = Color.TRANSPARENT
        // post delays the measurement until the view's message queue runs, and the height is only
        // changed when a navigation bar is found.
        navigationView?.post {
            val navigationBarHeight = getNavigationBarHeight()
            if (navigationBarHeight > 0){
                val layoutParams = navigationView.layoutParams
                layoutParams.height = navigationBarHeight
                navigationView.layoutParams = layoutParams
            }
        }
    }

    fun getNavigationBarHeight():Int{
        // Returns 0 when no navigation bar background view is found or the dimen id is missing.
        if (!isNavigationBarExist()) return 0
        val navigationBarId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        var navigationBarHeight = 0
        if (navigationBarId > 0) {
            navigationBarHeight = resources.getDimensionPixelSize(navigationBarId)
        }
        return navigationBarHeight
    }

    /**
     * 判断手机有无虚拟按键
     */
    private fun isNavigationBarExist(): Boolean {
        // Scans direct decor children for a view whose resource entry name is
        // navigationBarBackground.
        val dm: ViewGroup? = window.decorView as? ViewGroup
        var existNavigationStatus = false
        dm?.forEach {
            if (it.id != View.NO_ID && "navigationBarBackground" == resources.getResourceEntryName(it.id)) {
                existNavigationStatus = true
            }
        }
        return existNavigationStatus
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // Logged after super.onBackPressed(), so the upload runs even when the activity is already
        // finishing.
        if (needUserActionBack) {  //添加日志（返回）
            UserActionUtil.uploadAction(
                action = UserActionEnum.BACK_EVENT,  //BACK_EVENT 退出
                toPage = javaClass.simpleName
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases LoadingBar's resources once the activity is destroyed.
        LoadingBar.release()
    }
}
