/*
 * Checks the amount step's rules through the UI: input checks, the price from amount and discount,
 * coupons, and the server's order codes that change the start price or discount mid-flow. Each
 * test reaches the step with RechargeSteps.toMoney or placeOrder, edits the seed or the orders so
 * the next tv_pay meets a new rule, and asserts on toasts, popup texts, priceShown and
 * server.orderNums, the last showing that refused attempts create no order.
 */
package com.calvadex.yoxi.ui.activity.recharge.auto

import com.calvadex.yoxi.R
import com.calvadex.yoxi.host.Phone
import com.calvadex.yoxi.http.viewmodel.apiService
import com.calvadex.yoxi.ui.activity.mine.my.MyRechargeRecordActivity
import com.calvadex.yoxi.ui.activity.recharge.RechargeInputAccountActivity
import com.calvadex.yoxi.ui.activity.recharge.RechargeSteps.order
import com.calvadex.yoxi.ui.activity.recharge.RechargeSteps.pkg
import com.calvadex.yoxi.ui.activity.recharge.RechargeSteps.placeOrder
import com.calvadex.yoxi.ui.activity.recharge.RechargeSteps.priceShown
import com.calvadex.yoxi.ui.activity.recharge.RechargeSteps.server
import com.calvadex.yoxi.ui.activity.recharge.RechargeSteps.text
import com.calvadex.yoxi.ui.activity.recharge.RechargeSteps.toMoney
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import kotlinx.coroutines.runBlocking
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** The rules of the amount step (RechargeInputMoneyActivity on BasePayActivity): price, checks, coupons, the order's codes. */
@RunWith(RobolectricTestRunner::class)
class RechargeInputMoneyRulesTest {

    @Before
    fun setUp() = StubServer.shared().reset()

    @Test
    fun amountIsCheckedAndPricedAtTheDiscountOverTenRoundedUpToCents() {
        toMoney()
        Phone.does("tap tv_pay")
        // No amount typed gives this toast before anything is sent.
        assertEquals(text(R.string.toast_recharge_input_recharge_money), Phone.toast())
        Phone.does("type et_recharge_money 3", "tap tv_pay")
        // 3 is below the platform's start price of 6, formatted as "6.0" in the toast.
        assertEquals("below the platform's start price", text(R.string.toast_recharge_min_money, "6.0"), Phone.toast())
        Phone.does("type et_recharge_money .")
        assertEquals("a lone point is no amount", "0.00", priceShown())
        Phone.does("type et_recharge_money 10.55")
        // Rounded up, not to nearest: 0.633 becomes 0.64, where rounding to nearest would give
        // 0.63.
        assertEquals("10.55 x 0.6 / 10 = 0.633", "0.64", priceShown())
        assertTrue(server.orderNums().isEmpty())
    }

    @Test
    fun couponPopupRedeemsACodeInlineAndTheChosenCouponComesOffThePrice() {
        toMoney()
        // Redeemed through the API, not the UI; leaving and reopening the step makes it fetch the
        // coupon list again with this coupon in it.
        runBlocking { apiService.exchangeCouponCode("YOXI2024") } // redeemed elsewhere: 5 off from 30
        Phone.does("back", "tap tv_next_step") // the step lists the coupons usable when it opens
        Phone.does("type et_recharge_money 1000", "tap ll_coupon", "type et_code XINREN888", "tap tv_exchange_code")
        // The inline redemption adds a second usable coupon to the one redeemed before.
        assertTrue(text(R.string.coupon_useful_count, 2) in Phone.texts())
        Phone.does("tap 新人满减券", "tap tv_use_coupon") // on the popup's first opening: the coupon redeemed before
        // 1000 × 0.6 / 10 = 60, less the coupon's 5, gives 55.00.
        assertEquals("60 less 5", "55.00", priceShown())
        Phone.does("tap tv_pay")
        assertEquals(listOf("55", "1000"), listOf(order().get("realPay").asString, order().get("money").asString))
        assertTrue(order().get("normalCoupon").asString.isNotEmpty())
    }

    @Test
    fun orderCodesChangeTheStartPriceAndTheDiscountAndAZeroPriceIsRefused() {
        toMoney()
        // Raised after the step opened, so the order attempt meets code 10701 and its popup; after
        // tv_confirm the step uses 200, making 100 too low.
        pkg("1001", 1).addProperty("startingPrice", 200)
        Phone.does("type et_recharge_money 100", "tap tv_pay")
        assertTrue("10701", text(R.string.recharge_start_price_changed, "200") in Phone.texts())
        Phone.does("tap tv_confirm", "tap tv_pay")
        assertEquals(text(R.string.toast_recharge_min_money, "200"), Phone.toast())
        pkg("1001", 1).addProperty("validFirstDiscount", "0")
        Phone.does("type et_recharge_money 300", "tap tv_pay")
        // A first discount of "0" gives code 10700; after confirming, the price is 0 and tv_pay is
        // refused.
        assertTrue("10700", text(R.string.recharge_discount_changed_new_discount, "0") in Phone.texts())
        Phone.does("tap tv_confirm", "tap tv_pay")
        assertEquals(text(R.string.toast_recharge_real_pay_money_0), Phone.toast())
        assertTrue(server.orderNums().isEmpty())
    }

    @Test
    fun lostFirstTopUpClosesTheStepAndAPendingSupplementOrderLeadsToTheRecords() {
        val n = placeOrder()
        Phone.does("back", "tap tv_next_step")
        // Paying the placed order on the server spends the account's first top-up, so the next
        // attempt meets 10702 and the step closes back to the account step.
        server.markPaid(n) // the account's first top-up is paid meanwhile
        Phone.does("type et_recharge_money 100", "tap tv_pay")
        assertTrue("10702", text(R.string.recharge_first_recharge_invalid) in Phone.texts())
        Phone.does("tap tv_confirm")
        assertEquals(RechargeInputAccountActivity::class.java, Phone.screen?.javaClass)
        server.supplement(n, "20", "补差价")
        Phone.does("tap tv_next_step", "type et_recharge_money 100", "tap tv_pay", "tap tv_to_pay")
        assertEquals("10808", MyRechargeRecordActivity::class.java, Phone.screen?.javaClass)
        // Two order numbers: the placed order and its supplement, so neither refused attempt added
        // one.
        assertEquals(2, server.orderNums().size)
    }
}
