/*
 * Shows the full terms of one game gift and leads on to the apply form. The game id and
 * GiftListBean arrive as intent extras through start and the activityIntent properties. initView
 * wires the apply button and then calls setData once to fill the page. setData uses the gift type
 * to choose between plain detail text and a ladder list, then shows each optional term only when
 * its string is non-empty. The apply button sends a logged-out user to LoginActivity and otherwise
 * passes the same id and bean on to ApplyGameGiftActivity.
 */
package com.calvadex.yoxi.ui.activity.game.gift

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.GiftLadderListAdapter
import com.calvadex.yoxi.databinding.ActivityGameGiftDetailBinding
import com.calvadex.yoxi.http.viewmodel.BaseAppViewModel
import com.calvadex.yoxi.ui.activity.login.LoginActivity
import com.base.bean.response.game.GiftListBean
import com.base.library.ext.dp2px
import com.base.library.ui.BaseViewModelActivity
import com.base.library.ui.delegate.ActivityViewBindingProperty
import com.base.library.ui.delegate.activityIntent
import com.base.library.ui.delegate.findRootView
import com.base.library.util.UserUtil
import com.base.library.widget.decoration.RecycleViewDecoration

class GameGiftDetailActivity : BaseViewModelActivity<BaseAppViewModel>() {
    // Binds the layout from the activity's root view
    private val mBinding: ActivityGameGiftDetailBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityGameGiftDetailBinding.bind(findRootView(activity))
    }
    private val mGameId:String by activityIntent("")
    private val mGiftBean: GiftListBean by activityIntent(GiftListBean())

    companion object {
        // A null context starts nothing; the extras use the same keys that
        // ApplyGameGiftActivity.start writes, so the id and bean can be forwarded unchanged.
        fun start(context: Context?, gameId:String?,bean: GiftListBean) {
            context?.startActivity(
                Intent(context, GameGiftDetailActivity::class.java)
                    .putExtra("mGameId", gameId)
                    .putExtra("mGiftBean", bean)
            )
        }
    }

    override fun initObserve() {
    }

    override fun initView() {
        super.initView()
        mBinding.apply {
            tvApply.setOnClickListener {
                // Login state is read when the button is tapped, not when the screen opens.
                if (UserUtil.isNotLogin()) {
                    LoginActivity.start(this@GameGiftDetailActivity)
                } else {
                    ApplyGameGiftActivity.start(this@GameGiftDetailActivity, mGameId, mGiftBean)
                }
            }
        }
        setData()
    }

    private fun setData() {
        mBinding.apply {
            // Type 0 shows contentDetails as plain text; any other type hides that text and lists
            // ladderVOS in rvList instead.
            if (mGiftBean.type == 0) {
                tvContent.isVisible = true
                llList.isVisible = false
                tvContent.text=mGiftBean.contentDetails
            } else {
                tvContent.isVisible=false
                llList.isVisible=true
                // The 1 dp divider is added on every setData call; it is called only once, from
                // initView, so the list gets a single divider.
                rvList.addItemDecoration(RecycleViewDecoration(dp2px(1)))
                rvList.adapter=GiftLadderListAdapter().apply {
                    setList(mGiftBean.ladderVOS)
                }
            }
            // Each optional term below follows one rule: an empty string hides both its title and
            // its value, and a non-empty one shows both and sets the value text. For example, an
            // empty minRechargeMoney hides the whole recharge-limit row.
            if (mGiftBean.minRechargeMoney.isEmpty()) {
                tvRechargeLimitMoneyTitle.isVisible=false
                tvRechargeLimitMoney.isVisible=false
            } else {
                // Both branches set visibility explicitly, so the result does not depend on the
                // visibility defaults in the layout.
                tvRechargeLimitMoneyTitle.isVisible=true
                tvRechargeLimitMoney.isVisible=true
                tvRechargeLimitMoney.text=mGiftBean.minRechargeMoney
            }
            if (mGiftBean.attentionRechargeDate.isEmpty()) {
                tvRechargeTimeTitle.isVisible=false
                tvRechargeTime.isVisible=false
            } else {
                tvRechargeTimeTitle.isVisible=true
                tvRechargeTime.isVisible=true
                tvRechargeTime.text=mGiftBean.attentionRechargeDate
            }
            if (mGiftBean.attentionMode.isEmpty()) {
                tvWayTitle.isVisible=false
                tvWay.isVisible=false
            } else {
                tvWayTitle.isVisible=true
                tvWay.isVisible=true
                tvWay.text= mGiftBean.attentionMode
            }
            if (mGiftBean.attentionDate.isEmpty()) {
                tvTimeTitle.isVisible=false
                tvTime.isVisible=false
            } else {
                tvTimeTitle.isVisible=true
                tvTime.isVisible=true
                tvTime.text=mGiftBean.attentionDate
            }
            // rebateType is a string shown as it is, unlike the numeric type above that picks the
            // content layout.
            if (mGiftBean.rebateType.isEmpty()) {
                tvRebateTitle.isVisible=false
                tvRebate.isVisible=false
            } else {
                tvRebateTitle.isVisible=true
                tvRebate.isVisible=true
                tvRebate.text=mGiftBean.rebateType
            }
            if (mGiftBean.attentionExplain.isEmpty()) {
                tvDetailTitle.isVisible=false
                tvDetail.isVisible=false
            } else {
                tvDetailTitle.isVisible=true
                tvDetail.isVisible=true
                tvDetail.text=mGiftBean.attentionExplain
            }
        }
    }

    override fun getViewModel(): BaseAppViewModel =
        ViewModelProvider(this).get(BaseAppViewModel::class.java)

    override fun getLayoutId(): Int =
        R.layout.activity_game_gift_detail
}
