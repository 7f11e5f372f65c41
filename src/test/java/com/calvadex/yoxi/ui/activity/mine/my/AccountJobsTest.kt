/*
 * Runs the logged-in user's account flows from the Mine tab. The profile screen shows the user,
 * copies the short key and uploads a cropped avatar picked from the gallery grid. It also covers
 * the nickname length rule, the two-step phone change with its refusals, real-name verification
 * and logout from Settings. Each flow is checked on screen, in UserUtil's stored user and in the
 * server's copy of the user, re-read through serverUser after the change.
 */
package com.calvadex.yoxi.ui.activity.mine.my

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import com.base.library.util.UserUtil
import com.calvadex.yoxi.R
import com.calvadex.yoxi.host.Phone
import com.calvadex.yoxi.ui.activity.login.LoginActivity
import com.calvadex.yoxi.ui.activity.main.startMain
import com.calvadex.yoxi.ui.activity.main.thumbnails
import com.calvadex.yoxi.ui.activity.main.tickPicture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

/** The logged-in user's profile (MyInfoActivity from the Mine head) and logging out from Settings. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    /**
     * A getter, so the application is looked up at each use rather than kept when the test
     * instance is built.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val server get() = StubServer.shared()
    private val phone = "13800000001"

    @Before
    fun setUp() = server.reset()

    /** Logged in, the first-run guides and popup closed, on the Mine tab. */
    private fun onMine() {
        startMain(phone)
        Phone.does("tap 我的")
    }

    /** The user as the stand-in server holds it now. */
    private fun serverUser(tel: String = phone) = server.login(tel)

    @Test
    fun profileShowsTheUserCopiesItsIdAndTakesAPickedAvatar() {
        onMine()
        Phone.does("tap cl_user_msg")
        assertTrue(Phone.screen is MyInfoActivity)
        val user = UserUtil.getUserInfo()!!
        // The profile shows the short key, the nickname, the phone and the not-verified label.
        listOf(user.shortUniqueKey, user.userNick, phone, app.getString(R.string.my_info_not_verify))
            .forEach { assertTrue("$it in ${Phone.texts()}", it in Phone.texts()) }

        Phone.does("tap tv_copy")
        // The copy puts the short key into the first item of the primary clip.
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text
        assertEquals(user.shortUniqueKey, clip.toString())

        // The phone's gallery: its three pictures show in the grid; one is ticked, picked and cropped
        Phone.does("tap iv_avatar")
        // The grid shows exactly these three colours, in any order.
        assertEquals(setOf(Color.rgb(230, 90, 70), Color.rgb(70, 160, 90), Color.rgb(60, 110, 210)), thumbnails().map { it.second }.toSet())
        // The colour of the ticked picture is compared below with the first pixel of the uploaded
        // image.
        val ticked = tickPicture()
        Phone.does("tap picture_right", "tap menu_crop")
        assertTrue(Phone.screen is MyInfoActivity)
        // Exactly one upload is expected. single() fails on none or on several.
        val (key, bytes) = server.uploads().entries.single()
        // The upload key sits under a path segment named after the user's short key.
        assertTrue(key, key.contains("${user.shortUniqueKey}/"))
        assertEquals("the cropped picture", ticked, BitmapFactory.decodeByteArray(bytes, 0, bytes.size).getPixel(0, 0))
        // The server's avatar URL ends with the upload key, and the local user's avatar matches
        // it.
        assertTrue(serverUser().get("avatar").asString.endsWith(key))
        assertEquals(serverUser().get("avatar").asString, UserUtil.getUserInfo()!!.avatar)
    }

    @Test
    fun nicknameTakesFourToSixteenCharacters() {
        onMine()
        // A two-character name is refused as too short.
        Phone.does("tap cl_user_msg", "tap ll_nickname", "type et_nickname 小明", "tap 保存")
        assertEquals(app.getString(R.string.nick_name_range), Phone.toast())
        // Seventeen characters is one over the limit, so the name is refused and the screen stays
        // open.
        Phone.does("type et_nickname ${"长".repeat(17)}", "tap 保存")
        assertEquals(app.getString(R.string.nick_name_range), Phone.toast())
        assertTrue(Phone.screen is MyInfoModifyNicknameActivity)

        // Four characters is the shortest accepted name. Saving returns to the profile and updates
        // the server.
        Phone.does("type et_nickname 小明同学", "tap 保存")
        assertTrue(Phone.screen is MyInfoActivity)
        assertTrue("小明同学" in Phone.texts())
        assertEquals("小明同学", serverUser().get("userNick").asString)
    }

    @Test
    fun phoneChangesInTwoStepsThenTheUserLogsInAgain() {
        onMine()
        val id = UserUtil.getUserInfo()!!.id
        // Step one sends a code to the current phone.
        Phone.does("tap cl_user_msg", "tap ll_phone", "tap tv_get_code")
        Phone.does("type et_verify_code ${server.lastCode(phone)}", "tap 下一步")
        assertTrue(Phone.screen is ModifyPhoneStep2Activity)

        // Step two sends a code to the new number.
        Phone.does("type et_phone 13800000077", "tap tv_get_code")
        Phone.does("type et_verify_code ${server.lastCode("13800000077")}", "tap 绑定")
        assertTrue(Phone.texts().toString(), "用户手机号已修改，请重新登录" in Phone.texts())
        Phone.does("tap 确定")
        // After the confirmation, the user is logged out and LoginActivity is shown.
        assertTrue(Phone.screen is LoginActivity)
        assertTrue(UserUtil.isNotLogin())
        // The new phone logs in as the same user id.
        assertEquals(id, serverUser("13800000077").get("id").asString)
    }

    @Test
    fun phoneChangeRefusesAWrongCodeAndAnotherPhoneThanTheCodes() {
        onMine()
        // "下一步" without any code is refused.
        Phone.does("tap cl_user_msg", "tap ll_phone", "tap 下一步")
        assertEquals("请输入验证码", Phone.toast())
        // A code of 000000 is refused as incorrect.
        Phone.does("tap tv_get_code", "type et_verify_code 000000", "tap 下一步")
        assertEquals("验证码不正确，请重新输入", Phone.toast())
        // The right code passes step one. Step two requests a code for 13800000077 but binds
        // 13800000078, so the bind is refused as a different phone.
        Phone.does("type et_verify_code ${server.lastCode(phone)}", "tap 下一步",
            "type et_phone 13800000077", "tap tv_get_code", "type et_phone 13800000078", "type et_verify_code 123456", "tap 绑定")
        assertEquals(app.getString(R.string.toast_phone_not_same), Phone.toast())
        assertTrue(Phone.screen is ModifyPhoneStep2Activity)
        // After the refusals, the server still holds the old phone.
        assertEquals(phone, serverUser().get("telphone").asString)
    }

    @Test
    fun realNameVerificationMarksTheUserVerified() {
        onMine()
        // The first ID number is refused with a toast, and the screen stays open.
        Phone.does("tap cl_user_msg", "tap ll_real_name", "type et_id_no 110101199003071234", "type et_real_name 张三", "tap tv_next_step")
        assertEquals("身份证号码不正确", Phone.toast())
        Phone.does("type et_id_no 11010519491231002X", "tap tv_next_step")
        assertTrue(Phone.screen is MyInfoActivity)
        // Both the stored user and the server's user now have realNameAuthStatus 1.
        assertEquals(1, UserUtil.getUserInfo()!!.realNameAuthStatus)
        assertTrue(app.getString(R.string.my_info_verified) in Phone.texts())
        assertEquals(1, serverUser().get("realNameAuthStatus").asInt)
    }

    @Test
    fun logoutFromSettingsClearsTheUserAndOpensLogin() {
        onMine()
        // btn_logout on the Settings screen opens the confirmation.
        Phone.does("tap iv_setting", "tap btn_logout")
        assertTrue(app.getString(R.string.confirm_to_logout) in Phone.texts())
        Phone.does("tap 确定")
        assertEquals("已退出登录", Phone.toast())
        assertTrue(UserUtil.isNotLogin())
        assertTrue(Phone.screen is LoginActivity)
    }
}
