/*
 * Shows a recharge order whose payment did not complete and lets the user pay it again within 15
 * minutes of the order being created. The caller passes in the order bean and its creation time
 * through the companion starter. initData fills the screen from them and disables the pay button
 * once that window has passed. Tapping a pay-method row only records the choice in mPayType, while
 * the pay button asks the view model for payment data for the same order number. gotoPay hands the
 * stored data to the matching payment call, and doNotPayAgain and gotoPaySuccessActivity each
 * close this screen and open the success screen with the same bean.
 */
package com.calvadex.yoxi.ui.activity.recharge.result

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.ComponentActivity
import com.base.library.ext.addViewListener
import com.base.library.ext.toHtml
import com.base.library.ui.delegate.ActivityViewBindingProperty
import com.base.library.ui.delegate.findRootView
import com.base.library.util.ClickUtil
import com.base.library.util.TimeUtil
import com.base.library.util.UserActionUtil
import com.calvadex.yoxi.R
import com.calvadex.yoxi.databinding.ActivityRechargePayFailedBinding
import com.calvadex.yoxi.ui.activity.base.BasePayActivity
import com.base.bean.enumb.UserActionEnum
import com.base.bean.intent.GameRechargeBean
import com.base.bean.request.AliPayRequest

class RechargePayFailedActivity : BasePayActivity(),
    View.OnClickListener {
    private val mBinding: ActivityRechargePayFailedBinding by ActivityViewBindingProperty ( { activity: ComponentActivity -> ActivityRechargePayFailedBinding.bind(
        activity.findRootView()) })

    // Time window (15 minutes) after order creation in which paying again is allowed
    private val payLimitTime = 1000 * 60 * 15

    override fun initView() {
        super.initView()
        addViewListener(
            this,
            listOf(
                mBinding.llWechatPay,
                mBinding.llAliPay,
                mBinding.tvPay
            )
        )
    }

    override fun initData(intent: Intent?) {
        super.initData(intent)
        intent?.let {
            // A missing "time" extra defaults to now, so the elapsed time is 0 and the pay button
            // stays enabled.
            val time = it.getLongExtra("time", System.currentTimeMillis())
            // Example: an order created 20 minutes ago gives 1,200,000 ms elapsed, which is above
            // 900,000, so paying again is blocked; nothing in this class enables the button again.
            if (System.currentTimeMillis() - time > payLimitTime) {
                mBinding.tvPay.isEnabled = false
            }
            // Shows the fixed deadline (creation time plus 15 minutes) rather than a remaining
            // time that updates.
            mBinding.tvPayCountdown.text = String.format(
                getString(R.string.recharge_pay_countdown),
                TimeUtil.getStringTime(time + payLimitTime)
            ).toHtml()

            gameRechargeBean = it.getParcelableExtra("bean")
            gameRechargeBean?.let {
                mBinding.layoutGame.setData(it)

                mBinding.tvRechargeAccount.text = it.gameAccount
                mBinding.tvRechargeOrderNo.text = it.orderNo
                mBinding.tvPayMoneyInteger.text = it.realPayMoneyInteger
                mBinding.tvPayMoneyDecimal.text = it.realPayMoneyDecimal
                // The discount depends on isFirstRecharge, which the success screen sets to false
                // before it starts a follow-up order.
                nowDiscount =
                    if (it.isFirstRecharge) it.firstRechargeDiscount else it.continueRechargeDiscount

                if (it.gameAccount.isNullOrEmpty()) {
                    mBinding.tvRechargeAccount.visibility = View.GONE
                    mBinding.tvRechargeAccountTitle.visibility = View.GONE
                } else {
                    mBinding.tvRechargeAccount.visibility = View.VISIBLE
                    mBinding.tvRechargeAccountTitle.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onClick(v: View?) {
        // Method selection returns early, so the fast-click check below never throttles it; only
        // clicks that reach the second when are throttled.
        when (v?.id) {
            R.id.ll_wechat_pay -> {
                mPayType = 2
                mBinding.llAliPay.setSelectStatus(false)
                mBinding.llWechatPay.setSelectStatus(true)
                return
            }
            R.id.ll_ali_pay -> {
                mPayType = 1
                mBinding.llAliPay.setSelectStatus(true)
                mBinding.llWechatPay.setSelectStatus(false)
                return
            }
            else -> {}
        }
        if (ClickUtil.isFastClick()) {
            return
        }

        when (v?.id) {
            R.id.tv_pay -> {
                showLoadingPop()
                UserActionUtil.uploadAction(UserActionEnum.RECHARGE_AUTO_PAY_AGAIN)
                val payGameRechargeBean = gameRechargeBean
                // Any mPayType other than 2 goes to the Alipay request. A missing bean sends an
                // empty order number.
                when (mPayType) {
                    2 -> mViewModel.wechatPay(AliPayRequest(payGameRechargeBean?.orderNo ?: ""))
                    else -> mViewModel.aliPay(AliPayRequest(payGameRechargeBean?.orderNo ?: ""))
                }
            }
            else -> {
            }
        }
    }

    override fun gotoPay() {
        super.gotoPay()
        // Reads whatever payment data the view model currently holds for the chosen method, so it
        // relies on the request from tv_pay having filled that data.
        when (mPayType) {
            2 -> wechatPay(mViewModel.wechatPayData.value?.data?.order)
            else -> aliPay(mViewModel.aliPayData.value?.data?.orderStr)
        }
    }

    /**
     * The message is passed on as the success screen's title text.
     */
    override fun doNotPayAgain(message: String?) {
        super.doNotPayAgain(message)
        finish()
        RechargePaySuccessActivity.startActivity(this, gameRechargeBean, message)
    }

    override fun gotoPaySuccessActivity() {
        super.gotoPaySuccessActivity()
        finish()
        RechargePaySuccessActivity.startActivity(this, gameRechargeBean)
    }

    override fun getLayoutId(): Int = R.layout.activity_recharge_pay_failed

    companion object {
        fun startActivity(
            context: Context?,
            bean: GameRechargeBean?,
            createOrderTime: Long
        ) {
            // A null context means no activity is started and nothing is reported.
            context?.startActivity(
                Intent(
                    context,
                    RechargePayFailedActivity::class.java
                )
                    .putExtra("bean", bean)
                    .putExtra("time", createOrderTime)
            )
        }
    }
}
