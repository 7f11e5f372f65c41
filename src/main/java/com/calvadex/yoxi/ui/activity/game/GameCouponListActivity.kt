/*
 * Shows the coupons available for one game and lets the user claim them. The game id and package
 * ids come in as intent extras written by start. initData calls getListData, which asks
 * BaseAppViewModel for the coupon summary, and the summary observer then fills the adapter or
 * switches to the empty or failed state. Tapping a claim button logs a user action and calls
 * receiveCoupon. A successful claim shows the server message and reloads the whole list through
 * getListData.
 */
package com.calvadex.yoxi.ui.activity.game

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.GameCouponListAdapter
import com.calvadex.yoxi.databinding.ActivityGameCouponListBinding
import com.calvadex.yoxi.http.viewmodel.BaseAppViewModel
import com.base.bean.enumb.UserActionEnum
import com.base.bean.request.coupon.GameCouponRequest
import com.base.bean.response.couon.CouponListBean
import com.base.library.ext.isHttpSuccess
import com.base.library.ext.setStatusColor
import com.base.library.ext.showToast
import com.base.library.ui.BaseViewModelListActivity
import com.base.library.ui.delegate.ActivityViewBindingProperty
import com.base.library.ui.delegate.activityIntent
import com.base.library.ui.delegate.findRootView
import com.base.library.util.ClickUtil
import com.base.library.util.UserActionUtil
import com.base.library.widget.decoration.RecycleViewDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class GameCouponListActivity :
    BaseViewModelListActivity<BaseAppViewModel, CouponListBean>() {

    private val mBinding: ActivityGameCouponListBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityGameCouponListBinding.bind(findRootView(activity))
    }

    /**
     * Falls back to an empty string when no id was passed; start writes this extra under the key
     * "mGameId", the same as the property name.
     */
    private val mGameId: String by activityIntent("")
    /**
     * Defaults to an empty array, and the request built in getListData then carries an empty
     * package list.
     */
    private val mGamePackageIds: Array<String> by activityIntent(arrayOf<String>())

    override fun getLayoutId(): Int = R.layout.activity_game_coupon_list

    override fun initView() {
        super.initView()
        setStatusColor(R.color.white)
        mBinding.rvList.addItemDecoration(
            RecycleViewDecoration(
                resources.getDimensionPixelSize(R.dimen.layout_spacing),
                true,
            )
        )
        // Only pull to refresh is offered, because the coupon request carries no page and each
        // response replaces the adapter data outright.
        mBinding.srlList.setEnableLoadMore(false)
        mAdapter.addChildClickViewIds(R.id.tv_receive)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (ClickUtil.isFastClick()) {
                return@setOnItemChildClickListener
            }
            when (view.id) {
                R.id.tv_receive -> {
                    showLoadingDialog()
                    val bean = mAdapter.getItem(position)
                    // The action is recorded before the claim request is sent, with the coupon id,
                    // coupon name and current game id, whatever the claim's outcome.
                    UserActionUtil.uploadAction(
                        UserActionEnum.GAME_DETAIL_COUPON_RECEIVE,
                        bean.id,
                        bean.name,
                        mGameId
                    )
                    mViewModel.receiveCoupon(bean.id)
                }
            }
        }
    }

    override fun initObserve() {
        mViewModel.gameDetailCouponSummaryData.observe(this) {
            if (isHttpSuccess(it)) {
                // The no-more-data flag is reset and the refresh spinner stopped before branching,
                // so both the empty case and the filled case leave the layout idle.
                getRefreshLayout().setNoMoreData(false)
                getRefreshLayout().finishRefresh()
                // A null data object and an empty coupon list both lead to the empty view, and the
                // adapter is given no new data in that case.
                if (it.data?.coupons.isNullOrEmpty()) {
                    setEmptyView()
                    return@observe
                }
                // toMutableList hands the adapter its own mutable copy of the coupons.
                mAdapter.setNewInstance(it.data?.coupons?.toMutableList())
            } else {
                setFailedData()
            }
        }
        mViewModel.receiveCouponData.observe(this) {
            if (isHttpSuccess(it)) {
                showToast(it.message)
                // Reloading after a claim lets each coupon's state come from fresh server data.
                getListData()
            }
        }
    }

    override fun createAdapter(): BaseQuickAdapter<CouponListBean, BaseViewHolder> = GameCouponListAdapter()

    override fun initData(intent: Intent?) {
        super.initData(intent)
        getListData()
    }

    override fun getRecyclerView(): RecyclerView = mBinding.rvList

    override fun getViewModel(): BaseAppViewModel = ViewModelProvider(this).get(BaseAppViewModel::class.java)

    override fun getRefreshLayout(): SmartRefreshLayout = mBinding.srlList

    override fun getListData() {
        mViewModel.getGameDetailCouponSummary(GameCouponRequest(mGameId, mGamePackageIds.toList()))
    }

    companion object {
        fun start(
            context: Context,
            gameId: String?,
            ids: List<String>?,
        ) {
            // The list is turned into an array to match the Array type of mGamePackageIds, and a
            // null list puts a null extra.
            context.startActivity(
                Intent(context, GameCouponListActivity::class.java)
                    .putExtra("mGameId", gameId)
                    .putExtra("mGamePackageIds", ids?.toTypedArray())
            )
        }
    }
}
