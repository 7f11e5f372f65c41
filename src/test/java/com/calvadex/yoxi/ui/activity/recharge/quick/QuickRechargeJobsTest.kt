/*
 * Checks the home page's quick top-up for an account that has topped up before: the account, its
 * game and platform found, the search by account, and the order it leads to. toppedUpBefore places
 * and pays an order through RechargeSteps and backs out to the home page, so each test starts
 * there with a paid order on the server.
 */
package com.calvadex.yoxi.ui.activity.recharge.quick

import com.calvadex.yoxi.host.Phone
import com.calvadex.yoxi.ui.activity.chat.ChatActivity
import com.calvadex.yoxi.ui.activity.recharge.RechargeSteps.order
import com.calvadex.yoxi.ui.activity.recharge.RechargeSteps.pkg
import com.calvadex.yoxi.ui.activity.recharge.RechargeSteps.placeOrder
import com.calvadex.yoxi.ui.activity.recharge.RechargeSteps.server
import com.calvadex.yoxi.ui.activity.recharge.auto.RechargeInputMoneyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** Quick top-up from the home page's "一键充值": an account topped up before, its game and platform, then the top-up. */
@RunWith(RobolectricTestRunner::class)
class QuickRechargeJobsTest {

    @Before
    fun setUp() = StubServer.shared().reset()

    /** abc123 topped up 星河战纪 on the Huawei platform (paid by the test), back on the home page. */
    private fun toppedUpBefore() {
        // placeOrder ends on the pay-again screen; four backs lead back to the home page.
        server.markPaid(placeOrder())
        Phone.does("back", "back", "back", "back")
    }

    @Test
    fun quickTopUpFindsTheRecentAccountItsGameAndPlatformAndGoesOnAsAContinuedTopUp() {
        toppedUpBefore()
        Phone.does("tap 一键充值")
        assertTrue(Phone.texts().containsAll(listOf("abc123", "星河战纪", "华为服")))
        // The enter action searches by the typed account; an account with no paid top-up finds no
        // game.
        Phone.does("type tv_game_account zzz999", "enter tv_game_account") // the keyboard's search key
        assertTrue("no game for another account", "暂无可充值的游戏" in Phone.texts())
        Phone.does("type tv_game_account abc123", "enter tv_game_account", "tap tv_next_step")
        assertEquals(RechargeInputMoneyActivity::class.java, Phone.screen?.javaClass)
        Phone.does("type et_recharge_money 100", "tap tv_pay")
        // The order is a continued top-up, discountType "2", at a discount of 6.
        assertEquals("a continued top-up at 6", listOf("abc123", "2", "6"),
            listOf("userName", "discountType", "rechargeDiscount").map { order().get(it).asString })
    }

    @Test
    fun platformThatCannotBeToppedUpLeadsToServiceChat() {
        toppedUpBefore()
        // Made unrechargeable after the earlier top-up, so quick top-up finds the platform yet
        // must send the user to the service chat.
        pkg("1001", 1).addProperty("rechargeable", false)
        Phone.does("tap 一键充值", "tap tv_next_step")
        assertEquals(ChatActivity::class.java, Phone.screen?.javaClass)
    }
}
