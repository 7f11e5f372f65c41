/*
 * Runs the top-up paths from a game's detail page in Robolectric against the shared StubServer,
 * reaching each step through RechargeSteps helpers that tap through the real screens (openGame,
 * toAccount, toMoney, placeOrder). Tests change the server's seed JSON (pkg, settings, update)
 * before the step that reads it, act with Phone.does scripts, and check the current activity,
 * toasts, shown texts, MMKV storage and the order records the server kept. Payment SDKs answer
 * unpaid, so success screens are reached only after server.markPaid, and landsOn waits for screens
 * opened from the SDK's thread.
 */
package com.calvadex.yoxi.ui.activity.recharge

import android.view.View
import android.widget.EditText
import com.base.library.mmkv.MMKVUtil
import com.calvadex.yoxi.R
import com.calvadex.yoxi.host.Phone
import com.calvadex.yoxi.ui.activity.chat.ChatActivity
import com.calvadex.yoxi.ui.activity.main.MainActivity
import com.calvadex.yoxi.ui.activity.mine.SettingActivity
import com.calvadex.yoxi.ui.activity.mine.my.MyRechargeRecordActivity
import com.calvadex.yoxi.ui.activity.recharge.RechargeSteps.order
import com.calvadex.yoxi.ui.activity.recharge.RechargeSteps.landsOn
import com.calvadex.yoxi.ui.activity.recharge.RechargeSteps.openGame
import com.calvadex.yoxi.ui.activity.recharge.RechargeSteps.pkg
import com.calvadex.yoxi.ui.activity.recharge.RechargeSteps.placeOrder
import com.calvadex.yoxi.ui.activity.recharge.RechargeSteps.priceShown
import com.calvadex.yoxi.ui.activity.recharge.RechargeSteps.server
import com.calvadex.yoxi.ui.activity.recharge.RechargeSteps.text
import com.calvadex.yoxi.ui.activity.recharge.RechargeSteps.toAccount
import com.calvadex.yoxi.ui.activity.recharge.RechargeSteps.toMoney
import com.calvadex.yoxi.ui.activity.recharge.RechargeSteps.view
import com.calvadex.yoxi.ui.activity.recharge.auto.RechargeInputMoneyActivity
import com.calvadex.yoxi.ui.activity.recharge.manual.RechargeSelectComboActivity
import com.calvadex.yoxi.ui.activity.recharge.result.RechargeManualPayFailedActivity
import com.calvadex.yoxi.ui.activity.recharge.result.RechargeManualPaySuccessActivity
import com.calvadex.yoxi.ui.activity.recharge.result.RechargePayFailedActivity
import com.calvadex.yoxi.ui.activity.recharge.result.RechargePaySuccessActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/**
 * The top-up jobs from a game's detail page against the stand-in server: platforms, the game account, auto and manual
 * top-up, the result screens and supplement orders. WeChat and Alipay answer unpaid here; only a test marks orders paid.
 */
@RunWith(RobolectricTestRunner::class)
class RechargeJobsTest {

    /**
     * Resetting before each test keeps seed edits and orders from one test out of the next.
     */
    @Before
    fun setUp() = StubServer.shared().reset()

    /**
     * Compares classes through Phone.screen?.javaClass, so an absent screen fails as null instead
     * of throwing; message is assertEquals' first argument and may be null.
     */
    private fun on(screen: Class<*>, message: String? = null) = assertEquals(message, screen, Phone.screen?.javaClass)

    @Test
    fun detailRechargeListsPlatformsFiltersThemShowsTheDaysNoticeOnceAndCallsService() {
        // Package 1 of game 1001 is made unrechargeable before the game opens, so the
        // cb_recharge_only filter has one platform to hide; the next assertions show it is 华为服.
        pkg("1001", 1).addProperty("rechargeable", false)
        openGame()
        Phone.does("tap tv_recharge")
        assertTrue(Phone.texts().containsAll(listOf("官方服", "华为服", text(R.string.call_service))))
        Phone.does("tap cb_recharge_only")
        assertFalse("only rechargeable platforms", "华为服" in Phone.texts())
        Phone.does("tap 自动充值")
        // The first 自动充值 of the day shows the notice, which tv_got_it passes; the second tap below
        // must go straight to the account step.
        assertTrue(text(R.string.first_recharge_notice_content) in Phone.texts())
        Phone.does("tap tv_got_it")
        on(RechargeInputAccountActivity::class.java)
        Phone.does("back", "tap tv_recharge", "tap 自动充值")
        on(RechargeInputAccountActivity::class.java, "no notice on the day's second top-up")
        // fl_call_service on the platform list opens the service chat.
        Phone.does("back", "tap tv_recharge", "tap fl_call_service")
        on(ChatActivity::class.java)
    }

    @Test
    fun accountStepRefusesEmptyAndInvalidAccountsThenStoresTheAccountAndGoesOn() {
        toAccount()
        // An empty account is refused with a toast before any check.
        Phone.does("tap tv_next_step")
        assertEquals(text(R.string.toast_please_input_game_account), Phone.toast())
        // "ab" fails the server's check; tv_check_failed opens the popup with the reason.
        Phone.does("type et_game_account ab", "tap tv_next_step", "tap tv_check_failed")
        assertTrue("the reason popup", text(R.string.account_check_failed_title) in Phone.texts())
        Phone.does("tap tv_input_again", "type et_game_account abc123", "tap tv_next_step")
        on(RechargeInputMoneyActivity::class.java)
        // The accepted account is stored in MMKV as a string set under recharge_account.
        assertEquals(setOf("abc123"), MMKVUtil.decodeStringSet("recharge_account"))
    }

    @Test
    fun accountCheckCodesLeadToRealNameUpdateAndServiceChat() {
        toAccount()
        Phone.does("type et_game_account abc123")
        // Set after typing but before tv_next_step, so this check answers that a real name is
        // needed and tv_confirm on its popup opens the verification step.
        server.seed.getAsJsonObject("settings").addProperty("rechargeNeedsRealName", true)
        Phone.does("tap tv_next_step", "tap tv_confirm")
        on(RechargeVerifyRealNameActivity::class.java)
        Phone.does("type et_id_no 11010519491231002X", "type et_real_name 张三", "tap tv_next_step")
        on(RechargeInputAccountActivity::class.java, "verified, back on the account step")
        pkg("1001", 1).addProperty("accountQuota", 0) // 12580: the platform's first-top-up discounts are used up
        Phone.does("tap tv_next_step", "tap tv_confirm")
        on(ChatActivity::class.java)
        // Removing the quota lets the next check pass that rule; the forced update seed then makes
        // the check end on SettingActivity.
        pkg("1001", 1).remove("accountQuota")
        server.seed.getAsJsonObject("update").apply { addProperty("force", true); addProperty("versionCode", 99999) }
        Phone.does("back", "tap tv_next_step", "tap tv_confirm")
        on(SettingActivity::class.java, "10086: forced update")
    }

    @Test
    fun subAccountPickedIsTheOneToppedUp() {
        // Two sub-accounts make the check return a list, and confirming without a pick only shows
        // a toast.
        pkg("1001", 1).addProperty("subAccounts", 2)
        toAccount()
        Phone.does("type et_game_account abc123", "tap tv_next_step", "tap tv_confirm")
        assertEquals(text(R.string.recharge_input_account_select_small), Phone.toast())
        Phone.does("tap abc123_2", "tap tv_confirm", "type et_recharge_money 100", "tap tv_pay")
        // The order records the picked sub-account, not the typed abc123.
        assertEquals("abc123_2", order().getAsJsonObject("userOtherName").get("userName").asString)
    }

    @Test
    fun autoTopUpOrdersTheDiscountedAmountAndLandsOnPayAgainWhenAlipayCannotPay() {
        toMoney()
        Phone.does("type et_recharge_money 100")
        // The price is 100 × 0.6 / 10 = 6.00, split by priceShown into whole and cents.
        assertEquals("100 at 0.6", "6.00", priceShown())
        Phone.does("tap ll_ali_pay", "tap tv_pay")
        landsOn(RechargePayFailedActivity::class.java)
        val order = order()
        // All fields are compared as strings: Alipay is payType "1" (as in the supplement test)
        // and orderStatus "0" leaves the order unpaid.
        assertEquals(listOf("abc123", "100", "6", "0.6", "1", "0"), listOf("userName", "money", "realPay", "rechargeDiscount", "payType", "orderStatus")
            .map { order.get(it).asString })
        // The pay-again screen shows the order number the server created.
        assertTrue(order.get("orderNum").asString in Phone.texts())
    }

    @Test
    fun manualTopUpOrdersTheComboWithTheEncryptedPasswordAfterTheConfirmTickAndKeepsTheAccountHistory() {
        toAccount("三国群英策", "手动充值")
        Phone.does("type et_game_account abc123", "tap tv_next_step", "tap tv_pay")
        // The checks run in order: the password first, then a complete combo, then the confirm
        // tick.
        assertEquals(text(R.string.toast_recharge_input_password), Phone.toast())
        Phone.does("type et_game_password pw123", "type et_game_zone S1", "type et_game_role 赵云", "tap tv_pay")
        assertEquals(text(R.string.toast_recharge_combo_as_least_one_complete), Phone.toast())
        Phone.does("tap tv_add_combo", "tap tv_official", "tap 月卡", "tap tv_pay", "tap tv_pay")
        assertEquals(text(R.string.toast_recharge_combo_confirm_account), Phone.toast())
        // None of the refused tv_pay taps created an order.
        assertTrue(server.orderNums().isEmpty())
        Phone.does("tap tv_confirm_account", "tap tv_pay")
        val order = order()
        // The password reaches the server encrypted; the server's decrypted value must equal what
        // was typed.
        assertEquals("the password the server decrypted", "pw123", order.get("password").asString)
        assertEquals(listOf("S1", "赵云"), listOf("serverName", "roleName").map { order.getAsJsonObject("account").get(it).asString })
        // The 30 combo is ordered at a real pay of 3.
        assertEquals(listOf("月卡", "30", "3"), listOf(order.getAsJsonArray("combos")[0].asJsonObject.get("name").asString,
            order.get("money").asString, order.get("realPay").asString))
        on(RechargeManualPayFailedActivity::class.java, "WeChat answered unpaid")
        // Two backs return to the account step; tv_account_history lists the stored manual account
        // under its password, and picking it refills all three fields.
        Phone.does("back", "back", "tap tv_next_step", "tap tv_account_history", "tap pw123")
        assertEquals(listOf("pw123", "S1", "赵云"), listOf(R.id.et_game_password, R.id.et_game_zone, R.id.et_game_role)
            .map { view<EditText>(it).text.toString() })
    }

    @Test
    fun comboWithoutADiscountIsPricedInFullAsOnThePayStep() {
        // An empty first discount must price the 30 combo in full, where the manual test above
        // pays 3.
        pkg("1003").addProperty("validFirstDiscount", "")
        toAccount("三国群英策", "手动充值")
        Phone.does("type et_game_account abc123", "tap tv_next_step", "tap tv_add_combo", "tap tv_official", "tap 月卡")
        assertEquals("30.00", priceShown())
    }

    @Test
    fun personalComboNeedsItsPictureAndCarriesTheUploadedOne() {
        toAccount("三国群英策", "手动充值")
        Phone.does("type et_game_account abc123", "tap tv_next_step", "type et_game_password pw123", "type et_game_zone S1",
            "type et_game_role 赵云", "tap tv_add_combo", "tap tv_personal", "type et_content 元宝礼包", "type et_price 64", "tap tv_confirm")
        // A personal combo without a picture is refused with this toast.
        assertEquals("请选择图片", Phone.toast())
        // Opens the picture picker, ticks an image and confirms it, which uploads it to the
        // server.
        Phone.does("tap tv_add_picture", "tap btnCheck", "tap picture_right")
        Phone.does("tap tv_confirm")
        on(RechargeSelectComboActivity::class.java)
        Phone.does("tap tv_pay", "tap tv_confirm_account", "tap tv_pay")
        val combo = order().getAsJsonArray("combos")[0].asJsonObject
        assertEquals(listOf("元宝礼包", "64"), listOf(combo.get("name").asString, combo.get("price").asString))
        // Exactly one upload is expected; the combo's imagePath must end with its key.
        val upload = server.uploads().keys.single()
        assertTrue(upload, combo.get("imagePath").asString.endsWith(upload))
    }

    @Test
    fun paidOrderPaysAgainIntoSuccessWithTheSurveyAndOneMoreOrder() {
        val n = placeOrder()
        // Paid on the server while the pay-again screen is open, so tapping tv_pay again finds it
        // paid.
        server.markPaid(n)
        Phone.does("tap tv_pay")
        on(RechargePaySuccessActivity::class.java)
        assertTrue("the survey popup", "您是从哪里知道我们的？" in Phone.texts())
        Phone.does("tap 朋友推荐", "tap tv_confirm")
        // The survey answer is reported once, with the order number and the chosen source.
        assertEquals(listOf(n, "朋友推荐"), server.records("report").single().let { listOf(it.get("orderNum").asString, it.get("sourceDesc").asString) })
        Phone.does("tap tv_one_more_order")
        on(RechargeInputMoneyActivity::class.java)
        // One more order returns to the amount step for abc123 at the continued discount of 6.
        assertTrue("a continued top-up at 6", Phone.texts().containsAll(listOf("abc123", "6折")))
    }

    @Test
    fun supplementOrderFromTheRecordsPaysTheOldOrder() {
        // supplement returns the supplement's own order number, used below to read its payType and
        // mark it paid.
        val supplement = server.supplement(placeOrder(), "20", "补差价")
        // Back to the detail page; 自动充值 now meets the pending supplement popup, whose tv_to_pay
        // opens the records.
        Phone.does("back", "back", "tap tv_recharge", "tap 自动充值", "tap tv_to_pay")
        on(MyRechargeRecordActivity::class.java, "a pending supplement order comes first")
        Phone.does("tap tv_supplement_order")
        assertTrue(Phone.texts().containsAll(listOf("补差价", "¥20")))
        Phone.does("tap ll_ali_pay", "tap tv_pay")
        // The supplement pays through the manual result screens and lands on the pay-again one, as
        // Alipay answers unpaid.
        landsOn(RechargeManualPayFailedActivity::class.java)
        assertEquals("1", order(supplement).get("payType").asString)
        server.markPaid(supplement)
        Phone.does("tap tv_pay")
        on(RechargeManualPaySuccessActivity::class.java)
        // The survey is answered first because it covers tv_back_to_main_page.
        Phone.does("tap 朋友推荐", "tap tv_confirm", "tap tv_back_to_main_page") // the survey first: it covers the screen
        on(MainActivity::class.java)
    }
}
