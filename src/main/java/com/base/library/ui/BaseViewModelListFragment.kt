/*
 * Paged list fragment with the same flow as the list activity, plus mMaxPage. Each successful
 * response stores its page count, and load-more will not request past it. The RecyclerView and
 * SmartRefreshLayout getters may return null, so every call on them is null-safe and skipped when
 * the view is absent. Subclasses supply the adapter through initAdapter and load the page named by
 * mCurrentPage in getListData. They pass results to updateData, or directly to setSuccessData and
 * setFailedData.
 */
package com.base.library.ui

import android.view.View
import androidx.annotation.LayoutRes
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
 * Fragment基类
 */
abstract class BaseViewModelListFragment<M : BaseViewModel, T>(
    @LayoutRes layoutId: Int
) : BaseViewModelFragment<M>(layoutId) {

    /**
     * Adapter
     */
    lateinit var mAdapter: BaseQuickAdapter<T, BaseViewHolder>

    /**
     * 当前页
     */
    var mCurrentPage = 1

    /**
     * 最大页
     */
    var mMaxPage = 1

    override fun initView() {
        super.initView()
        // Runs after the base initView has assigned the ViewModel and registered its observers.
        initRecyclerView()
    }

    /**
     * 网络请求失败
     */
    override fun loadFailed() {
        //加载更多时，不显示Empty
        if (mCurrentPage == 1) {
            // Page 1 failed, so old rows are cleared and the empty layout shows.
            setEmptyView()
        } else {
            mCurrentPage--
        }
        // Comparing with true treats a null refresh layout as not refreshing.
        if (getRefreshLayout()?.isRefreshing == true) {
            getRefreshLayout()?.finishRefresh()
        }
        if (getRefreshLayout()?.isLoading == true) {
            getRefreshLayout()?.finishLoadMore()
        }
    }

    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerView() {
        //创建Adapter
        mAdapter = initAdapter()
        // If getRecyclerView returns null here, the adapter is never attached, but rows are still
        // fed to it.
        getRecyclerView()?.adapter = mAdapter

        //设置Loading View
        setLoading()
        mAdapter.headerWithEmptyEnable = true

        //设置刷新和加载回调
        getRefreshLayout()?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: with mMaxPage = 3 and mCurrentPage = 3, no request is sent and the
                // footer shows no more data. mMaxPage starts at 1, so load-more sends no request
                // before the first success.
                if (mCurrentPage >= mMaxPage) {
                    // 没有更多数据了
                    getRefreshLayout()?.setNoMoreData(true)
                } else {
                    mCurrentPage++
                    getListData()
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh only resets the page; mMaxPage is updated when the response arrives.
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
    protected fun updateData(listData: BaseBean<BaseListBean<T>>) {
        if (isHttpSuccess(listData)) {
            setSuccessData(listData.data)
        } else {
            setFailedData()
        }
    }

    /**
     * 设置成功数据
     */
    fun setSuccessData(listData: BaseListBean<T>?) {
        // Stored before the page branch so that the next onLoadMore compares against the latest
        // page count. A null listData resets it to 1.
        mMaxPage = listData?.pages ?: 1
        if (mCurrentPage == 1) {
            getRefreshLayout()?.setNoMoreData(false)
            getRefreshLayout()?.finishRefresh()
            //空数据
            if (listData?.records == null || listData.records!!.isEmpty()) {
                setEmptyView()
            } else { //显示数据
                // Scrolls back to the top while refresh replaces the rows.
                getRecyclerView()?.smoothScrollToPosition(0)
                mAdapter.setNewInstance(listData.records)
            }
        } else {
            getRefreshLayout()?.finishLoadMore()
            // Appended pages do not scroll. Null records append nothing, but the load-more
            // animation still ends.
            listData?.records?.let { mAdapter.addData(it) }
        }
        // Uses the same page count as mMaxPage. Example: with pages = 2, reaching page 2 sets no
        // more data.
        if (mCurrentPage >= (listData?.pages ?: 1)) {
            //没有更多数据了
            getRefreshLayout()?.setNoMoreData(true)
        }
    }

    /**
     * 设置失败数据
     */
    fun setFailedData() {
        if (mCurrentPage == 1) {
            getRefreshLayout()?.finishRefresh()
            setEmptyView()
        } else {
            // 加载失败，回退页码以便重新加载该页
            mCurrentPage--
            getRefreshLayout()?.finishLoadMore()
        }
    }

    /**
     * 设置Loading布局
     */
    protected fun setLoading() {
        // Called during initView, so the loading layout shows until the first result or failure
        // replaces it.
        mAdapter.setList(ArrayList())
        mAdapter.setEmptyView(R.layout.layout_loading)
    }

    /**
     * 设置Empty布局
     */
    protected open fun setEmptyView() {
        // Open so subclasses can change how the empty state is shown. The emptyView getter
        // inflates a new view from the fragment's context on each call.
        mAdapter.setList(ArrayList())
        mAdapter.setEmptyView(emptyView)
    }

    /**
     * 获取空布局
     */
    protected open val emptyView: View
        get() = View.inflate(context, R.layout.layout_empty, null)

    /**
     * 获取数据
     */
    protected abstract fun getListData()

    /**
     * 获取SmartRefreshLayout
     *
     * @return SmartRefreshLayout
     */
    protected abstract fun getRefreshLayout(): SmartRefreshLayout?

    /**
     * 获取RecyclerView
     *
     * @return RecyclerView
     */
    protected abstract fun getRecyclerView(): RecyclerView?

    /**
     * 初始化Adapter
     */
    protected abstract fun initAdapter(): BaseQuickAdapter<T, BaseViewHolder>
}
