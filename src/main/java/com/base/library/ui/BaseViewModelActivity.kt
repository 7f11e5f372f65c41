/*
 * Activity base that gets its ViewModel in initView and wires two observers before the subclass
 * adds its own. Request errors go to onHttpLoadFailed, and a Fail load state hides the loading
 * dialog and then calls loadFailed.
 */
package com.base.library.ui

import com.base.library.http.util.BaseViewModel
import com.base.library.http.util.LoadState

/**
 * Activity基类
 */
abstract class BaseViewModelActivity<M : BaseViewModel> : BaseLibraryActivity() {

    /**
     * ViewModel
     */
    lateinit var mViewModel: M
        protected set

    override fun initView() {
        super.initView()
        // Must run before the observe calls, because mViewModel is lateinit and reading it earlier
        // throws.
        mViewModel = getViewModel()
        mViewModel.errorData.observe(this) { onHttpLoadFailed(it) }
        mViewModel.loadState.observe(this) { loadState: LoadState? ->
            if (loadState !is LoadState.Loading) {
                if (loadState is LoadState.Success) {
                    // 加载成功时不做处理
                } else if (loadState is LoadState.Fail) {
                    hideLoadingDialog()
                    loadFailed()
                }
            }
        }
        // Subclasses add their observers here, after mViewModel has been assigned.
        initObserve()
    }

    /**
     * 创建ViewModel
     */
    abstract fun getViewModel(): M

    /**
     * 创建观察者，进行数据处理
     */
    open fun initObserve() {
        // 子类实现
    }

    /**
     * 网络请求失败
     */
    open fun loadFailed() {
        // 子类实现
    }
}
