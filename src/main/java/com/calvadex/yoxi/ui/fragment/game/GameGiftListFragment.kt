/*
 * Shows the gift packs for one game as a single, non-paged list. The game id travels as a fragment
 * argument set by newInstance. The first lazyLoad calls getListData, which asks the view model for
 * that game's gifts, and the observer in initObserve pushes each response into the adapter.
 * Tapping a row records a user action and then opens the detail screen for that gift.
 */
package com.calvadex.yoxi.ui.fragment.game

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.GiftListAdapter
import com.calvadex.yoxi.databinding.FragmentRecyclerViewBinding
import com.calvadex.yoxi.http.viewmodel.BaseAppViewModel
import com.calvadex.yoxi.ui.activity.game.gift.GameGiftDetailActivity
import com.base.bean.enumb.UserActionEnum
import com.base.bean.response.game.GiftListBean
import com.base.library.ext.isHttpSuccess
import com.base.library.ui.BaseViewModelListFragment
import com.base.library.ui.delegate.DialogFragmentViewBindingProperty
import com.base.library.ui.delegate.FragmentViewBindingProperty
import com.base.library.ui.delegate.fragmentArgument
import com.base.library.util.UserActionUtil
import com.base.library.widget.decoration.RecycleViewDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 礼包列表
 */
class GameGiftListFragment :
    BaseViewModelListFragment<BaseAppViewModel, GiftListBean>(R.layout.fragment_recycler_view) {
    companion object {
        /**
         * The id is stored through the argument delegate rather than a constructor parameter, so
         * it lives in the fragment's arguments; a fragment created without this factory reads the
         * delegate's default of "".
         */
        fun newInstance(gameId: String): GameGiftListFragment {
            return GameGiftListFragment().apply {
                mGameId = gameId
            }
        }
    }

    // Binds the view lazily; dialog fragments use their own property type
    private val mBinding: FragmentRecyclerViewBinding by
        if ((this as Fragment) is DialogFragment) {
            DialogFragmentViewBindingProperty<Fragment, FragmentRecyclerViewBinding> { fragment: Fragment ->
                FragmentRecyclerViewBinding.bind(fragment.requireView())
            }
        } else {
            FragmentViewBindingProperty<Fragment, FragmentRecyclerViewBinding> { fragment: Fragment ->
                FragmentRecyclerViewBinding.bind(fragment.requireView())
            }
        }

    private var mGameId: String by fragmentArgument("")

    override fun getViewModel(): BaseAppViewModel {
        return ViewModelProvider(this)[BaseAppViewModel::class.java]
    }

    override fun initObserve() {
        // The refresh indicator is stopped on every response, whether or not it succeeded. Only a
        // successful response replaces the adapter's contents, and a null or empty data list also
        // shows the empty view.
        mViewModel.giftListData.observe(viewLifecycleOwner) {
            mBinding.srlList.finishRefresh()
            if (isHttpSuccess(it)) {
                mAdapter.setList(it.data)
                if (it.data.isNullOrEmpty()) {
                    setEmptyView()
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        mBinding.rvList.addItemDecoration(
            RecycleViewDecoration(
                resources.getDimensionPixelSize(R.dimen.layout_spacing),
                true
            )
        )
        // Load-more is switched off because getListData requests the whole list for mGameId with
        // no page number.
        mBinding.srlList.setEnableLoadMore(false)
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItem(position)?.let {
                // The action carries the gift's id and title plus the game id, and it is uploaded
                // before the detail activity starts with that same game id and the tapped item.
                UserActionUtil.uploadAction(
                    UserActionEnum.GAME_DETAIL_GIFT_DETAIL,
                    it.id, it.title, mGameId
                )
                GameGiftDetailActivity.start(context, mGameId, it)
            }
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        getListData()
    }

    override fun getListData() {
        // Each call fetches the full gift list for the current game id; if the argument was never
        // set, the default empty string is sent.
        mViewModel.getGiftList(mGameId)
    }

    override fun initAdapter(): BaseQuickAdapter<GiftListBean, BaseViewHolder> {
        return GiftListAdapter()
    }

    override fun getRecyclerView(): RecyclerView = mBinding.rvList

    override fun getRefreshLayout(): SmartRefreshLayout = mBinding.srlList
}
