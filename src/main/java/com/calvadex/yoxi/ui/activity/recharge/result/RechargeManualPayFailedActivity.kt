/*
 * Shows a recharge order whose payment did not complete and lets the user pay it again within
 * fifteen minutes of the order's creation time. startActivity packs the GameRechargeBean,
 * ComboPayIntentBean and creation time into the intent. initData reads them back, disables the pay
 * button once the window has passed, and fills in the order rows and the discount. The pay button
 * asks the view model for WeChat or Alipay order data by order number, and gotoPay hands the
 * stored response for the chosen type to the matching payment call. Success or doNotPayAgain
 * closes this screen and opens the success screen.
 */
package com.calvadex.yoxi.ui.activity.recharge.result

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.ComponentActivity
import com.calvadex.yoxi.R
import com.calvadex.yoxi.databinding.ActivityRechargeManualPayFailedBinding
import com.calvadex.yoxi.ui.activity.base.BasePayActivity
import com.base.bean.bundle.ComboPayIntentBean
import com.base.bean.enumb.UserActionEnum
import com.base.bean.intent.GameRechargeBean
import com.base.bean.request.AliPayRequest
import com.base.library.ext.addViewListener
import com.base.library.ext.toHtml
import com.base.library.ui.delegate.ActivityViewBindingProperty
import com.base.library.ui.delegate.findRootView
import com.base.library.util.ClickUtil
import com.base.library.util.TimeUtil
import com.base.library.util.UserActionUtil

//这个界面是当支付失败、或者点击了支付确认但未支付的情况下进入的页面
class RechargeManualPayFailedActivity : BasePayActivity(), View.OnClickListener {

    private val mBinding: ActivityRechargeManualPayFailedBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityRechargeManualPayFailedBinding.bind(findRootView(activity))
    }

    /**
     * Stays null until initData runs. It supplies the zone and role rows and is passed on
     * unchanged to the success screen.
     */
    private var comboPayIntentBean: ComboPayIntentBean? = null

    // 15分钟内支付
    private val payLimitTime = 15 * 1000 * 60

    override fun initView() {
        super.initView()
        this.addViewListener(
            listOf(mBinding.llWechatPay, mBinding.llAliPay, mBinding.tvPay)
        )
    }

    override fun initData(intent: Intent?) {
        super.initData(intent)
        if (intent != null) {
            // A missing "time" extra defaults to now, so the window starts at the moment of
            // reading and the button stays enabled.
            val time = intent.getLongExtra("time", System.currentTimeMillis())
            // Example: an order created at T gives a deadline of T + 900000 ms. At exactly T +
            // 900000 the button stays enabled, because the comparison is strict, and one
            // millisecond later it is disabled.
            if (System.currentTimeMillis() > time + payLimitTime) {
                //说明已经超过15分钟了
                mBinding.tvPay.isEnabled = false
            }
            // The deadline text is filled in even after it has expired. Only the button's enabled
            // state reflects the timeout.
            mBinding.tvPayCountdown.text = String.format(
                getString(R.string.recharge_pay_countdown),
                TimeUtil.getStringTime(time + payLimitTime)
            ).toHtml()

            // The keys "bean" and "bean2" must match the ones written in startActivity.
            // gameRechargeBean is an inherited field, not one declared here.
            gameRechargeBean = intent.getParcelableExtra<GameRechargeBean>("bean")
            comboPayIntentBean = intent.getParcelableExtra<ComboPayIntentBean>("bean2")
            // With no bean, none of the order rows, the amount or nowDiscount are set.
            gameRechargeBean?.let { gameRechargeBean ->
                //设置数据
                mBinding.layoutGame.setData(gameRechargeBean, false)
                if (gameRechargeBean.gameAccount.isEmpty()) {
                    mBinding.tvRechargeAccountTitle.visibility = View.GONE
                    mBinding.tvRechargeAccount.visibility = View.GONE
                } else {
                    mBinding.tvRechargeAccountTitle.visibility = View.VISIBLE
                    mBinding.tvRechargeAccount.visibility = View.VISIBLE
                    mBinding.tvRechargeAccount.text = gameRechargeBean.gameAccount
                }
                // A null comboPayIntentBean counts as empty, so the zone and role rows are hidden
                // in that case.
                if (comboPayIntentBean?.gameZone.isNullOrEmpty()) {
                    mBinding.tvGameZoneTitle.visibility = View.GONE
                    mBinding.tvGameZone.visibility = View.GONE
                } else {
                    mBinding.tvGameZoneTitle.visibility = View.VISIBLE
                    mBinding.tvGameZone.visibility = View.VISIBLE
                    mBinding.tvGameZone.text = comboPayIntentBean?.gameZone
                }
                if (comboPayIntentBean?.gameRole.isNullOrEmpty()) {
                    mBinding.tvGameRoleTitle.visibility = View.GONE
                    mBinding.tvGameRole.visibility = View.GONE
                } else {
                    mBinding.tvGameRoleTitle.visibility = View.VISIBLE
                    mBinding.tvGameRole.visibility = View.VISIBLE
                    mBinding.tvGameRole.text = comboPayIntentBean?.gameRole
                }
                mBinding.tvRechargeOrderNo.text = gameRechargeBean.orderNo

                mBinding.tvPayMoneyInteger.text = gameRechargeBean.realPayMoneyInteger
                mBinding.tvPayMoneyDecimal.text = gameRechargeBean.realPayMoneyDecimal

                // nowDiscount is chosen by isFirstRecharge, taking the first-recharge or the
                // continuing discount.
                nowDiscount =
                    if (gameRechargeBean.isFirstRecharge) {
                        gameRechargeBean.firstRechargeDiscount
                    } else {
                        gameRechargeBean.continueRechargeDiscount
                    }
            }
        }
    }

    override fun onClick(v: View?) {
        // Switching the pay type is not debounced. Only ids other than the two pay-type rows pass
        // through isFastClick.
        when (v?.id) {
            R.id.ll_wechat_pay -> {
                // Both here and in gotoPay, 2 means WeChat and every other value means Alipay.
                mPayType = 2
                mBinding.llAliPay.setSelectStatus(false)
                mBinding.llWechatPay.setSelectStatus(true)
            }
            R.id.ll_ali_pay -> {
                mPayType = 1
                mBinding.llAliPay.setSelectStatus(true)
                mBinding.llWechatPay.setSelectStatus(false)
            }
            else -> {
                if (ClickUtil.isFastClick()) return
                when (v?.id) {
                    R.id.tv_pay -> {
                        // The loading popup is shown before the request. A missing order number is
                        // sent as an empty string.
                        showLoadingPop()
                        UserActionUtil.uploadAction(UserActionEnum.RECHARGE_MANUAL_PAY_AGAIN)
                        if (mPayType == 2) {
                            //微信支付
                            mViewModel.wechatPay(AliPayRequest(orderNum = gameRechargeBean?.orderNo ?: ""))
                        } else {
                            //支付宝支付
                            mViewModel.aliPay(AliPayRequest(orderNum = gameRechargeBean?.orderNo ?: ""))
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the response the view model holds for the selected type. If that response is absent,
     * null is passed to the payment call.
     */
    override fun gotoPay() {
        super.gotoPay()
        if (mPayType == 2) {
            wechatPay(mViewModel.wechatPayData.value?.data?.order)
        } else {
            aliPay(mViewModel.aliPayData.value?.data?.orderStr)
        }
    }

    /**
     * This screen is finished before the success screen starts, and the message is forwarded to
     * it.
     */
    override fun doNotPayAgain(message: String?) {
        super.doNotPayAgain(message)
        finish()
        RechargeManualPaySuccessActivity.startActivity(
            this, gameRechargeBean,
            comboPayIntentBean, message
        )
    }

    override fun gotoPaySuccessActivity() {
        super.gotoPaySuccessActivity()
        finish()
        RechargeManualPaySuccessActivity.startActivity(
            this, gameRechargeBean,
            comboPayIntentBean
        )
    }

    /**
     * Only delegates to the base class, so this screen stays open.
     */
    override fun gotoPayFailedActivity() {
        super.gotoPayFailedActivity()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_recharge_manual_pay_failed
    }

    companion object {

        /**
         * With a null context nothing is started. createOrderTime becomes the start of the
         * fifteen-minute window in initData.
         */
        fun startActivity(
            context: Context?,
            bean: GameRechargeBean?,
            bean2: ComboPayIntentBean?,
            createOrderTime: Long
        ) {
            context?.startActivity(
                Intent(context, RechargeManualPayFailedActivity::class.java)
                    .putExtra("bean", bean)
                    .putExtra("bean2", bean2)
                    .putExtra("time", createOrderTime)
            )
        }

    }

}
