/*
 * Covers SMS-code login, registration and token expiry, each reached through the UI: the floating
 * event icon, the Mine tab's user block, and a request sent with a session the server no longer
 * knows. Codes are never hard-coded: server.lastCode returns whatever the server issued to a
 * phone. Results are checked through toasts, shown texts, the current screen and UserUtil's stored
 * user. The server is reset before each test and once more inside the expiry test.
 */
package com.calvadex.yoxi.ui.activity.login

import android.app.Application
import android.view.View
import com.base.library.util.UserUtil
import com.calvadex.yoxi.R
import com.calvadex.yoxi.host.Phone
import com.calvadex.yoxi.ui.activity.main.MainActivity
import com.calvadex.yoxi.ui.activity.main.startMain
import com.calvadex.yoxi.ui.activity.webview.NormalWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

/** Logging in by SMS code, registering and token expiry, each from the screen the user reaches it from. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {

    /**
     * A getter, so each test formats strings with the application Robolectric made for it.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val server get() = StubServer.shared()
    /**
     * The phone the login tests log in with. The register tests use other numbers, which the
     * server does not know until they register.
     */
    private val phone = "13800000001"

    @Before
    fun setUp() = server.reset()

    /** The app started logged in as [user] (or logged out), its first-run guides and popup closed, then the Mine tab. */
    private fun onMine(user: String? = null) {
        // With no user, startMain starts logged out, and the first-run guides and the day's popup
        // are already tapped away.
        startMain(user)
        Phone.does("tap 我的")
    }

    @Test
    fun loginBySmsCodeHandsOkBackToTheScreenThatAskedForIt() {
        startMain()
        // The floating event needs a login, so LoginActivity opens first, and the event's page
        // opens only after it.
        Phone.does("tap iv_float_event") // a web event that needs a login
        assertTrue(Phone.screen is LoginActivity)

        Phone.does("type et_phone $phone", "tap tv_get_code")
        assertEquals("验证码已发送", Phone.toast())
        // The countdown format with \d+ where the seconds go, so any remaining second count
        // matches.
        val countdown = Regex(app.getString(R.string.login_countdown_second, "\\d+"))
        assertTrue(Phone.texts().toString(), Phone.texts().any { countdown.matches(it) })
        // After 60 s of app time the countdown has ended and the button's normal text is back.
        Phone.does("wait 60")
        assertTrue("the countdown is over", app.getString(R.string.login_get_verify_code) in Phone.texts())
        Phone.does("tap tv_get_code")
        assertTrue("a new code asked for", Phone.texts().any { countdown.matches(it) })

        val mustAgree = app.getString(R.string.login_must_agree)
        // Logging in with a valid code but the box unticked shows the agreement hint instead of
        // logging in.
        Phone.does("type et_verify_code ${server.lastCode(phone)}", "tap tv_login")
        assertTrue("the agreement is asked for", mustAgree in Phone.texts())
        Phone.does("tap cb_agree")
        assertFalse("ticking it takes the hint away", mustAgree in Phone.texts())
        Phone.does("tap tv_login")
        assertEquals(phone, UserUtil.getUserInfo()?.telphone)
        assertTrue(UserUtil.getUserInfo()!!.token.isNotEmpty())
        // The login result goes back to the asking screen, which then opens the event's web page
        // with the new token in its URL.
        assertTrue("the event's page opens after the login, not ${Phone.screen?.javaClass?.simpleName}", Phone.screen is NormalWebViewActivity)
        assertTrue(Phone.screen!!.intent.getStringExtra("url")!!.contains("/h5/sign?token="))
    }

    @Test
    fun loginRefusesBadInputAndShowsTheServersMessageForAWrongCode() {
        onMine()
        // A seven-digit phone is refused before anything is sent.
        Phone.does("tap cl_user_msg", "tap cb_agree", "type et_phone 1380000", "tap tv_login")
        assertEquals(app.getString(R.string.toast_input_valid_phone), Phone.toast())
        // A code was requested but none typed, so the code check fires next.
        Phone.does("type et_phone $phone", "tap tv_get_code", "tap tv_login")
        assertEquals(app.getString(R.string.toast_please_input_code), Phone.toast())
        // A phone other than the one the code went to is refused on the device, before the code
        // itself is checked.
        Phone.does("type et_phone 13800000002", "type et_verify_code 000000", "tap tv_login")
        assertEquals(app.getString(R.string.toast_phone_not_same), Phone.toast())
        // Back to the right phone, the wrong code 000000 reaches the server, and its message is
        // shown as it comes.
        Phone.does("type et_phone $phone", "tap tv_login")
        assertEquals("验证码错误或已失效", Phone.toast())
        assertTrue(Phone.screen is LoginActivity)
        assertTrue(UserUtil.isNotLogin())
    }

    @Test
    fun registerFromTheLoginLinkReturnsToLogin() {
        onMine()
        // The typed phone is carried into RegisterActivity, so registering needs no retyping.
        Phone.does("tap cl_user_msg", "type et_phone 13800000009", "tap tv_to_register")
        assertTrue(Phone.screen is RegisterActivity)
        assertTrue("the phone is carried over", "13800000009" in Phone.texts())

        Phone.does("tap tv_get_code")
        Phone.does("type et_verify_code ${server.lastCode("13800000009")}", "tap tv_register")
        assertEquals("注册成功，请登录", Phone.toast())
        assertTrue(Phone.screen is LoginActivity)
        // The phone is registered now, so the server refuses to send it a code.
        Phone.does("tap tv_to_register", "tap tv_get_code")
        assertEquals("the phone is known now", "该手机号已注册，请直接登录", Phone.toast())
    }

    @Test
    fun registerAsksForTheInviteCodeTheSettingsRequireAndChecksPhoneAndCode() {
        // The setting is on the seed before startMain, so the register screen asks for an invite
        // code.
        server.seed.getAsJsonObject("settings").addProperty("appInputRegistCode", true)
        onMine()
        // Nothing is typed but the phone, so the invite-code check comes first. The steps below
        // then pass each check in turn: phone match, code, then the server's check of the invite
        // code.
        Phone.does("tap cl_user_msg", "tap tv_to_register", "type et_phone 13800000009", "tap tv_get_code", "tap tv_register")
        assertEquals(app.getString(R.string.toast_please_input_invite_code), Phone.toast())
        Phone.does("type et_invite_code YX0000", "type et_phone 13800000008", "tap tv_register")
        assertEquals(app.getString(R.string.toast_phone_not_same), Phone.toast())
        Phone.does("type et_phone 13800000009", "tap tv_register")
        assertEquals(app.getString(R.string.toast_please_input_code), Phone.toast())
        Phone.does("type et_verify_code ${server.lastCode("13800000009")}", "tap tv_register")
        // Every device-side check passes here, so this message is the server's refusal of YX0000.
        assertEquals("邀请码无效", Phone.toast())
        assertTrue(Phone.screen is RegisterActivity)
    }

    @Test
    fun anExpiredTokenShowsTheMessageClearsTheUserAndOpensLogin() {
        startMain(phone)
        // The app still holds its token, but the server no longer knows it, so the next request
        // reports it expired.
        server.reset() // the server forgets every session
        // Opening the Mine tab sends the request that comes back expired.
        Phone.does("tap 我的")
        assertEquals("登录已失效，请重新登录", Phone.toast())
        assertTrue(UserUtil.isNotLogin())
        assertTrue(Phone.screen is LoginActivity)
        Phone.does("back")
        assertTrue("the main page stays", Phone.screen is MainActivity)
        // The nickname the server returns for this phone must not remain on the Mine tab after the
        // user is cleared.
        assertFalse(Phone.texts().contains(server.login(phone).get("userNick").asString))
        assertEquals(View.VISIBLE, Phone.screen!!.findViewById<View>(R.id.tv_not_login_notice)!!.visibility)
    }
}
