/*
 * Shows the game list for one rank in a paged, pull-to-refresh list. getInstance stores the rank
 * id and the type label and icon; lazyLoad calls getListData, which asks the view model for the
 * current page; the observer ends the refresh, merges the pinned games into the page and hands it
 * to the base list logic, or reports failure.
 */
package com.calvadex.yoxi.ui.fragment.rank

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.RankListAdapter
import com.calvadex.yoxi.databinding.FragmentRecyclerViewBinding
import com.calvadex.yoxi.http.viewmodel.BaseAppViewModel
import com.base.bean.request.main.RankListRequest
import com.base.bean.response.game.GameListBean
import com.base.library.ext.isHttpSuccess
import com.base.library.ui.BaseViewModelListFragment
import com.base.library.ui.delegate.fragmentArgument
import com.base.library.ui.delegate.viewBindingFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Rank Detail 容器, 用于装载 Rank list
 */
class RankDetailFragment : BaseViewModelListFragment<BaseAppViewModel, GameListBean>(
    R.layout.fragment_recycler_view) {

    private val mBinding by viewBindingFragment<FragmentRecyclerViewBinding>()
    private var mRankId by fragmentArgument("")
    private var mTypeText by fragmentArgument("")
    private var mTypeIcon by fragmentArgument("")

    companion object {

        // Fields are set through the argument delegates, so an instance built with the bare
        // constructor has no rank id or labels.
        fun getInstance(id: String, typeText: String, typeIcon: String) = RankDetailFragment().apply {
            mRankId = id
            mTypeText = typeText
            mTypeIcon = typeIcon
        }
    }

    override fun initObserve() {
        mViewModel.rankListData.observe(viewLifecycleOwner) { result ->
            mBinding.srlList.finishRefresh()
            if (isHttpSuccess(result)) {
                result.data?.let {
                    // A null page skips setSuccessData entirely, and null records skip the merge,
                    // so the pinned games are dropped.
                    it.relationGameVOIPage?.also { page ->
                        // Pinned games go in front of the paged records
                        page.records?.addAll(0, result.data?.appGameVOS ?: emptyList())
                        setSuccessData(page)
                    }
                }
            } else {
                setFailedData()
            }
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // The first request starts here, not in initObserve.
        getListData()
    }

    override fun initAdapter(): BaseQuickAdapter<GameListBean, BaseViewHolder> = RankListAdapter(mTypeText, mTypeIcon)

    override fun getRecyclerView(): RecyclerView = mBinding.rvList

    override fun getRefreshLayout(): SmartRefreshLayout = mBinding.srlList

    override fun getViewModel(): BaseAppViewModel = ViewModelProvider(this).get(BaseAppViewModel::class.java)

    override fun getListData() {
        // The page number comes from the base class, which owns paging state.
        mViewModel.getRankList(RankListRequest(mRankId, mCurrentPage))
    }
}
