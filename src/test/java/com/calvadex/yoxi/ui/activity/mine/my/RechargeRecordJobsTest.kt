/*
 * Runs the recharge record screen in Robolectric the way a logged-in user reaches it from the Mine
 * tab, with orders placed through MineJobs.order and their state set directly on the shared
 * StubServer (markPaid, backdate, supplement, seed edits). Each test arranges the orders first and
 * calls openRecords last, so the list is fetched only after the server holds that state.
 * gamesShown reduces the screen's texts to GAMES titles, and tabs, row actions and paging are
 * checked through it, the current activity, the clipboard, toasts or the server's order record.
 */
package com.calvadex.yoxi.ui.activity.mine.my

import android.content.ClipboardManager
import android.view.View
import com.calvadex.yoxi.R
import com.calvadex.yoxi.host.Phone
import com.calvadex.yoxi.ui.activity.chat.ChatActivity
import com.calvadex.yoxi.ui.activity.mine.MineJobs
import com.calvadex.yoxi.ui.activity.recharge.auto.RechargeInputMoneyActivity
import com.calvadex.yoxi.ui.activity.recharge.result.RechargeManualPayFailedActivity
import com.calvadex.yoxi.ui.activity.recharge.result.RechargePayFailedActivity
import com.calvadex.yoxi.ui.activity.recharge.supplement.RechargeSupplementOrderPayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/**
 * Recharge records (MyRechargeRecordActivity) from the Mine tab of a logged-in user; the orders are placed on the stand-in
 * as the recharge screens place them, and paid by the tests alone.
 */
@RunWith(RobolectricTestRunner::class)
class RechargeRecordJobsTest {

    /**
     * A getter, so every use goes through StubServer.shared(); setUp resets it before each test so
     * one test's orders and seed edits do not carry into the next.
     */
    private val server get() = StubServer.shared()

    @Before
    fun setUp() = server.reset()

    /**
     * Asserting the screen class here makes a failed navigation fail at this step, with the
     * current screen in the message.
     */
    private fun openRecords() {
        MineJobs.toMine()
        MineJobs.does("tap tv_my_recharge_record")
        assertTrue("${Phone.screen}", Phone.screen is MyRechargeRecordActivity)
    }

    /**
     * Filters GAMES rather than the shown texts, so the result follows GAMES order and holds each
     * title once: shown texts with 暗影猎手 above 仙途问道 give [仙途问道, 暗影猎手].
     */
    private fun gamesShown() = Phone.texts().let { shown -> GAMES.filter { it in shown } }

    @Test
    fun recordsListTheOrdersByStatusAndARowFoldsOutItsNumberToCopy() {
        Phone.startApp(phone = PHONE)
        // Three orders in three states: paid and finished (done keeps its number for the copy
        // check), unpaid, and paid with finished = false so it stays recharging.
        val done = MineJobs.order("p1004a", "pet001").also { server.markPaid(it) }
        MineJobs.order("p1002a", "xian001")
        server.markPaid(MineJobs.order("p1005b", "dark001"), finished = false)
        openRecords()

        // The opening tab lists all three orders; the expected order is GAMES order from
        // gamesShown, not the row order.
        assertEquals(listOf("仙途问道", "萌宠大冒险", "暗影猎手"), gamesShown())
        // Each status tab must narrow the list to the one game whose order was put in that state
        // above; the tab name is the assertion message.
        for ((tab, game) in listOf("待付款" to "仙途问道", "充值中" to "暗影猎手", "已完成" to "萌宠大冒险")) {
            MineJobs.does("tap $tab")
            assertEquals(tab, listOf(game), gamesShown())
        }
        // The loop ends on 已完成, so the row that unfolds is the finished order, whose number is
        // done.
        MineJobs.does("tap 查看更多")
        assertTrue("the order number shows once unfolded", done in Phone.texts())
        MineJobs.does("tap tv_copy")
        // The !! make a missing clipboard service or an empty clip fail the test instead of
        // passing silently.
        val clip = Phone.screen!!.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        assertEquals(done, clip.getItemAt(0).text.toString())
        MineJobs.does("tap 收起")
        assertFalse(done in Phone.texts())
    }

    @Test
    fun oneMoreOrderWarnsWhenTheDiscountRoseAndOpensTheRechargeScreen() {
        Phone.startApp(phone = PHONE)
        server.markPaid(MineJobs.order("p1004a", "pet001")) // a first recharge at 1折; the package's continued discount is 7折
        openRecords()
        // Switching to 待付款 and back to 已完成 reaches the finished row; its popup must show both the
        // paid 1折 and the current 7折.
        MineJobs.does("tap 待付款", "tap 已完成", "tap 再来一单")
        val pop = Phone.texts()
        assertTrue("$pop", "1折" in pop && "7折" in pop && "再来一单将按当前折扣充值" in pop)
        MineJobs.does("tap tv_one_more_order")
        assertTrue("${Phone.screen}", Phone.screen is RechargeInputMoneyActivity)

        MineJobs.does("back")
        // Setting the package's continued discount to "1" after the list loaded makes it equal the
        // 1折 paid, so the second tap must skip the popup; the test relies on the discount being
        // read again on that tap.
        server.seed.getAsJsonArray("games").map { it.asJsonObject }.first { it["id"].asString == "1004" }
            .getAsJsonArray("packages")[0].asJsonObject.addProperty("validContinuedDiscount", "1")
        MineJobs.does("tap 再来一单")
        assertTrue("no warning at an unchanged discount: ${Phone.screen}", Phone.screen is RechargeInputMoneyActivity)
    }

    @Test
    fun goPayOpensThePayScreenOfTheOrdersKind() {
        Phone.startApp(phone = PHONE)
        val auto = MineJobs.order("p1002a", "xian001")
        openRecords()
        MineJobs.does("tap 待付款", "tap 去支付")
        assertTrue("${Phone.screen}", Phone.screen is RechargePayFailedActivity)
        // A lambda, so it reads tv_pay from whichever screen is current when called.
        val pay = { Phone.screen!!.findViewById<View>(R.id.tv_pay)!!.isEnabled }
        assertTrue("paid again within 15 minutes of the order", pay())

        MineJobs.does("back", "back")
        // backdate moves the order 16 minutes into the past, one past the 15-minute window, so the
        // same path must now show tv_pay disabled; the records are reopened so the list reflects
        // the change.
        server.backdate(auto, 16)
        MineJobs.does("tap tv_my_recharge_record", "tap 待付款", "tap 去支付")
        assertFalse("refused 16 minutes after", pay())

        MineJobs.does("back", "back")
        // Paying auto takes it out of 待付款, leaving the new p1003a order as the only row there,
        // whose 去支付 must open the manual pay-failed screen.
        server.markPaid(auto)
        MineJobs.order("p1003a", "sg0001") // a package recharged by the back office (type 17)
        MineJobs.does("tap tv_my_recharge_record", "tap 待付款", "tap 去支付")
        assertTrue("${Phone.screen}", Phone.screen is RechargeManualPayFailedActivity)
    }

    @Test
    fun onlyOrdersNotRechargingCanBeDeleted() {
        Phone.startApp(phone = PHONE)
        val unpaid = MineJobs.order("p1002a", "xian001")
        server.markPaid(MineJobs.order("p1005b", "dark001"), finished = false)
        openRecords()
        // Switching away and back selects 充值中, where only the recharging dark001 order shows and
        // no delete action may appear.
        MineJobs.does("tap 待付款", "tap 充值中")
        assertFalse("a recharging order offers no delete", "删除订单" in Phone.texts())

        MineJobs.does("tap 待付款", "tap 删除订单", "tap tv_delete")
        assertEquals("删除成功", Phone.toast())
        // The unpaid order was the only one under 待付款, so after deleting it the tab lists no game.
        assertEquals(emptyList<String>(), gamesShown())
        // The server still holds the order, flagged hidden, so deletion is checked by that flag
        // rather than by its absence.
        assertTrue(server.order(unpaid)!!["hidden"].asBoolean)
    }

    @Test
    fun anOldOrderWithASupplementOffersItAndARechargingOrderOffersTheService() {
        Phone.startApp(phone = PHONE)
        // Set before the order is placed, so the order is created with this operation type.
        server.seed.getAsJsonArray("games").map { it.asJsonObject }.first { it["id"].asString == "1004" }
            .getAsJsonArray("packages")[0].asJsonObject.addProperty("rechargeOperationType", 999) // an old kind of order
        val old = MineJobs.order("p1004a", "pet001").also { server.markPaid(it) }
        server.markPaid(MineJobs.order("p1005b", "dark001"), finished = false)
        // Attaches a pending supplement of 30 to the finished old order, which makes its row offer
        // 补单.
        server.supplement(old, "30", "补差价")
        openRecords()

        MineJobs.does("tap 待付款", "tap 已完成")
        assertFalse("old orders are not repeated", "再来一单" in Phone.texts())
        MineJobs.does("tap 补单")
        assertTrue("${Phone.screen}", Phone.screen is RechargeSupplementOrderPayActivity)

        // Back on the records, 充值中 holds the dark001 order; unfolding it reveals 联系客服.
        MineJobs.does("back", "tap 充值中", "tap 查看更多", "tap 联系客服")
        assertTrue("${Phone.screen}", Phone.screen is ChatActivity)
    }

    @Test
    fun aScrollToTheEndLoadsTheNextPage() {
        Phone.startApp(phone = PHONE)
        // Placed first, so the ten newer orders fill the first page of ten and push this one to
        // page two.
        MineJobs.order("p1006a", "cq0001") // the oldest, on the second page of ten
        // The format gives ten distinct accounts, xh0000 to xh0009.
        repeat(10) { MineJobs.order("p1001a", "xh%04d".format(it)) }
        openRecords()
        assertFalse("传奇霸业" in Phone.texts())
        // Eight swipes reach the list's end, which must load the next page with the oldest order.
        repeat(8) { MineJobs.does("swipe up rv_list") }
        assertTrue("${Phone.texts()}", "传奇霸业" in Phone.texts())
    }

    private companion object {
        const val PHONE = "13800000001"
        /**
         * gamesShown checks only these titles, and their order here is the order it returns.
         */
        val GAMES = listOf("星河战纪", "仙途问道", "三国群英策", "萌宠大冒险", "暗影猎手", "传奇霸业")
    }
}
