/*
 * Walks SettingActivity and AboutUsActivity from the Mine tab. The agreement pages open in
 * TextViewActivity, and the update check reports no newer version. An update seeded while the app
 * runs is offered as a forced dialog and downloaded into the cache. FeedbackActivity must refuse
 * an empty or short text and post an accepted text. Taps go through MineJobs.does so that none is
 * dropped as too quick.
 */
package com.calvadex.yoxi.ui.activity.mine

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.base.library.mmkv.MMKVUtil
import com.calvadex.yoxi.R
import com.calvadex.yoxi.host.Phone
import com.calvadex.yoxi.ui.activity.mine.my.MyInfoActivity
import com.calvadex.yoxi.ui.activity.webview.TextViewActivity
import com.xuexiang.xupdate.widget.NumberProgressBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer
import java.io.File

/** Settings (SettingActivity) from the Mine tab, with its update check, the Compose feedback screen and About us. */
@RunWith(RobolectricTestRunner::class)
class SettingJobsTest {

    @Before
    fun setUp() = StubServer.shared().reset()

    /**
     * Opens a page, checks it is a TextViewActivity showing [title], then goes back so the caller
     * stays on the screen it started from.
     */
    private fun pageOpens(tap: String, title: String) {
        MineJobs.does("tap $tap")
        assertTrue("$tap: ${Phone.screen}", Phone.screen is TextViewActivity)
        assertTrue("$tap: ${Phone.texts()}", title in Phone.texts())
        MineJobs.does("back")
    }

    @Test
    fun settingsOpenTheAgreementsCheckForUpdatesAndLeadToFeedbackAndLogout() {
        Phone.startApp(phone = PHONE)
        MineJobs.toMine()
        MineJobs.does("tap iv_setting")
        assertTrue("${Phone.screen}", Phone.screen is SettingActivity)
        // Settings shows the app's version name.
        assertTrue("the version shown", "1.4.50.0" in Phone.texts())
        pageOpens("ll_disclaimer", "免责声明")
        pageOpens("《用户协议》", "用户协议")
        pageOpens("《隐私政策》", "隐私政策")

        MineJobs.does("tap ll_check_update")
        // With the seeded update matching the app, the check only shows a toast.
        assertEquals("当前已经是最新版本", Phone.toast())
        MineJobs.does("tap ll_feedback")
        assertTrue("${Phone.screen}", Phone.screen is FeedbackActivity)
        // Logout asks for confirmation before doing anything.
        MineJobs.does("back", "tap 退出登录")
        assertTrue("the logout is confirmed first: ${Phone.texts()}", "确定要退出登录吗？" in Phone.texts())
    }

    @Test
    fun aNewerVersionIsOfferedAndDownloadedWithItsProgress() {
        Phone.startApp(phone = PHONE)
        MineJobs.toMine()
        // published while the app runs (one offered at the start would hold the screen under its prompt)
        StubServer.shared().seed.getAsJsonObject("update").apply {
            // versionCode 68 with force true makes the next check offer a forced update.
            addProperty("versionCode", 68); addProperty("versionName", "1.4.51.0"); addProperty("force", true)
        }
        MineJobs.does("tap iv_setting", "tap ll_check_update")
        // The dialog is found by its fragment tag, so its own views can be inspected.
        val dialog = (Phone.screen as AppCompatActivity).supportFragmentManager
            .findFragmentByTag("MyUpdateDialogFragment") as DialogFragment
        assertTrue("${Phone.texts()}", Phone.texts().any { "V1.4.51.0" in it } && "1. 优化充值流程\n2. 修复已知问题" in Phone.texts())
        // A forced update hides the close button, so the dialog cannot be dismissed.
        assertFalse("a forced update cannot be closed", dialog.requireView().findViewById<View>(R.id.iv_close)!!.isShown)

        MineJobs.does("tap 立即更新")
        val progress = dialog.requireView().findViewById<NumberProgressBar>(R.id.npb_progress)!!
        assertTrue(progress.isShown)
        // Waits until the progress bar reaches its maximum.
        Phone.until("the download's end") { progress.progress == progress.max }
        val apk = File(RuntimeEnvironment.getApplication().cacheDir, "xupdate/app-update.apk")
        // The file in the cache begins with the text the server sends for the package.
        assertTrue("downloaded from the stand-in", apk.readText().startsWith("stand-in package"))
    }

    @Test
    fun feedbackRefusesAnEmptyTextAndSendsAText() {
        Phone.startApp(phone = PHONE)
        MineJobs.toMine()
        MineJobs.does("tap iv_setting", "tap ll_feedback", "tap 意见反馈") // the button: the title says it too, above it
        assertEquals("请输入您的意见或建议", Phone.toast())
        MineJobs.does("type 请输入您的意见或建议 太少", "tap 意见反馈")
        // "太少" is two characters, under the server's minimum of five. The toast carries the
        // server's message, and the screen stays open.
        assertEquals("the server's word on a short text", "请至少输入5个字的反馈内容", Phone.toast())
        assertTrue(Phone.screen is FeedbackActivity)

        // The field is named by the text it shows: first its hint, now the two characters typed
        // before.
        MineJobs.does("type 太少 希望多上一些卡牌游戏", "tap 意见反馈")
        assertEquals("提交成功，感谢您的反馈", Phone.toast())
        // Success closes Feedback and returns to Settings, and the server holds exactly one
        // feedback entry, with the sent text.
        assertTrue("${Phone.screen}", Phone.screen is SettingActivity)
        assertEquals("希望多上一些卡牌游戏", StubServer.shared().records("feedback").single()["content"].asString)
    }

    @Test
    fun aboutUsShowsTheVersionItsPagesAndChecksForUpdates() {
        Phone.startApp(phone = PHONE)
        // Profile offers About us when the stored launch type is not "0": the server's setting ("1" here) arriving
        // after the launch screen, whose way to Main stores "0" for this channel, has moved on.
        MMKVUtil.encode("launch_type", "1")
        MineJobs.toMine()
        MineJobs.does("tap cl_user_msg")
        assertTrue("${Phone.screen}", Phone.screen is MyInfoActivity)
        MineJobs.does("tap ll_about_us")
        assertTrue("${Phone.screen}", Phone.screen is AboutUsActivity)
        assertTrue("1.4.50.0" in Phone.texts())
        // Inside About us, ll_about_us opens its own page titled "关于我们".
        pageOpens("ll_about_us", "关于我们")
        pageOpens("《用户协议》", "用户协议")
        pageOpens("《隐私政策》", "隐私政策")
        MineJobs.does("tap ll_check_update")
        assertEquals("当前已经是最新版本", Phone.toast())
    }

    private companion object {
        const val PHONE = "13800000001"
    }
}
