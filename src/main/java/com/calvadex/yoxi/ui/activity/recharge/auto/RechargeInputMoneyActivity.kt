/*
 * Lets the user type a recharge amount for a game account, works out the discounted and
 * coupon-reduced price, and creates a payment order. The GameRechargeBean read from the intent is
 * the shared state. Each text change writes discountPayMoney, realPayMoney, discountMoney and
 * inputMoney into it, and the coupon step then lowers realPayMoney. The discount step must run
 * first, because the coupon step does nothing while discountPayMoney is empty. The pay button
 * checks the amount and creates an order. gotoPay then reads that order from the view model and
 * dispatches to WeChat or Alipay by mPayType, and the result hooks close this screen and open a
 * result screen with the same bean.
 */
package com.calvadex.yoxi.ui.activity.recharge.auto

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.ComponentActivity
import com.calvadex.yoxi.R
import com.calvadex.yoxi.databinding.ActivityRechargeInputMoneyBinding
import com.calvadex.yoxi.http.viewmodel.RechargeSelectComboViewModel
import com.calvadex.yoxi.ui.activity.base.BasePayActivity
import com.calvadex.yoxi.ui.activity.recharge.result.RechargePayFailedActivity
import com.calvadex.yoxi.ui.activity.recharge.result.RechargePaySuccessActivity
import com.base.bean.enumb.UserActionEnum
import com.base.bean.intent.GameRechargeBean
import com.base.bean.request.CreateOrderRequest
import com.base.bean.response.couon.CouponListBean
import com.base.library.ext.addViewListener
import com.base.library.ext.showToast
import com.base.library.ui.delegate.ActivityViewBindingProperty
import com.base.library.ui.delegate.findRootView
import com.base.library.util.ClickUtil
import com.base.library.util.UserActionUtil
import java.math.BigDecimal
import java.math.RoundingMode

class RechargeInputMoneyActivity : BasePayActivity(), View.OnClickListener {
    /************************************getter and setter*******************************************/
    private val mBinding: ActivityRechargeInputMoneyBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityRechargeInputMoneyBinding.bind(findRootView(activity))
    }

    /************************************override fun*************************************************/
    override fun getLayoutId(): Int = R.layout.activity_recharge_input_money

    override fun initData(intent: Intent?) {
        super.initData(intent)
        intent?.apply {
            gameRechargeBean = getParcelableExtra(PARAM1)
            gameRechargeBean?.let {
                // An actionType of 2 hides the recharge step layout; the same actionType is later
                // sent in the order request.
                if (it.actionType == 2) {
                    mBinding.layoutRechargeStep.visibility = View.GONE
                }
                if (it.userOtherName == null) {
                    mBinding.tvGameAccount.text = it.gameAccount
                } else {
                    mBinding.tvGameAccount.text = it.userOtherName?.userName
                }
                mBinding.layoutGame.setData(it)
                // The coupon list is asked for with "1" for a first recharge and "2" for a later
                // one.
                val type = if (it.isFirstRecharge) {
                    "1"
                } else {
                    "2"
                }
                mBinding.layoutCoupon.getCouponList(it.packageId, type)
                // The hint shows the minimum rounded up to a whole number, or 1 when startPrice is
                // missing or not a number.
                mBinding.etRechargeMoney.hint = getString(
                    R.string.recharge_money_rang,
                    BigDecimal(it.startPrice?.toDoubleOrNull() ?: 1.0).setScale(
                        0, RoundingMode.CEILING
                    )
                )
                // nowDiscount is a rate in tenths, as toCalculateDiscountMoney divides by 10, so
                // "8.5" means paying 85%.
                nowDiscount = if (it.isFirstRecharge) {
                    it.firstRechargeDiscount
                } else {
                    it.continueRechargeDiscount
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        // Registers the two pay-method rows and the pay button, whose ids onClick handles.
        addViewListener(
            listOf(mBinding.llWechatPay, mBinding.llAliPay, mBinding.tvPay)
        )
        mBinding.etRechargeMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Passes the untrimmed text, whereas payDiscountChanged trims before
                // recalculating.
                toCalculateDiscountMoney(p0?.toString())
            }
        })
        // Starting labels before any input, so the amount, discount and coupon lines read zero.
        mBinding.tvInputMoney.text = getString(R.string.common_rmb_with_price, "0")
        mBinding.tvDiscountMoney.text = getString(R.string.common_rmb_with_price_negative, "0")
        mBinding.tvCouponMoney.text = getString(R.string.common_rmb_with_price_negative, "0")
    }

    private fun toCalculateDiscountMoney(text: String?) {
        mBinding.tvInputMoney.text = getString(R.string.common_rmb_with_price, text)
        // A missing discount becomes "0", which makes the discounted price 0 until a rate is set.
        if (nowDiscount.isNullOrEmpty()) {
            nowDiscount = "0"
        }
        // Empty or non-numeric input is treated as 0 so BigDecimal can parse it. The label above
        // still shows the raw text.
        val inputText = if (text?.toBigDecimalOrNull() == null) {
            "0"
        } else {
            text
        }
        val bigText = BigDecimal(inputText)
        // Worked example: input 100 with nowDiscount "8.5" gives 100 × 8.5 = 850.00, then ÷ 10 =
        // 85.00. Dividing by 10 always ends, so the unscaled divide cannot throw, and the CEILING
        // rounding rounds fractions of a cent up.
        val realPayMoneyDiscount = bigText.multiply(BigDecimal(nowDiscount)).setScale(
            2, RoundingMode.CEILING
        ).divide(
            BigDecimal(
                10
            )
        ).setScale(2, RoundingMode.CEILING).toString()
        // discountPayMoney holds the price after the rate only. realPayMoney starts equal to it
        // and is then lowered by coupons in toCalculateCouponDiscountMoney.
        gameRechargeBean?.discountPayMoney = realPayMoneyDiscount
        gameRechargeBean?.realPayMoney = realPayMoneyDiscount
        // Continuing the example, 100 − 85.00 gives a discountMoney of 15.00.
        gameRechargeBean?.discountMoney = bigText.subtract(BigDecimal(realPayMoneyDiscount))
            .setScale(2, RoundingMode.CEILING).toString()
        gameRechargeBean?.inputMoney = inputText
        // A new amount discards any coupon choice. The direct call below then recomputes with no
        // coupons, so realPayMoney equals discountPayMoney.
        mViewModel.setSelectCouponList(mutableListOf())
        // The coupon layout is given the pre-coupon price to judge coupons against; an empty
        // string is passed when the bean is missing.
        mBinding.layoutCoupon.initCurrentMoney(gameRechargeBean?.realPayMoney ?: "")
        toCalculateCouponDiscountMoney(null)
    }

    override fun payDiscountChanged() {
        // Copies the base class's current rate into both first and later discount fields, so the
        // game layout and the order request see the same value.
        gameRechargeBean?.firstRechargeDiscount = nowDiscount
        gameRechargeBean?.continueRechargeDiscount = nowDiscount
        mBinding.layoutGame.setData(gameRechargeBean)
        toCalculateDiscountMoney(mBinding.etRechargeMoney.text.toString().trim())
    }

    override fun initObserve() {
        super.initObserve()
        mViewModel.selectCouponList
            .observe(this) { couponList ->
                toCalculateCouponDiscountMoney(couponList)
            }
    }

    /**
     * 自动充值的抵扣金额
     */
    private fun toCalculateCouponDiscountMoney(couponList: MutableList<CouponListBean>?) {
        // Skipped until toCalculateDiscountMoney has set discountPayMoney, so realPay always
        // starts from the rate-discounted price.
        if (!gameRechargeBean?.discountPayMoney.isNullOrEmpty()) {
            var realPay = BigDecimal(gameRechargeBean?.discountPayMoney)
            // Coupons apply in list order. Types 1, 3 and 4 subtract a fixed amount; type 2
            // multiplies by its discount in tenths. Other types are ignored.
            couponList?.forEach {
                when (it.type) {
                    1, 3, 4 -> {
                        realPay = realPay.subtract(
                            BigDecimal(it.amount)
                        ).setScale(2, RoundingMode.CEILING)
                    }
                    2 -> {
                        // Example: realPay 85.00 with a type 2 discount of "9" gives 85.00 × 0.9 =
                        // 76.50.
                        realPay = realPay.multiply(
                            BigDecimal(
                                it.discount
                            ).divide(
                                BigDecimal(10)
                            )
                        ).setScale(2, RoundingMode.CEILING)
                    }
                }
            }
            // discountMoney counts both the rate and the coupons. Input 100, discountPayMoney
            // 85.00 and a type 1 coupon of 5 give realPay 80.00, discountMoney 20.00 and
            // couponMoney 5.00.
            gameRechargeBean?.discountMoney =
                BigDecimal(gameRechargeBean?.inputMoney!!).subtract(realPay)
                    .setScale(2, RoundingMode.CEILING).toString()
            gameRechargeBean?.realPayMoney = realPay.toString()
            gameRechargeBean?.couponMoney =
                BigDecimal(gameRechargeBean?.discountPayMoney!!).subtract(
                    BigDecimal(gameRechargeBean?.realPayMoney!!)
                ).setScale(2, RoundingMode.CEILING).toString()
            // The coupon saving is shown as a Float, falling back to 0 when it does not parse.
            val money = gameRechargeBean?.couponMoney?.toFloatOrNull() ?: 0f
            mBinding.tvPayMoneyInteger.text = gameRechargeBean?.realPayMoneyInteger
            mBinding.tvPayMoneyDecimal.text = gameRechargeBean?.realPayMoneyDecimal
            // This label shows only the rate saving, inputMoney − discountPayMoney (15.00 in the
            // example), unlike the bean's discountMoney, which includes coupons.
            mBinding.tvDiscountMoney.text = getString(
                R.string.common_rmb_with_price_negative,
                (BigDecimal(
                    gameRechargeBean?.inputMoney ?: "0"
                ).subtract(
                    BigDecimal(
                        gameRechargeBean?.discountPayMoney ?: "0"
                    )
                ))
            )
            mBinding.tvCouponMoney.text = getString(
                R.string.common_rmb_with_price_negative, money.toString()
            )
            mBinding.layoutCoupon.setCouponDiscountMoney(money)
        }
    }

    /**
     * mPayType 2 means WeChat and 1 means Alipay, matching the branch in gotoPay.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_wechat_pay -> {
                mPayType = 2
                mBinding.llAliPay.setSelectStatus(false)
                mBinding.llWechatPay.setSelectStatus(true)
                // Switching pay method returns here, before the fast-click check, so only the pay
                // button is throttled.
                return
            }

            R.id.ll_ali_pay -> {
                mPayType = 1
                mBinding.llAliPay.setSelectStatus(true)
                mBinding.llWechatPay.setSelectStatus(false)
                return
            }
        }
        if (ClickUtil.isFastClick()) {
            return
        }
        when (v?.id) {
            R.id.tv_pay -> {
                val inputMoney = gameRechargeBean?.inputMoney
                // inputMoney is set by toCalculateDiscountMoney, which turns empty input into "0",
                // so this mainly catches the case where no calculation has run yet.
                if (inputMoney.isNullOrEmpty()) {
                    getString(R.string.toast_recharge_input_recharge_money).showToast()
                    return
                }
                gameRechargeBean?.let {
                    val bigInputMoney = BigDecimal(inputMoney)
                    // The minimum is startPrice ("6.0" as the platform's price is written). It
                    // falls back to 1 when startPrice is missing or not a number.
                    if (bigInputMoney.compareTo(
                            BigDecimal.valueOf(
                                it.startPrice?.toDoubleOrNull() ?: 1.0
                            )
                        ) == -1
                    ) {
                        // compareTo returning −1 means the amount is below the minimum. The toast
                        // shows the raw startPrice text.
                        getString(R.string.toast_recharge_min_money, it.startPrice).showToast()
                        return
                    }

                    val realPayMoney = it.realPayMoney
                    val bigDecimal = BigDecimal(realPayMoney!!)
                    // A result other than 1 means realPayMoney is zero or negative, for example
                    // when coupons exceed the price; no order is created then.
                    if (bigDecimal.compareTo(BigDecimal(0)) != 1) {
                        getString(R.string.toast_recharge_real_pay_money_0).showToast()
                        return
                    }
                    showLoadingPop()
                    UserActionUtil.uploadAction(UserActionEnum.RECHARGE_AUTO_PAY)
                    // The discount sent follows isFirstRecharge. Coupon ids come from the coupon
                    // layout's current selection.
                    mViewModel.createOrder(
                        CreateOrderRequest(
                            it.actionType,
                            mPayType.toString(),
                            inputMoney,
                            it.packageId ?: "",
                            realPayMoney ?: "",
                            it.discountPayMoney ?: "",
                            it.gameAccount ?: "",
                            it.userOtherName,
                            it.sourceOrder ?: "",
                            (if (it.isFirstRecharge) it.firstRechargeDiscount else it.continueRechargeDiscount) ?: "",
                            mBinding.layoutCoupon.specialCouponId,
                            mBinding.layoutCoupon.normalCouponCode,
                        )
                    )
                }
            }
        }
    }

    override fun gotoPay() {
        super.gotoPay()
        // WeChat pays with the order object of the created order; any other type uses its orderStr
        // for Alipay.
        if (mPayType == 2) {
            val wechatPayBean =
                mViewModel.createOrderData.value?.data?.order
            wechatPay(wechatPayBean)
        } else {
            val aliPayUrl =
                mViewModel.createOrderData.value?.data?.orderStr
            aliPay(aliPayUrl)
        }
    }

    override fun gotoPaySuccessActivity() {
        super.gotoPaySuccessActivity()
        // This screen is finished before the success screen opens, so going back does not return
        // to the amount entry.
        finish()
        RechargePaySuccessActivity.startActivity(this, gameRechargeBean)
    }

    override fun gotoPayFailedActivity() {
        super.gotoPayFailedActivity()
        finish()
        UserActionUtil.uploadAction(UserActionEnum.RECHARGE_AUTO_PAY_FAILED)
        // The failure screen gets the bean and the current time in milliseconds.
        RechargePayFailedActivity.startActivity(this, gameRechargeBean, System.currentTimeMillis())
    }

    /************************************companion and static*****************************************/
    companion object {
        /**
         * Does nothing when context is null. The bean is stored under PARAM1, the key initData
         * reads.
         */
        fun startActivity(context: Context?, bean: GameRechargeBean?) {
            context?.apply {
                startActivity(Intent(this, RechargeInputMoneyActivity::class.java).apply {
                    putExtra(PARAM1, bean)
                })
            }
        }

        private const val PARAM1 = "bean"
    }
}
