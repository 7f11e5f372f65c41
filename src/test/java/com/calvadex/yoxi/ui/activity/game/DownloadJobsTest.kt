/*
 * Runs a game download end to end through Aria. startDownload logs in, opens 星河战纪 from search,
 * goes through the platform picker, the login notice and the account the server creates, and
 * leaves one task running. One test then pauses, resumes, installs and deletes that task from the
 * game page and Mine's downloads; the other does the same from the download manager. The bar's
 * contentDescription is read as its state text, and outside captures what Phone prints to tell
 * which activities outside the app were started. DownloadApkUtil.urlMaps holds the app's tasks, so
 * its size and first entry are checked, and it is cleared before each test.
 */
package com.calvadex.yoxi.ui.activity.game

import android.view.View
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.DownloadEntity
import com.calvadex.yoxi.R
import com.calvadex.yoxi.host.Phone
import com.calvadex.yoxi.ui.activity.main.startMain
import com.calvadex.yoxi.ui.activity.mine.DownloadManagerActivity
import com.calvadex.yoxi.util.DownloadApkUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream

/** Downloading a game from its page through Aria from the stand-in's files, and the download manager. */
@RunWith(RobolectricTestRunner::class)
class DownloadJobsTest {

    private val server get() = StubServer.shared()

    @Before
    fun setUp() {
        server.reset()
        // Cleared together with the server, so the size() checks below count only this test's
        // task.
        DownloadApkUtil.urlMaps.clear()
        // Aria keeps its tasks in one store for the whole run: an earlier test's package would be "downloaded" already
        Aria.download(this).removeAllTask(true)
        // a package of 400 kB at 40 kB/s: a download runs for about 10 s, long enough to pause
        server.seed.addProperty("apkSize", 400_000)
        server.seed.addProperty("fileSpeed", 40_000)
    }

    /**
     * Throws on a missing view instead of returning null.
     */
    private fun <T : View> view(id: Int): T = Phone.screen!!.findViewById<T>(id)!!

    /** What the download bar (the first one on the screen) says. */
    private fun bar(): String = view<View>(R.id.pb_progress).contentDescription.toString()

    private fun waitFor(text: String) {
        // Polls at most 60 times with a "wait 1" between checks, then fails with what the bar last
        // said.
        repeat(60) { if (bar() == text) return; Phone.does("wait 1") }
        throw AssertionError("the bar never said $text: ${bar()}")
    }

    /** The intents of activities outside the app started while [commands] ran (Phone prints them). */
    private fun outside(vararg commands: String): String {
        val out = ByteArrayOutputStream()
        val was = System.out
        // Phone prints starts of outside activities to System.out, so it is swapped for a buffer,
        // and the finally restores it even if a command throws.
        System.setOut(PrintStream(out, true))
        try { Phone.does(*commands) } finally { System.setOut(was) }
        return out.toString().lines().filter { it.contains("an activity outside the app was started") }.joinToString("\n")
    }

    private fun startDownload() {
        startMain("13800000001")
        // The first tap on pb_progress opens the platform picker checked below.
        Phone.does("tap tv_search", "tap 星河战纪", "tap cl_guide", "tap pb_progress")
        assertTrue(Phone.texts().toString(), listOf("请选择下载平台", "官方服", "立即下载").all { it in Phone.texts() })
        Phone.does("tap 立即下载")
        assertTrue("下载后请使用本平台账号登录游戏" in Phone.texts())
        Phone.does("tap tv_confirm")
        // The first confirm creates a game account and shows it instead of downloading, which is
        // why urlMaps is still empty.
        assertTrue("the account the server made", "恭喜您" in Phone.texts() && Phone.texts().any { it.startsWith("yx") })
        assertEquals("no download yet", 0, DownloadApkUtil.urlMaps.size())
        // Only this second pass through the picker starts the download.
        Phone.does("tap tv_ok", "tap pb_progress", "tap 立即下载", "tap tv_confirm")
        assertEquals(1, DownloadApkUtil.urlMaps.size())
        // a tap on a text takes the last one shown: 立即下载 of the last platform listed (华为服)
        synchronized(server.lock) { assertEquals("p1001b", server.downloads.single().get("packageId").asString) }
    }

    @Test
    fun downloadFromTheGamePagePauseResumeAndInstall() {
        startDownload()
        // A running download shows a percentage; one tap pauses it (继续) and the next resumes it.
        assertTrue(bar(), bar().endsWith("%"))
        Phone.does("tap pb_progress")
        assertEquals("继续", bar())
        Phone.does("tap pb_progress")
        waitFor("安装")
        // The file path comes from the task's DownloadEntity; more than 390,000 of the 400,000
        // seeded bytes means the whole package arrived.
        val apk = File((DownloadApkUtil.urlMaps.valueAt(0) as DownloadEntity).filePath)
        assertTrue("the whole package: ${apk.length()}", apk.length() > 390_000)
        // Tapping 安装 starts an outside VIEW intent for an APK, and outside returns the printed
        // line for it.
        val started = outside("tap pb_progress")
        assertTrue(started, started.contains("act=android.intent.action.VIEW") && started.contains("typ=application/vnd.android.package-archive"))
        assertTrue(Phone.screen is GameDetailActivity)
        // Two backs leave the game page and the search page, and the swipe down pulls the
        // downloads list before it is checked.
        Phone.does("back", "back", "tap 我的", "tap 下载", "swipe down")
        assertTrue("the game under Mine's downloads: ${Phone.texts()}", "星河战纪" in Phone.texts())
        Phone.does("hold 星河战纪", "tap 删除")
        assertFalse("星河战纪" in Phone.texts())
        // Deleting from Mine also removes the server's download record; the server's lists are
        // read under its lock.
        synchronized(server.lock) { assertTrue("the record deleted", server.downloads.isEmpty()) }
    }

    @Test
    fun theDownloadManagerShowsPausesResumesInstallsAndDeletes() {
        startDownload()
        // From the game page, two backs and then iv_download open the download manager with the
        // running task.
        Phone.does("back", "back", "tap iv_download")
        assertTrue(Phone.screen is DownloadManagerActivity)
        // A text ending in /s is the speed, which shows while the task runs.
        assertTrue(Phone.texts().toString(), "星河战纪" in Phone.texts() && Phone.texts().any { it.endsWith("/s") })
        Phone.does("tap pb_progress")
        assertEquals("继续", bar())
        Phone.does("tap pb_progress")
        waitFor("安装")
        val started = outside("tap pb_progress")
        assertTrue(started, started.contains("typ=application/vnd.android.package-archive"))
        val apk = File((DownloadApkUtil.urlMaps.valueAt(0) as DownloadEntity).filePath)
        assertTrue(apk.exists())
        // Deleting here removes the task from urlMaps and its file from disk.
        Phone.does("tap iv_delete", "tap tv_confirm")
        assertFalse("星河战纪" in Phone.texts())
        assertEquals(0, DownloadApkUtil.urlMaps.size())
        assertTrue("the file is gone", !apk.exists())
    }
}
