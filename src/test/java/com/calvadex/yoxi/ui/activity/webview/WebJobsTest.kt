/*
 * Checks the app's web pages in Robolectric: NormalWebViewActivity from the floating event icon,
 * TextViewActivity for agreements and ArticleActivity for notices. The WebView is read through
 * Robolectric's shadow (last loaded URL, loadDataWithBaseURL data, the registered JavaScript
 * interface), and tests call the GameJs object directly as page script would. Work the bridge
 * starts runs later, so tests wait with Phone.does("wait …") or Phone.until before checking the
 * screen or the server's "mission" and "action" records.
 */
package com.calvadex.yoxi.ui.activity.webview

import android.content.Intent
import android.webkit.WebView
import androidx.viewpager.widget.ViewPager
import com.base.bean.enumb.AgreementType
import com.base.bean.intent.ActivityJumpBean
import com.base.library.mmkv.MMKVUtil
import com.base.library.util.UserUtil
import com.calvadex.yoxi.R
import com.calvadex.yoxi.host.Phone
import com.calvadex.yoxi.ui.activity.chat.ChatActivity
import com.calvadex.yoxi.ui.activity.launch.LaunchActivity
import com.calvadex.yoxi.ui.activity.main.MainActivity
import com.calvadex.yoxi.ui.activity.main.startMain
import com.calvadex.yoxi.ui.activity.recharge.result.RechargePaySuccessActivity
import com.calvadex.yoxi.util.DownloadApkUtil
import com.calvadex.yoxi.util.GameJs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** Web pages with the app's GameJs bridge, and the server's texts and articles, reached the way the user reaches them. */
@RunWith(RobolectricTestRunner::class)
class WebJobsTest {

    private val server get() = StubServer.shared()
    private val phone = "13800000001"

    @Before
    fun setUp() = StubServer.shared().reset()

    /**
     * A getter, so it finds web_view on whichever screen is current when read.
     */
    private val webView: WebView get() = Phone.screen!!.findViewById(R.id.web_view)!!

    /** The bridge object the page calls, as the activity added it. */
    private val bridge: GameJs get() = shadowOf(webView).getJavascriptInterface("GameJs") as GameJs

    /** Logged in, past the first-run guides and the daily recommendation, the floating event's page (a web link). */
    private fun openFloatingEventPage(startApp: Boolean = true) {
        if (startApp) startMain(phone)
        Phone.does("tap iv_float_event")
        assertTrue("web page: ${Phone.screen}", Phone.screen is NormalWebViewActivity)
    }

    @Test
    fun webLinkLoadsWithTokenAndTitleAndGetsTheNewTokenAfterALoginStartedByThePage() {
        openFloatingEventPage()
        // The page loads the server's sign-in URL with the logged-in user's token as a query
        // parameter.
        assertEquals("${server.root}/h5/sign?token=${UserUtil.getUserInfo()!!.token}", shadowOf(webView).lastLoadedUrl)
        assertTrue(Phone.texts().toString(), "每日签到" in Phone.texts())

        bridge.gotoLogin()
        Phone.does("wait 0.5", "type et_phone $phone", "tap tv_get_code")
        // The login code is read from the server rather than typed from a known value.
        Phone.does("type et_verify_code ${server.lastCode(phone)}", "tap cb_agree", "tap tv_login")
        Phone.until("back on the page") { Phone.screen is NormalWebViewActivity }
        // After the login the page was opened from, the new token is handed to the page as a
        // javascript: URL.
        assertEquals("javascript:appGetToken('${UserUtil.getUserInfo()!!.token}')", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun customerServiceTaskOpensTheChatClosesThePageAndIsReportedDone() {
        openFloatingEventPage()
        // The JSON the page would send; customer_service makes the app open the chat and close the
        // page.
        bridge.activityJump("""{"id":"7","activityCode":"A1","taskCode":"customer_service"}""")
        Phone.does("wait 1")
        assertTrue("chat open: ${Phone.screen}", Phone.screen is ChatActivity)
        Phone.until("task reported") { server.records("mission").isNotEmpty() }
        val mission = server.records("mission").single()
        assertEquals("customer_service", mission.get("taskCode").asString)
        // The reported target joins activityCode and id, "A1,7".
        assertEquals("A1,7", mission.get("target").asString)
        // The task stored in MMKV under its task code is cleared once reported.
        assertNull("task done, forgotten", MMKVUtil.decodeParcelable("customer_service", ActivityJumpBean::class.java))
        Phone.does("back")
        assertTrue("the page closed: ${Phone.screen}", Phone.screen is MainActivity)
    }

    @Test
    fun installAndRechargeTasksOpenMainAtTheirTabAndAreReportedOnDownloadStartAndRechargeSuccess() {
        // A lambda, so it reads vp_main on the screen current when called.
        val tab = { Phone.screen!!.findViewById<ViewPager>(R.id.vp_main)!!.currentItem }
        openFloatingEventPage()
        bridge.activityJump("""{"id":"8","taskCode":"install_game"}""")
        Phone.does("wait 1")
        // install_game opens main at tab 1; tapping 发现 leaves it so the page can be reopened
        // without restarting the app.
        assertEquals("game tab", 1, tab())
        Phone.does("tap 发现")
        openFloatingEventPage(startApp = false)
        bridge.activityJump("""{"id":"9","taskCode":"recharge"}""")
        Phone.does("wait 1")
        assertEquals("mine tab", 3, tab())
        // The install task waits in MMKV with its target "8" until a download starts.
        assertEquals("8", MMKVUtil.decodeParcelable("install_game", ActivityJumpBean::class.java)?.target)
        assertTrue("nothing done yet", server.records("mission").isEmpty())

        // Starting a download completes the install task and opening the success screen completes
        // the recharge one; both reports arrive asynchronously.
        DownloadApkUtil.startDownloadTask("${server.root}/files/p1001a.apk", "1001", "星河战纪", "", "p1001a")
        Phone.screen!!.startActivity(Intent(Phone.screen, RechargePaySuccessActivity::class.java))
        Phone.until("both tasks reported") { server.records("mission").size == 2 }
        assertEquals(listOf("install_game", "recharge"), server.records("mission").map { it.get("taskCode").asString }.sorted())
        assertNull(MMKVUtil.decodeParcelable("install_game", ActivityJumpBean::class.java))
    }

    @Test
    fun pageCallsGoBackToMainRestartFromLaunchAndReportTheirEvents() {
        openFloatingEventPage()
        val page = Phone.screen as NormalWebViewActivity
        // The bridge gives the status bar height in dp, the pixel height divided by density and
        // truncated.
        assertEquals("in dp", (page.getStatusBarHeight() / page.resources.displayMetrics.density).toInt(), bridge.getStatusBarHeight())
        // The event the page sends is uploaded and kept by the server as an "action" record.
        bridge.addBuriedPoint("""{"eventActionDescribe":"签到","eventActionCode":"H5_SIGN","businessId":"e1"}""")
        Phone.until("event uploaded") {
            server.records("action").any { it.get("eventActionCode")?.asString == "H5_SIGN" && it.get("businessId")?.asString == "e1" }
        }

        bridge.appBack()
        Phone.does("wait 1")
        assertTrue("page closed: ${Phone.screen}", Phone.screen is MainActivity)
        openFloatingEventPage(startApp = false)
        bridge.gotoMain("")
        Phone.does("wait 1")
        assertTrue("main again: ${Phone.screen}", Phone.screen is MainActivity)
        openFloatingEventPage(startApp = false)
        // gotoLaunch restarts the app from LaunchActivity; a short wait is enough for the screen
        // to change.
        bridge.gotoLaunch("")
        Phone.does("wait 0.1")
        assertTrue("launch again: ${Phone.screen}", Phone.screen is LaunchActivity)
    }

    @Test
    fun privacyPopLinkShowsTheServersUserProtocol() {
        // agreed = false starts the app on the privacy popup, whose link opens TextViewActivity.
        Phone.startApp(agreed = false)
        Phone.does("tap tv_user_protocol")
        assertTrue(Phone.screen is TextViewActivity)
        assertTrue(Phone.texts().toString(), "用户协议" in Phone.texts())
        Phone.until("the server's text") { shadowOf(webView).lastLoadDataWithBaseURL?.data?.contains("欢迎使用本平台。注册即表示您同意遵守本协议的全部条款。") == true }
    }

    @Test
    fun eachAgreementTypeShowsItsTitleAndTheServersText() {
        Phone.startApp(phone = phone)
        // Maps each agreement type to its seed content; getValue throws if the seed lacks a type
        // that AgreementType lists.
        val texts = server.seed.getAsJsonArray("agreements").associate { it.asJsonObject.get("type").asInt to it.asJsonObject.get("content").asString }
        AgreementType.values().forEach { type ->
            TextViewActivity.start(Phone.screen, type.index)
            Phone.does("wait 0.5")
            assertTrue(type.title, type.title in Phone.texts())
            Phone.until(type.title) { shadowOf(webView).lastLoadDataWithBaseURL?.data?.contains(texts.getValue(type.index)) == true }
            // Back closes each agreement page before the next one opens.
            Phone.does("back")
        }
    }

    @Test
    fun systemNoticeOpensItsArticlePageWithToken() {
        startMain(phone)
        Phone.does("tap 我的", "tap iv_message")
        Phone.until("notices") { "平台公告" in Phone.texts() }
        Phone.does("tap 平台公告")
        assertTrue(Phone.screen is ArticleActivity)
        assertTrue(Phone.texts().toString(), "平台公告" in Phone.texts())
        // The notice's article opens at its admin URL with the id, type and the user's token.
        assertEquals("https://admin.example/abc/#/?id=a4&type=0&token=${UserUtil.getUserInfo()!!.token}", shadowOf(webView).lastLoadedUrl)
    }
}
