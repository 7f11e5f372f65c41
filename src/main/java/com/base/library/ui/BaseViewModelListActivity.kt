/*
 * Paged list activity built on the ViewModel activity. It attaches the subclass adapter to the
 * RecyclerView, shows a loading layout until the first result, and drives paging from
 * SmartRefreshLayout callbacks. Pull-to-refresh resets mCurrentPage to 1 and load-more increments
 * it, and both then call getListData. The subclass passes the response to updateData, which fills
 * or appends rows and stops the refresh or load-more animation. A failed later page rolls
 * mCurrentPage back, and a failure on page 1 shows the empty layout.
 */
package com.base.library.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.base.bean.response.base.BaseBean
import com.base.bean.response.base.BaseListBean
import com.base.library.R
import com.base.library.ext.isHttpSuccess
import com.base.library.http.util.BaseViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 带列表的ViewModelActivity
 */
abstract class BaseViewModelListActivity<M : BaseViewModel, T> : BaseViewModelActivity<M>() {
    /**
     * Assigned in initRecyclerView during initView. Any access before that throws.
     */
    protected lateinit var mAdapter: BaseQuickAdapter<T, BaseViewHolder>
    /**
     * Page number starting at 1. Subclasses read it in getListData to know which page to request.
     */
    protected var mCurrentPage = 1

    override fun initView() {
        super.initView()
        // Runs after super.initView, so the ViewModel observers, including the one that calls
        // loadFailed, exist before the list is set up.
        initRecyclerView()
    }

    /**
     * 网络请求失败
     */
    override fun loadFailed() {
        //加载更多时，不显示Empty
        if (mCurrentPage == 1) {
            setEmptyView()
        } else {
            // The failed page is requested again on the next load-more.
            mCurrentPage--
        }
        // Whichever animation is running gets stopped, so the layout does not stay in a refreshing
        // or loading state after an error.
        if (getRefreshLayout().isRefreshing) {
            getRefreshLayout().finishRefresh()
        }
        if (getRefreshLayout().isLoading) {
            getRefreshLayout().finishLoadMore()
        }
    }

    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerView() {
        //创建Adapter
        mAdapter = createAdapter()
        getRecyclerView().adapter = mAdapter
        //设置Loading
        setLoading()
        // Lets header views stay visible while the loading or empty layout is shown.
        mAdapter.headerWithEmptyEnable = true

        //设置刷新和加载回调
        getRefreshLayout().setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // No page limit is checked here. Only the no-more-data flag set in setSuccessData
                // ends paging.
                mCurrentPage++
                getListData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mCurrentPage = 1
                getListData()
            }
        })
    }

    /**
     * 更新数据
     *
     * @param listData 数据
     */
    fun updateData(listData: BaseBean<BaseListBean<T>>) {
        // A response that fails isHttpSuccess is handled as a failed page, the same way as a
        // request error.
        if (isHttpSuccess(listData)) {
            setSuccessData(listData.data)
        } else {
            setFailedData()
        }
    }

    /**
     * 设置成功数据
     */
    protected fun setSuccessData(listData: BaseListBean<T>?) {
        if (mCurrentPage == 1) {
            getRefreshLayout().setNoMoreData(false)
            getRefreshLayout().finishRefresh()
            //空数据
            if (listData?.records == null || listData.records!!.isEmpty()) {
                setEmptyView()
            } else { //显示数据
                // Page 1 replaces the adapter contents, while later pages are appended below.
                mAdapter.setNewInstance(listData.records)
            }
        } else {
            getRefreshLayout().finishLoadMore()
            listData?.records?.let { mAdapter.addData(it) }
        }
        // Example: with pages = 3, reaching page 3 switches the footer to no more data. A null
        // listData counts as one page, so paging ends at once.
        if (mCurrentPage >= (listData?.pages ?: 1)) {
            //没有更多数据了
            getRefreshLayout().setNoMoreData(true)
        }
    }

    /**
     * 设置失败数据
     */
    protected fun setFailedData() {
        if (mCurrentPage == 1) {
            getRefreshLayout().finishRefresh()
            setEmptyView()
        } else {
            // Example: load-more moved the page from 2 to 3 and the request failed, so the page
            // returns to 2 and the next load-more asks for 3 again.
            mCurrentPage--
            getRefreshLayout().finishLoadMore()
        }
    }

    /**
     * 设置Loading布局
     */
    private fun setLoading() {
        // The list is cleared first, because the adapter only shows its empty view, here the
        // loading layout, when it has no rows.
        mAdapter.setList(ArrayList())
        mAdapter.setEmptyView(R.layout.layout_loading)
    }

    /**
     * 设置Empty布局
     */
    protected fun setEmptyView() {
        mAdapter.setList(ArrayList())
        // emptyView inflates a new view on each access.
        mAdapter.setEmptyView(emptyView)
    }

    /**
     * 获取空布局
     */
    protected open val emptyView: View
        get() = View.inflate(this, R.layout.layout_empty, null)

    /**
     * 创建Adapter
     *
     * @return Adapter对象
     */
    protected abstract fun createAdapter(): BaseQuickAdapter<T, BaseViewHolder>

    /**
     * 获取列表数据
     */
    protected abstract fun getListData()

    /**
     * 获取SmartRefreshLayout
     *
     * @return SmartRefreshLayout
     */
    protected abstract fun getRefreshLayout(): SmartRefreshLayout

    /**
     * 获取RecyclerView
     *
     * @return RecyclerView
     */
    protected abstract fun getRecyclerView(): RecyclerView
}
