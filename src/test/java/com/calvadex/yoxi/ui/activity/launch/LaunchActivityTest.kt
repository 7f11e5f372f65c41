/*
 * Drives the app from its launcher through its first-run privacy popup, the welcome pager, an
 * optional login, and the straight-to-main path of later runs, along with the cached splash ad.
 * Phone.startApp(agreed = false) starts as if the agreement was never accepted; the default start
 * is a later run. State that outlives one start, such as has_init and launch_advertisement in
 * MMKV, is what the app reads on the next startApp. So the ad test needs its two starts in that
 * order.
 */
package com.calvadex.yoxi.ui.activity.launch

import android.app.Application
import android.view.View
import android.webkit.WebView
import androidx.viewpager.widget.ViewPager
import com.base.bean.response.common.AdvertisementBean
import com.base.library.mmkv.MMKVUtil
import com.base.library.util.UserUtil
import com.calvadex.yoxi.R
import com.calvadex.yoxi.host.Phone
import com.calvadex.yoxi.ui.activity.game.GameDetailActivity
import com.calvadex.yoxi.ui.activity.login.LoginActivity
import com.calvadex.yoxi.ui.activity.main.MainActivity
import com.calvadex.yoxi.ui.activity.webview.TextViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The app as it starts from its launcher: the real MyApplication, then LaunchActivity, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class LaunchActivityTest {

    /**
     * A getter, so each test reads the application Robolectric made for it.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = StubServer.shared().reset()

    /** The agreement the shown TextViewActivity loaded into its web view. */
    private fun agreementShown(): String {
        // Fails with the actual screen's class name unless an agreement page is on top.
        val screen = Phone.screen
        assertTrue("on ${screen?.javaClass?.simpleName}", screen is TextViewActivity)
        // Reads, through Robolectric's WebView shadow, the HTML last handed to
        // loadDataWithBaseURL. It gives an empty string when nothing was loaded, so the caller's
        // contains check fails instead of throwing.
        return shadowOf(screen!!.findViewById<WebView>(R.id.web_view)!!).lastLoadDataWithBaseURL?.data ?: ""
    }

    @Test
    fun firstRunAgreesToThePrivacyPopupAndReachesWelcome() {
        Phone.startApp(agreed = false)
        // The shown texts are the failure message, so a miss prints what was on screen.
        assertTrue(Phone.texts().toString(), app.getString(R.string.privacy_title) in Phone.texts())

        // Agreeing without ticking cb_agree is refused. The toast is the format string filled with
        // the names of both agreements, and the popup stays.
        Phone.does("tap tv_agree")
        assertEquals(app.getString(R.string.app_privacy_please_agree, app.getString(R.string.login_agree_item_user_protocol),
            app.getString(R.string.login_agree_item_privacy_policy)), Phone.toast())
        assertTrue(Phone.screen is LaunchActivity)

        Phone.does("tap tv_user_protocol")
        // agreementShown is called twice, once for the check and once as the message that prints
        // the page if the text is missing.
        assertTrue(agreementShown(), "注册即表示您同意遵守本协议" in agreementShown())
        Phone.does("back", "tap tv_privacy_policy")
        assertTrue(agreementShown(), "我们仅在提供服务所必需的范围内收集" in agreementShown())

        // Back first leaves the agreement page; only then is the popup's box reachable.
        Phone.does("back", "tap cb_agree", "tap tv_agree")
        assertTrue(Phone.screen is WelcomeActivity)
        assertTrue(MMKVUtil.decodeBool("has_init"))
        // Every device report the server received. A second report on the same start would make
        // the size 2.
        val device = StubServer.shared().records("device")
        assertEquals("the device info is sent once", 1, device.size)
        assertEquals("bfvip008", device[0].get("orgCode").asString)
    }

    @Test
    fun disagreeingClosesTheApp() {
        Phone.startApp(agreed = false)
        Phone.does("tap tv_disagree")
        // No screen left on top means the app finished instead of moving on.
        assertNull(Phone.screen)
        // The agreement is not recorded, so it is not taken as given.
        assertFalse(MMKVUtil.decodeBool("has_init"))
    }

    @Test
    fun welcomePagesSwipeToContinueIntoMain() {
        Phone.startApp(agreed = false)
        // Two left swipes move the pager from page 0 to page 2, the page on which tv_continue is
        // expected to be visible.
        Phone.does("tap cb_agree", "tap tv_agree", "swipe left", "swipe left")
        assertEquals(2, Phone.screen!!.findViewById<ViewPager>(R.id.vp_welcome)!!.currentItem)
        assertEquals(View.VISIBLE, Phone.screen!!.findViewById<View>(R.id.tv_continue)!!.visibility)

        Phone.does("tap tv_continue")
        // The seeded settings leave isGointoNeedLogin unset, so welcome goes straight to main.
        assertTrue("the server's settings ask for no login", Phone.screen is MainActivity)
    }

    @Test
    fun welcomeSendsANeedLoginUserThroughLoginOnToMain() {
        // The flag is set on the seed before startApp, so the settings the app fetches at launch
        // already carry it.
        StubServer.shared().seed.getAsJsonObject("settings").addProperty("isGointoNeedLogin", true)
        Phone.startApp(agreed = false)
        Phone.does("tap cb_agree", "tap tv_agree", "swipe left", "swipe left", "tap tv_continue")
        assertTrue(Phone.screen is LoginActivity)

        Phone.does("type et_phone 13800000001", "tap tv_get_code")
        // lastCode reads back the code the server issued to this phone, so no fixed code is
        // assumed.
        Phone.does("type et_verify_code ${StubServer.shared().lastCode("13800000001")}", "tap cb_agree", "tap tv_login")
        assertTrue("after the login, not back on ${Phone.screen?.javaClass?.simpleName}", Phone.screen is MainActivity)
        assertFalse(UserUtil.isNotLogin())
    }

    @Test
    fun laterRunGoesOnByItselfToMainWithItsFourTabs() {
        // The default start takes the agreement as given, so nothing needs tapping before main
        // shows.
        Phone.startApp()
        val main = Phone.screen
        assertTrue(main is MainActivity)
        assertEquals(4, main!!.findViewById<ViewPager>(R.id.vp_main)!!.adapter!!.count)
        // The default of true makes a missing extra fail this check as well as a true one.
        assertFalse(main.intent.getBooleanExtra("needLogin", true))
    }

    @Test
    fun cachedSplashAdShowsItsCountdownAndATapIsHandedToMain() {
        Phone.startApp() // this run fetches the settings and caches their ad
        assertNotNull(MMKVUtil.decodeParcelable("launch_advertisement", AdvertisementBean::class.java))

        // This second start finds the ad cached by the first and holds LaunchActivity on it.
        Phone.startApp()
        assertTrue("the ad holds the launch screen: ${Phone.screen}", Phone.screen is LaunchActivity)
        assertEquals(View.VISIBLE, Phone.screen!!.findViewById<View>(R.id.cl_advertisement)!!.visibility)
        // launch_pass filled with an empty string gives the countdown's prefix. single fails
        // unless exactly one shown text starts with it.
        val pass = Phone.texts().single { it.startsWith(app.getString(R.string.launch_pass, "")) }
        // For example, the prefix followed by "3" leaves 3, which passes; a text with a non-number
        // after the prefix throws in toInt.
        assertTrue("the countdown of an ad runs 6 s: $pass", pass.removePrefix(app.getString(R.string.launch_pass, "")).toInt() in 1..3)

        // The ad's tap opens game 1001. Back from it lands on main, which must have been given the
        // ad as a parcelable extra.
        Phone.does("tap iv_advertisement")
        assertTrue("the ad opens its game", Phone.screen is GameDetailActivity)
        assertEquals("1001", Phone.screen!!.intent.getStringExtra("mGameId"))
        Phone.does("back")
        assertTrue(Phone.screen is MainActivity)
        assertNotNull("the main page was handed the ad",
            Phone.screen!!.intent.getParcelableExtra<AdvertisementBean>("advertisement"))
    }
}
