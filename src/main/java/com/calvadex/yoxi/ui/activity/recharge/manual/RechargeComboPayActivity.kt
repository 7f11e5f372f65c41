/*
 * Shows the confirmation and payment screen for a combo recharge, with the game account, zone,
 * role, password, chosen combo items and the amount to pay. initData reads the two beans from the
 * intent, fills the screen and asks the coupon layout for coupons. Coupon choices come back
 * through selectCouponList and reprice the order. The inherited gameRechargeBean, nowDiscount and
 * mPayType are shared by every step: tvPay sends them to createOrder, and the inherited gotoPay
 * callback sends the stored order to WeChat or Alipay. The success and failure callbacks close
 * this screen and open the matching result screen.
 */
package com.calvadex.yoxi.ui.activity.recharge.manual

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.animation.CycleInterpolator
import androidx.core.view.isVisible
import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.RechargeComboPayAdapter
import com.calvadex.yoxi.databinding.ActivityRechargeComboPayBinding
import com.calvadex.yoxi.http.viewmodel.RechargeSelectComboViewModel
import com.calvadex.yoxi.ui.activity.base.BasePayActivity
import com.calvadex.yoxi.ui.activity.recharge.result.RechargeManualPayFailedActivity
import com.calvadex.yoxi.ui.activity.recharge.result.RechargeManualPaySuccessActivity
import com.base.bean.bundle.ComboPayIntentBean
import com.base.bean.enumb.UserActionEnum
import com.base.bean.intent.GameRechargeBean
import com.base.bean.request.Account
import com.base.bean.request.CreateOrderRequest
import com.base.bean.request.ManualPlan
import com.base.bean.response.recharge.RechargeComboListBean
import com.base.library.ext.addViewListener
import com.base.library.ext.dp2px
import com.base.library.ext.showToast
import com.base.library.ui.delegate.viewBinding
import com.base.library.util.ClickUtil
import com.base.library.util.RSAUtil
import com.base.library.util.UserActionUtil
import com.base.library.widget.decoration.RecycleViewDecoration
import java.math.BigDecimal
import java.math.RoundingMode

/** 账号信息确认 */
class RechargeComboPayActivity : BasePayActivity(), View.OnClickListener {

    companion object {
        /**
         * Puts the beans under the keys "bean" and "bean2", which initData reads back. Either bean
         * may be null, and initData then skips the parts that need it.
         */
        fun startActivity(
            context: Context,
            gameBean: GameRechargeBean?,
            comboBean: ComboPayIntentBean?,
        ) {
            context.startActivity(
                Intent(context, RechargeComboPayActivity::class.java)
                    .putExtra("bean", gameBean)
                    .putExtra("bean2", comboBean)
            )
        }
    }

    private val mBinding by viewBinding(ActivityRechargeComboPayBinding::bind)
    private var comboPayIntentBean: ComboPayIntentBean? = null


    override fun getLayoutId() = R.layout.activity_recharge_combo_pay

    /**
     * Reprices from discountPayMoney each time the selected coupons change. Example: with
     * discountPayMoney "90", inputMoney "100", a type 2 coupon with discount "9" and a type 1
     * coupon with amount "5", realMoney goes 90 → 81.00 → 76.00. discountMoney is then 24.00 and
     * couponMoney is 14.00.
     */
    override fun initObserve() {
        super.initObserve()
        mViewModel.selectCouponList.observe(this) {
            // BigDecimal throws on an empty string, so an unset price stops the repricing here.
            if (gameRechargeBean?.discountPayMoney.isNullOrEmpty()) return@observe
            var realMoney = BigDecimal(gameRechargeBean?.discountPayMoney) //折扣后价格
            it?.apply {
                this.forEach {
                    when (it.type) {
                        2 -> {
                            // discount is on a scale of ten, so "9" means 90%. Dividing by 10
                            // always ends, so this divide cannot throw for a non-terminating
                            // result.
                            realMoney = realMoney.multiply(BigDecimal(it.discount).divide(BigDecimal(10))).setScale(2, RoundingMode.CEILING)
                        }

                        // Coupons of any other type leave the price unchanged.
                        1, 3, 4 -> {
                            //抵用券一个写法
                            realMoney = realMoney.subtract(BigDecimal(it.amount)).setScale(2, RoundingMode.CEILING)
                        }
                    }
                }
            }
            //折扣的价格
            val discountMoney = BigDecimal(gameRechargeBean?.inputMoney).subtract(realMoney).setScale(2, RoundingMode.CEILING)
            gameRechargeBean?.discountMoney = discountMoney.toString()
            gameRechargeBean?.realPayMoney = realMoney.toString()
            // This reads back the realPayMoney string written just above, so the two assignments
            // must stay in this order.
            gameRechargeBean?.couponMoney = BigDecimal(gameRechargeBean?.discountPayMoney)
                .subtract(BigDecimal(gameRechargeBean?.realPayMoney)).setScale(2, RoundingMode.CEILING)
                .toString()
            // An amount that cannot be parsed shows as no coupon saving rather than failing.
            val useCoupon = gameRechargeBean?.couponMoney?.toFloatOrNull() ?: 0f
            mBinding.tvAmount.text = getString(R.string.common_rmb_with_price, gameRechargeBean?.realPayMoney)
            mBinding.tvPayMoneyInteger.text = gameRechargeBean?.realPayMoneyInteger
            mBinding.tvPayMoneyDecimal.text = gameRechargeBean?.realPayMoneyDecimal
            mBinding.layoutCoupon.setCouponDiscountMoney(useCoupon)
        }
    }

    override fun initView() {
        super.initView()
        mBinding.layoutCoupon.showIcon()
        addViewListener(
            listOf(
                mBinding.tvBackToModify,
                mBinding.tvConfirmAccount,
                mBinding.llWechatPay,
                mBinding.llAliPay,
                mBinding.tvPay
            )
        )
    }

    override fun initData(intent: Intent?) {
        super.initData(intent)
        intent?.apply {
            gameRechargeBean = getParcelableExtra("bean")
            comboPayIntentBean = getParcelableExtra("bean2")
            gameRechargeBean?.let {
                // actionType 2 hides the recharge step indicator.
                if(it.actionType==2){
                    mBinding.layoutRechargeStep.isVisible=false
                }
                mBinding.layoutGame.setData(it)
                it.apply {
                    //没有userOtherName字段时，就继续用登录的账号
                    mBinding.tvGamePlatform.text = this.platformName
                    if (this.userOtherName == null) {
                        mBinding.tvGameAccount.text = this.gameAccount
                    } else {
                        mBinding.tvGameAccount.text = userOtherName?.userName
                    }
                    mBinding.tvGamePassword.text =
                        comboPayIntentBean?.gamePassword
                    mBinding.tvAmount.text =
                        getString(R.string.common_rmb_with_price, gameRechargeBean?.realPayMoney)
                    mBinding.tvPayMoneyInteger.text = gameRechargeBean?.realPayMoneyInteger
                    mBinding.tvPayMoneyDecimal.text = gameRechargeBean?.realPayMoneyDecimal
                    // The same choice between first and continue discount is made again when the
                    // order is built, so nowDiscount starts out equal to what is sent.
                    val discount = if (isFirstRecharge) {
                        this.firstRechargeDiscount
                    } else {
                        this.continueRechargeDiscount
                    }
                    nowDiscount = discount
                    mBinding.layoutCoupon.initCurrentMoney(it.realPayMoney)
                }
            }

            comboPayIntentBean?.let {
                mBinding.tvGameZone.text = it.gameZone
                mBinding.tvGameRole.text = it.gameRole
                mBinding.clComboAuto.isVisible=true
                intComboList(it)
            }

            // The second argument is "1" for a first recharge and "2" otherwise. A missing
            // packageId is sent as an empty string.
            mBinding.layoutCoupon.getCouponList(
                gameRechargeBean?.packageId ?: "",
                if (gameRechargeBean?.isFirstRecharge == true) "1" else "2"
            )
        }
    }

    /**
     * Payment-method taps are handled before the fast-click check, so they are never throttled.
     * Each tap returns early after switching the selection. Every other tap goes through
     * ClickUtil.isFastClick.
     */
    override fun onClick(v: View?) {
        when (v) {
            mBinding.llWechatPay -> {
                mPayType = 2 //微信
                mBinding.llAliPay.setSelectStatus(false)
                mBinding.llWechatPay.setSelectStatus(true)
                return
            }

            mBinding.llAliPay -> {
                mPayType = 1//支付宝
                mBinding.llAliPay.setSelectStatus(true)
                mBinding.llWechatPay.setSelectStatus(false)
                return
            }
        }
        if (ClickUtil.isFastClick()) return
        when (v) {
            mBinding.tvBackToModify -> {
                //返回修改订单信息
                UserActionUtil.uploadAction(
                    UserActionEnum.BACK_EVENT,
                    path = javaClass.simpleName
                )
                finish()
            }
            //我已确认记住账号密码
            mBinding.tvConfirmAccount -> {
                // The alpha of llConfirmAccount doubles as the "account confirmed" flag that the
                // tvPay branch checks.
                mBinding.llConfirmAccount.alpha = 0f
                mBinding.flAccountConfirmed.animate().alpha(1f)
            }
            //立即下单
            mBinding.tvPay -> {
                // Until the account is confirmed, ordering is blocked. The button shakes 15dp for
                // four cycles over 300 ms, and because the cycle ends at zero the button comes
                // back to its start position.
                if (mBinding.llConfirmAccount.alpha != 0f) {
                    mBinding.tvConfirmAccount
                        .animate()
                        .translationX(15f.dp2px().toFloat())
                        .setInterpolator(CycleInterpolator(4f))
                        .setDuration(300)
                        .start()
                    getString(R.string.toast_recharge_combo_confirm_account).showToast()
                    return
                }
                showLoadingPop()
                UserActionUtil.uploadAction(UserActionEnum.RECHARGE_MANUAL_PAY)
                // The result arrives in the inherited view model's order data, which gotoPay reads
                // later.
                mViewModel.createOrder(
                    CreateOrderRequest(
                        gameRechargeBean?.actionType,
                        mPayType.toString(),
                        gameRechargeBean?.inputMoney ?: "",
                        gameRechargeBean?.packageId ?: "",
                        gameRechargeBean?.realPayMoney ?: "",
                        gameRechargeBean?.discountPayMoney ?: "",
                        gameRechargeBean?.gameAccount ?: "",
                        gameRechargeBean?.userOtherName,
                        gameRechargeBean?.sourceOrder.orEmpty(),
                        if (gameRechargeBean?.isFirstRecharge == true)
                            gameRechargeBean?.firstRechargeDiscount ?: ""
                        else gameRechargeBean?.continueRechargeDiscount ?: "",
                        mBinding.layoutCoupon.specialCouponId,
                        mBinding.layoutCoupon.normalCouponCode,
                        gameRechargeBean?.specialGame?.linkID ?: "-1",
                        Account(
                            RSAUtil.encryptByPublicKeyStr(comboPayIntentBean?.gamePassword ?: ""),
                            comboPayIntentBean?.gameZone ?: "",
                            comboPayIntentBean?.gameRole ?: "",
                            comboPayIntentBean?.comboList?.filter { it.type == 1 }?.map { it.id },
                            comboPayIntentBean?.comboList?.filter { it.type == 2 }?.map {
                                // Combo items of type 1 are sent only as ids, and items of type 2
                                // as name, price and image. The full comboList is used, so
                                // repeated items are sent once per occurrence.
                                ManualPlan(it.name, it.price, it.imagePath)
                            },
                        )
                    )
                )
            }
        }
    }

    /**
     * Both discount fields get the new rate, so the order request uses it whichever of the two it
     * picks. Repricing then starts again from inputMoney.
     */
    override fun payDiscountChanged() {
        gameRechargeBean?.let {
            it.firstRechargeDiscount = nowDiscount //改变当前折扣
            it.continueRechargeDiscount = nowDiscount //改变当前折扣
            mBinding.layoutGame.setData(it)
            toCalculateDiscountMoney(it.inputMoney)
        }
    }


    /**
     * This screen is finished before the result screen starts, so going back from the result
     * screen does not return here.
     */
    override fun gotoPaySuccessActivity() {
        super.gotoPaySuccessActivity()
        finish()
        RechargeManualPaySuccessActivity.startActivity(
            this,
            gameRechargeBean,
            comboPayIntentBean
        )
    }

    /**
     * The failure screen also receives the current time in milliseconds.
     */
    override fun gotoPayFailedActivity() {
        super.gotoPayFailedActivity()
        finish()
        UserActionUtil.uploadAction(UserActionEnum.RECHARGE_MANUAL_PAY_FAILED)
        RechargeManualPayFailedActivity.startActivity(
            this,
            gameRechargeBean,
            comboPayIntentBean,
            System.currentTimeMillis()
        )
    }

    /**
     * Items that compare equal are merged into one row. Their count is added to the first row with
     * the same id, so the adapter shows each combo once with a count.
     */
    private fun intComboList(comboPayIntentBean: ComboPayIntentBean) {
        val listData: MutableList<RechargeComboListBean> = mutableListOf()
        comboPayIntentBean.comboList.forEach {
            if (listData.contains(it)) {
                // 同一套餐只累加第一个匹配项的数量
                for (p in listData) {
                    if (p.id == it.id) {
                        p.count += 1
                        break
                    }
                }
            } else {
                listData.add(it)
            }
        }
        mBinding.rvComboList.adapter = RechargeComboPayAdapter(listData)
        mBinding.rvComboList.addItemDecoration(RecycleViewDecoration(15.dp2px()))
    }

    /**
     * 计算折扣金额需要传入的参数
     */
    private fun toCalculateDiscountMoney(payMoney: String?) {
        // Example: inputMoney "99.99" and nowDiscount "8.5" give 849.915, which rounds up to
        // 849.92. Dividing by ten gives 84.992, which rounds up to 85.00. The saving is 14.99.
        var inputMoney = payMoney ?: ""
        // Empty values are replaced because BigDecimal rejects "". An empty discount counts as
        // "10" out of ten, which is the full price, and an empty amount counts as "0".
        val discountRate = nowDiscount.ifEmpty { "10" }
        if (inputMoney.isEmpty()) inputMoney = "0"

        //实付款 2位小数
        val realPayMoneyPar = BigDecimal(inputMoney).multiply(BigDecimal(discountRate))
            .setScale(2, RoundingMode.CEILING)
            .divide(BigDecimal(Integer.valueOf(10)))
            .setScale(2, RoundingMode.CEILING)
        // Despite the names, realPayMoneyPar is the amount to pay and realPayMoney is the saving.
        val realPayMoney = BigDecimal(inputMoney).subtract(realPayMoneyPar)
        //优惠金额
        val discountMoney = realPayMoney.setScale(2, RoundingMode.CEILING)

        // Both price fields are reset to the discounted price, so any earlier coupon repricing is
        // dropped. The coupon layout gets the new base amount below.
        gameRechargeBean?.discountPayMoney = realPayMoneyPar.toString()
        gameRechargeBean?.realPayMoney = realPayMoneyPar.toString()
        gameRechargeBean?.discountMoney = discountMoney.toString()
        gameRechargeBean?.inputMoney = inputMoney
        mBinding.tvAmount.text =
            getString(R.string.common_rmb_with_price, gameRechargeBean?.realPayMoney)
        mBinding.tvPayMoneyInteger.text = gameRechargeBean?.realPayMoneyInteger
        mBinding.tvPayMoneyDecimal.text = gameRechargeBean?.realPayMoneyDecimal
        mBinding.layoutCoupon.initCurrentMoney(gameRechargeBean?.realPayMoney ?: "")
    }

    /**
     * Any mPayType other than 2 goes to Alipay. WeChat gets the order object, while Alipay gets
     * the order string from the same response.
     */
    override fun gotoPay() {
        super.gotoPay()
        if (mPayType == 2) {
            //微信
            wechatPay(mViewModel.createOrderData.value?.data?.order)
        } else {
            //支付宝
            aliPay(mViewModel.createOrderData.value?.data?.orderStr)
        }
    }


}
