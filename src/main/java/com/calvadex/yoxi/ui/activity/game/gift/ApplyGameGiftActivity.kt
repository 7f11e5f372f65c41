/*
 * Collects a player's game account, zone and role for one gift and sends them as an apply-gift
 * request. start packs the game id and the GiftListBean into the intent, and the activityIntent
 * properties read them back. initView fills in the gift text and routes the apply button and the
 * arrow to onClick. onClick either expands or collapses the detail, or runs apply, which checks
 * the fields, logs a user action and calls applyGift. initObserve closes the screen once
 * applyGiftData reports success.
 */
package com.calvadex.yoxi.ui.activity.game.gift

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.calvadex.yoxi.R
import com.calvadex.yoxi.databinding.ActivityApplyGameGiftBinding
import com.calvadex.yoxi.http.viewmodel.BaseAppViewModel
import com.base.bean.enumb.UserActionEnum
import com.base.bean.request.game.ApplyGiftRequest
import com.base.bean.response.game.GiftListBean
import com.base.library.ext.addViewListener
import com.base.library.ext.isHttpSuccess
import com.base.library.ext.showToast
import com.base.library.ui.BaseViewModelActivity
import com.base.library.ui.delegate.ActivityViewBindingProperty
import com.base.library.ui.delegate.activityIntent
import com.base.library.ui.delegate.findRootView
import com.base.library.util.UserActionUtil

class ApplyGameGiftActivity : BaseViewModelActivity<BaseAppViewModel>(), View.OnClickListener {
    // Binds the layout from the activity's root view
    private val mBinding: ActivityApplyGameGiftBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityApplyGameGiftBinding.bind(findRootView(activity))
    }
    private val mGameId:String by activityIntent("")
    private val mGiftBean: GiftListBean by activityIntent(GiftListBean())

    companion object {
        // A null context starts nothing; the extra keys are the same strings as the property names
        // declared above.
        fun start(context: Context?, gameId:String?, bean: GiftListBean) {
            context?.startActivity(
                Intent(context, ApplyGameGiftActivity::class.java)
                    .putExtra("mGameId", gameId)
                    .putExtra("mGiftBean", bean)
            )
        }
    }

    override fun initObserve() {
        mViewModel.apply {
            applyGiftData.observe(this@ApplyGameGiftActivity) {
                // Only a successful result shows its message and finishes; otherwise the screen
                // stays open with the entered values.
                if (this@ApplyGameGiftActivity.isHttpSuccess(it)) {
                    showToast(it.message)
                    finish()

                }

            }
        }

    }

    override fun initView() {
        super.initView()
        mBinding.apply {
            tvGiftName.text=mGiftBean.title
            tvGiftDetail.text=mGiftBean.contentDetails
            // lineCount is only known after layout, so the check runs in a posted block; e.g. a
            // 5-line detail shows the arrow and is cut to 3 lines, while a 2-line one hides the
            // arrow.
            tvGiftDetail.post {
                if (tvGiftDetail.lineCount > 3) {
                    ivArrow.isVisible=true
                    tvGiftDetail.maxLines=3
                } else {
                    ivArrow.isVisible=false
                }
            }
        }
        addViewListener(listOf(mBinding.tvApply, mBinding.ivArrow))
    }

    override fun getViewModel(): BaseAppViewModel =
        ViewModelProvider(this).get(BaseAppViewModel::class.java)

    override fun getLayoutId(): Int =
        R.layout.activity_apply_game_gift

    override fun onClick(v: View?) {
        if (v == mBinding.ivArrow) {
            // A maxLines of 3 marks the collapsed state: expanding sets it to the full lineCount
            // and turns the arrow to 180 degrees, collapsing restores 3 and 0 degrees.
            if (mBinding.tvGiftDetail.maxLines == 3) {
                mBinding.tvGiftDetail.maxLines = mBinding.tvGiftDetail.lineCount
                mBinding.ivArrow.animate().rotation(180f)
            } else {
                mBinding.tvGiftDetail.maxLines = 3
                mBinding.ivArrow.animate().rotation(0f)
            }

        } else if (v == mBinding.tvApply) {
            apply()
        }
    }

    private fun apply() {
        // Fields are trimmed, so whitespace-only input counts as empty; checks run account, zone,
        // role and stop at the first empty one with that field's toast.
        val gameAccount = mBinding.etGameAccount.text.toString().trim()
        if (gameAccount.isEmpty()) {
            showToast(getString(R.string.game_gift_input_game_account))
            return
        }
        val gameZone = mBinding.etGameZone.text.toString().trim()
        if (gameZone.isEmpty()) {
            showToast(getString(R.string.game_gift_input_game_zone))
            return
        }
        val gameRole = mBinding.etGameRole.text.toString().trim()
        if (gameRole.isEmpty()) {
            showToast(getString(R.string.game_gift_input_game_role))
            return
        }

        // Logged before the request, so every tap that passes the checks is recorded whatever the
        // server answers.
        UserActionUtil.uploadAction(
            UserActionEnum.GAME_DETAIL_GIFT_APPLY,
            mGiftBean.id,
            mGiftBean.title
        )

        mViewModel.applyGift(ApplyGiftRequest(gameAccount, gameZone, gameRole, mGameId, mGiftBean.id))
    }

}
