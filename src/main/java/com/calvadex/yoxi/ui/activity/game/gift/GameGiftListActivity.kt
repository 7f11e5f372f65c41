/*
 * Shows the gift packs of one game in a pull-to-refresh list and opens a gift's detail screen when
 * a row is tapped. The game id comes in through the intent extra that start puts under "mGameId".
 * The same id drives the list request in the view model, the click-action upload and the detail
 * screen. Responses arrive through the giftListData observer, which stops the refresh, fills the
 * adapter and shows an empty view when no gifts come back.
 */
package com.calvadex.yoxi.ui.activity.game.gift

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.GiftListAdapter
import com.calvadex.yoxi.databinding.ActivityRecyclerViewBinding
import com.calvadex.yoxi.http.viewmodel.BaseAppViewModel
import com.calvadex.yoxi.util.PopUtil
import com.base.bean.enumb.UserActionEnum
import com.base.bean.response.game.GiftListBean
import com.base.library.ext.isHttpSuccess
import com.base.library.ui.BaseViewModelListActivity
import com.base.library.ui.delegate.ActivityViewBindingProperty
import com.base.library.ui.delegate.activityIntent
import com.base.library.ui.delegate.findRootView
import com.base.library.util.UserActionUtil
import com.base.library.widget.decoration.RecycleViewDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 礼包界面
 */
class GameGiftListActivity : BaseViewModelListActivity<BaseAppViewModel, GiftListBean>() {

    companion object {

        /**
         * 带游戏id跳转
         * @param context Context?
         * @param gameId 游戏id
         */
        fun start(context: Context?, gameId: String) {
            // The safe call means a null context starts nothing.
            context?.startActivity(
                Intent(
                    context,
                    GameGiftListActivity::class.java
                ).putExtra("mGameId", gameId)
            )
        }
    }

    // binds the layout from the activity's root view
    private val mBinding: ActivityRecyclerViewBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityRecyclerViewBinding.bind(findRootView(activity))
    }

    private val mGameId: String by activityIntent("")

    override fun initObserve() {
        // finishRefresh runs before the success check, so the refresh indicator also stops when
        // the request fails.
        mViewModel.giftListData.observe(this) {
            mBinding.srlList.finishRefresh()
            if (isHttpSuccess(it)) {
                // setList replaces the whole list instead of appending, so a successful response
                // with null or empty data clears the old rows before the empty view is set.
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
        // Load-more is off, so each request is expected to return every gift and only a refresh
        // reloads.
        mBinding.srlList.setEnableLoadMore(false)

        mBinding.llTitleBar.setTitle(getString(R.string.game_gift_entrance))
        mBinding.llTitleBar.setRightText("说明") {
            // The confirm callback is empty, so closing the explanation pop-up triggers nothing
            // further.
            PopUtil.showConfirmPop(
                this, getString(R.string.game_gift_explain), {
                },
                getString(R.string.game_gift_explain_title),
                true
            )
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            // The click is recorded with the gift's id and title plus the game id before the
            // detail screen opens with that same item.
            UserActionUtil.uploadAction(
                UserActionEnum.GAME_DETAIL_GIFT_DETAIL,
                item.id,
                item.title,
                mGameId
            )
            GameGiftDetailActivity.start(this, mGameId, item)
        }
    }

    override fun initData(intent: Intent?) {
        super.initData(intent)
        getListData()
    }

    override fun getViewModel(): BaseAppViewModel =
        ViewModelProvider(this).get(BaseAppViewModel::class.java)

    override fun getListData() {
        // The initial load from initData goes through here, always requesting gifts for the
        // current mGameId.
        mViewModel.getGiftList(mGameId)
    }

    override fun createAdapter(): BaseQuickAdapter<GiftListBean, BaseViewHolder> =
        GiftListAdapter()

    override fun getRecyclerView(): RecyclerView = mBinding.rvList

    override fun getRefreshLayout(): SmartRefreshLayout = mBinding.srlList

    override fun getLayoutId(): Int = R.layout.activity_recycler_view

}
