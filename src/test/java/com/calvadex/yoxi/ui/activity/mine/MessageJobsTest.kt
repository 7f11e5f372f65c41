/*
 * Sets up a logged-in author of comment cm1 with a like from a second user and a paid order, both
 * made through MineJobs' API outside the UI. It then opens MessageAndNoticeActivity from the Mine
 * tab. Each listed notice must open its own screen, and opening the like list must clear the
 * unread badge. Reopening the screen checks that read likes stay read. Taps go through
 * MineJobs.does so that none is dropped as too quick.
 */
package com.calvadex.yoxi.ui.activity.mine

import android.widget.TextView
import com.calvadex.yoxi.R
import com.calvadex.yoxi.host.Phone
import com.calvadex.yoxi.ui.activity.game.GameDetailActivity
import com.calvadex.yoxi.ui.activity.mine.my.MyMessageListActivity
import com.calvadex.yoxi.ui.activity.mine.my.MyRechargeRecordActivity
import com.calvadex.yoxi.ui.activity.webview.ArticleActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** Messages and notices (MessageAndNoticeActivity) from the Mine tab of a logged-in user who wrote game comments. */
@RunWith(RobolectricTestRunner::class)
class MessageJobsTest {

    @Before
    fun setUp() = StubServer.shared().reset()

    /**
     * Returns the badge text, or null while the badge is hidden, so "no badge" compares equal to
     * null.
     */
    private fun unreadBadge(): String? =
        Phone.screen!!.findViewById<TextView>(R.id.tv_un_read)!!.takeIf { it.isShown }?.text?.toString()

    @Test
    fun noticesOpenWhatTheyNameAndALikeOnTheUsersCommentIsReadOnce() {
        Phone.startApp(phone = "13900000001") // the author of comment cm1
        // The liker logs in as a separate user, and its token signs the like request.
        val liker = StubServer.shared().login("13900000002")["token"].asString
        runBlocking { MineJobs.api(liker).likeGameComment("cm1") }
        // Marks paid an order placed for package p1002a and account xian001.
        StubServer.shared().markPaid(MineJobs.order("p1002a", "xian001")) // the server's notice of the payment
        MineJobs.toMine()
        MineJobs.does("tap iv_message")
        assertTrue("${Phone.screen}", Phone.screen is MessageAndNoticeActivity)
        // One unread item is counted before anything is opened.
        assertEquals("1", unreadBadge())
        // Each notice opens its own screen, and "back" returns to the list before the next tap.
        for ((notice, screen) in listOf("新游上线" to GameDetailActivity::class.java, "平台公告" to ArticleActivity::class.java,
                "充值成功" to MyRechargeRecordActivity::class.java)) {
            MineJobs.does("tap $notice")
            assertEquals(notice, screen, Phone.screen?.javaClass)
            MineJobs.does("back")
        }

        MineJobs.does("tap 我的消息", "tap 1条新点赞")
        assertTrue("${Phone.screen}", Phone.screen is MyMessageListActivity)
        assertTrue("${Phone.texts()}", Phone.texts().any { "云中鹤" in it && "星河战纪" in it })
        MineJobs.does("back")
        // Opening the like list clears the badge.
        assertEquals(null, unreadBadge())

        // Leaves and reopens the screen to check that the read state was kept.
        MineJobs.does("back", "tap iv_message", "tap 我的消息")
        assertEquals("read likes are not counted again", null, unreadBadge())
        assertFalse(Phone.texts().any { "条新点赞" in it })
    }
}
