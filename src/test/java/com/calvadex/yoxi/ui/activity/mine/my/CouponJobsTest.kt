/*
 * Redeems coupon codes through CouponExchangeCodePop, reached from both the Mine tab and
 * MyCouponListActivity. The popup shows the server's message for an empty or invalid code and
 * stays open until a good code is redeemed. A second test redeems three codes through MineJobs'
 * API, pays an order using one coupon and seeds an expired one. It then checks that each of
 * MyCouponListActivity's tabs lists exactly its own coupon. Taps go through MineJobs.does so that
 * none is dropped as too quick.
 */
package com.calvadex.yoxi.ui.activity.mine.my

import com.base.bean.request.CreateOrderRequest
import com.base.bean.request.coupon.MyCouponListRequest
import com.calvadex.yoxi.host.Phone
import com.calvadex.yoxi.ui.activity.mine.MineJobs
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** My coupons (MyCouponListActivity) and the code popup (CouponExchangeCodePop), from the Mine tab of a logged-in user. */
@RunWith(RobolectricTestRunner::class)
class CouponJobsTest {

    private val server get() = StubServer.shared()

    @Before
    fun setUp() = server.reset()

    @Test
    fun aCodeRedeemedFromMineOrMyCouponsAddsItsCouponAndABadOneGetsTheServersWord() {
        Phone.startApp(phone = PHONE)
        MineJobs.toMine()
        // "back" while the popup is open must close only the popup.
        MineJobs.does("tap tv_mine_exchange_code", "back")
        // If the app had treated this "back" as leaving, the "press again to exit" toast would
        // show.
        assertFalse("back closes the popup, not the app: ${Phone.toast()}", "兑换优惠券" in Phone.texts() || Phone.toast() == "再按一次退出")
        // A valid code gives a toast naming the coupon it added.
        MineJobs.does("tap tv_mine_exchange_code", "type et_code YOXI2024", "tap tv_exchange")
        assertEquals("兑换成功，已获得新人满减券", Phone.toast())
        MineJobs.does("tap tv_my_voucher")
        assertTrue("${Phone.screen}", Phone.screen is MyCouponListActivity)
        assertTrue("${Phone.texts()}", "新人满减券" in Phone.texts())

        // The coupon list has its own entry to the same popup. An empty code is refused.
        MineJobs.does("tap 兑换码", "tap tv_exchange")
        assertEquals("请输入兑换码", Phone.toast())
        MineJobs.does("type et_code NOSUCH", "tap tv_exchange")
        assertEquals("兑换码无效", Phone.toast())
        // After an invalid code, the popup stays open so another code can be tried.
        assertTrue("the popup stays for another code", "兑换优惠券" in Phone.texts())
        MineJobs.does("type et_code FULI666", "tap tv_exchange")
        assertEquals("兑换成功，已获得三国群英策满减券", Phone.toast())
        val shown = Phone.texts()
        assertFalse("the popup is gone", "兑换优惠券" in shown)
        // A successful redeem closes the popup and reloads the unused list with the new coupon.
        assertTrue("the unused list is reloaded: $shown", "三国群英策满减券" in shown)
    }

    @Test
    fun eachCouponIsListedUnderTheTabOfItsState() {
        Phone.startApp(phone = PHONE)
        val seed = server.seed
        seed.getAsJsonArray("coupons").add(JsonObject().apply {
            addProperty("id", "c9"); addProperty("name", "旧活动券"); addProperty("type", 1); addProperty("amount", "3")
            // Coupon c9 ended in 2020, so it belongs under the expired tab.
            addProperty("startPrice", 10); addProperty("effectiveType", 1); addProperty("endTime", "2020-01-01 00:00:00")
        })
        // Code OLD2020 redeems coupon c9.
        seed.getAsJsonArray("exchangeCodes").add(JsonObject().apply { addProperty("code", "OLD2020"); addProperty("couponId", "c9") })
        val api = MineJobs.api()
        runBlocking {
            listOf("YOXI2024", "FULI666", "OLD2020").forEach { api.exchangeCouponCode(it) }
            // Looks up the code of the coupon named 新人满减券, which the order below uses.
            val used = api.getMyCouponList(MyCouponListRequest(1, 1)).data!!.records!!.first { it.name == "新人满减券" }.code
            // The order passes that coupon as normalCoupon, and marking it paid is what moves the
            // coupon to the used tab.
            val paid = api.createOrder(CreateOrderRequest(1, "1", "100", "p1004a", "95", "100", "pet001", null, "", "",
                normalCoupon = used)).data!!.orderNum
            server.markPaid(paid)
        }
        MineJobs.toMine()
        MineJobs.does("tap tv_my_voucher")
        for ((tab, coupon) in listOf("未使用" to "三国群英策满减券", "已使用" to "新人满减券", "已过期" to "旧活动券")) {
            MineJobs.does("tap $tab")
            val shown = Phone.texts()
            // Of the three coupon names, each tab must show exactly its own and neither of the
            // others.
            assertEquals(tab, listOf(coupon), listOf("三国群英策满减券", "新人满减券", "旧活动券").filter { it in shown })
        }
    }

    private companion object {
        const val PHONE = "13800000001"
    }
}
