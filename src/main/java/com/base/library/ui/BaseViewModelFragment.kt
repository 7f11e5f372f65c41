/*
 * Fragment counterpart of the ViewModel activity. initView gets the ViewModel, routes its error
 * data to onHttpLoadFailed and routes Fail load states to hideLoadingDialog and loadFailed. It
 * then calls initObserve for subclass observers.
 */
package com.base.library.ui

import androidx.annotation.LayoutRes
import com.base.library.http.util.BaseViewModel
import com.base.library.http.util.LoadState

/**
 * Fragment基类
 */
abstract class BaseViewModelFragment<M : BaseViewModel> (
    @LayoutRes layoutId: Int
) : BaseLibraryFragment( layoutId) {

    /**
     * ViewModel
     */
    lateinit var mViewModel: M
        protected set

    override fun initView() {
        // No super call is made, because the parent's initView is abstract.
        initViewModel()
    }

    /**
     * 初始化ViewModel
     */
    private fun initViewModel() {
        mViewModel = getViewModel()
        // Both observers use the fragment's view lifecycle owner and receive updates only while it is
        // started.
        mViewModel.errorData.observe(viewLifecycleOwner) {
            this.onHttpLoadFailed(
                it
            )
        }
        // Loading and Success states are ignored, and a null value also does nothing. Only Fail
        // hides the dialog and triggers loadFailed.
        mViewModel.loadState.observe(viewLifecycleOwner) { loadState: LoadState? ->
            if (loadState !is LoadState.Loading) {
                if (loadState is LoadState.Success) {
                    // 加载成功时不做处理
                } else if (loadState is LoadState.Fail) {
                    hideLoadingDialog()
                    loadFailed()
                }
            }
        }
        // Subclasses register their observers here, after getViewModel has assigned mViewModel.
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
