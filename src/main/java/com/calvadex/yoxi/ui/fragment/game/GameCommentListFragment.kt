/*
 * Shows a paged list of comments for one game, using a view model taken from the hosting activity.
 * When a page-1 response arrives, it also requests the game score and the result of
 * getMyGameComment. Both results go into a header view, and that returned comment is also inserted
 * at the front of the list. Like and unlike taps go from the adapter's listener to the view model,
 * and successful replies update the matching item in place. A change to the game detail data
 * reloads from page 1, but only while this fragment is resumed.
 */
package com.calvadex.yoxi.ui.fragment.game

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.GameCommentListAdapter
import com.calvadex.yoxi.databinding.FragmentRecyclerViewBinding
import com.calvadex.yoxi.http.viewmodel.game.GameDetailViewModel
import com.calvadex.yoxi.util.callback.OnCommentLikeOrNotListener
import com.calvadex.yoxi.widget.game.LayoutGameDetailCommendHead
import com.base.bean.enumb.UserActionEnum
import com.base.bean.request.game.GetGameCommentListRequest
import com.base.bean.response.game.GameCommentListBean
import com.base.library.ext.isHttpSuccess
import com.base.library.ext.dp2px
import com.base.library.ui.BaseViewModelListFragment
import com.base.library.ui.delegate.fragmentArgument
import com.base.library.ui.delegate.viewBinding
import com.base.library.util.UserActionUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlin.LazyThreadSafetyMode

class GameCommentListFragment : BaseViewModelListFragment<GameDetailViewModel, GameCommentListBean>(R.layout.fragment_recycler_view) {

    companion object {
        fun newInstance(gameId: String): GameCommentListFragment {
            val fragment = GameCommentListFragment()
            fragment.mGameId = gameId
            return fragment
        }
    }

    private val mBinding by viewBinding(FragmentRecyclerViewBinding::bind)

    /**
     * Defaults to an empty string, and getListData sends no request while it is empty.
     */
    private var mGameId: String by fragmentArgument("")

    /**
     * Built on first access from requireContext(), so it must not be touched before the fragment
     * is attached.
     */
    private val mHead by lazy(LazyThreadSafetyMode.NONE) {
        LayoutGameDetailCommendHead(requireContext())
    }

    override fun initObserve() {
        mViewModel.getGameCommentListData.observe(viewLifecycleOwner) {
            updateData(it)
            // Only page 1 triggers the score and own-comment requests, so loading later pages does
            // not repeat them.
            if (mCurrentPage == 1) {
                getScoreData()
                getMyGameComment()
            }
        }

        mViewModel.likeGameCommentData.observe(viewLifecycleOwner) {
            if (isHttpSuccess(it)) {
                // it.requestContext is turned into a string because checkLike matches it against each item's
                // String id.
                checkLike(it.requestContext.toString(), true)
            }
        }

        mViewModel.unLikeGameCommentData.observe(viewLifecycleOwner) {
            if (isHttpSuccess(it)) {
                checkLike(it.requestContext.toString(), false)
            }
        }

        mViewModel.gameScoreData.observe(viewLifecycleOwner) {
            if (isHttpSuccess(it)) {
                // Passes the game detail currently held by the shared view model, or null if none
                // has loaded yet.
                mHead.setData(mGameId, it.data, mViewModel.gameDetailData.value?.data)
            }
        }

        mViewModel.myGameCommentData.observe(viewLifecycleOwner) {
            if (isHttpSuccess(it)) {
                mHead.setMyComment(it.data)
                // A null result leaves the list unchanged; otherwise the comment goes to data
                // index 0, ahead of the page-1 items.
                it.data?.let { bean ->
                    mAdapter.addData(0, bean)
                }
            }
        }

        mViewModel.gameDetailData.observe(viewLifecycleOwner) {
            // Detail updates that arrive while this page is not resumed do not trigger comment
            // requests.
            if (lifecycle.currentState >= Lifecycle.State.RESUMED) {
                refresh()
            }
        }
    }

    override fun initView() {
        super.initView()
        // Pull-to-refresh is off, so reloads only come from refresh().
        mBinding.srlList.setEnableRefresh(false)
        mAdapter.setHeaderView(mHead)
        mAdapter.setFooterView(View(context).apply {
            // A full-width spacer 40 dp tall (-1 is MATCH_PARENT) sits below the last comment.
            layoutParams = ViewGroup.LayoutParams(-1, 40.dp2px())
        })
    }

    override fun getViewModel(): GameDetailViewModel {
        // Scoped to the activity so gameDetailData is shared with whatever else in that activity
        // uses this view model.
        return ViewModelProvider(requireActivity()).get(GameDetailViewModel::class.java)
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // The first list request waits for lazyLoad rather than view creation.
        getListData()
    }

    override fun getListData() {
        if (mGameId.isNotEmpty()) {
            mViewModel.getGameCommentList(GetGameCommentListRequest(mGameId, mCurrentPage))
        }
    }

    override fun initAdapter(): BaseQuickAdapter<GameCommentListBean, BaseViewHolder> {
        return GameCommentListAdapter(mListener = object : OnCommentLikeOrNotListener {
            override fun like(id: String) {
                UserActionUtil.uploadAction(UserActionEnum.GAME_DETAIL_TO_COMMENT_LIKE)
                mViewModel.likeGameComment(id)
            }

            override fun unLike(id: String) {
                UserActionUtil.uploadAction(UserActionEnum.GAME_DETAIL_TO_COMMENT_UNLIKE)
                mViewModel.unLikeGameComment(id)
            }
        })
    }

    override fun getRecyclerView(): RecyclerView {
        return mBinding.rvList
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return mBinding.srlList
    }

    override val emptyView: View get() {
        return View.inflate(context, R.layout.layout_empty_game_comment, null)
    }

    private fun getMyGameComment() {
        // Always asks for page 1, whatever page the list has reached.
        mViewModel.getMyGameComment(GetGameCommentListRequest(mGameId, 1))
    }

    private fun getScoreData() {
        mViewModel.getGameScore(GetGameCommentListRequest(mGameId, 1))
    }

    fun refresh() {
        mCurrentPage = 1
        getListData()
    }

    /**
     * Scans the data list and updates only the first item whose id matches, changing its count
     * locally by one; if no item matches, nothing changes.
     */
    private fun checkLike(id: String, isLike: Boolean) {
        var index = 0
        mAdapter.data.forEach {
            if (it.id == id) {
                it.dotLike = isLike
                if (isLike) {
                    it.likeNum++
                } else {
                    it.likeNum--
                }
                // Adapter positions are shifted by the header views
                mAdapter.notifyItemChanged(index + mAdapter.headerLayoutCount)
                return
            }
            index++
        }
    }
}
