/*
 * Tests the Mine tab. Logged out, every head entry and the message button must lead to
 * LoginActivity while settings still opens. Logged in, it checks the user's nick and ID, the three
 * unread dots and the pages each entry opens, then the downloaded, collected, reserved and
 * game-account tabs. Server state (downloads, game accounts, read times) is changed directly under
 * StubServer's lock, before startMain or while another screen is open, and the UI is then checked
 * to follow it.
 */
package com.calvadex.yoxi.ui.fragment.main

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.base.bean.response.game.GameListBean
import com.base.library.util.UserUtil
import com.calvadex.yoxi.R
import com.calvadex.yoxi.host.Phone
import com.calvadex.yoxi.ui.activity.chat.ChatActivity
import com.calvadex.yoxi.ui.activity.game.GameDetailActivity
import com.calvadex.yoxi.ui.activity.game.NewGameReserveActivity
import com.calvadex.yoxi.ui.activity.login.LoginActivity
import com.calvadex.yoxi.ui.activity.main.row
import com.calvadex.yoxi.ui.activity.main.rows
import com.calvadex.yoxi.ui.activity.main.shows
import com.calvadex.yoxi.ui.activity.main.startMain
import com.calvadex.yoxi.ui.activity.main.view
import com.calvadex.yoxi.ui.activity.mine.SettingActivity
import com.calvadex.yoxi.ui.activity.mine.my.MyCouponListActivity
import com.calvadex.yoxi.ui.activity.mine.my.MyInfoActivity
import com.calvadex.yoxi.ui.activity.mine.my.MyRechargeRecordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import stubserver.obj

/** The Mine tab: its head logged out and logged in, and the four "my game" tabs. */
@RunWith(RobolectricTestRunner::class)
class MineTabJobsTest {

    /**
     * The same number is used for startMain and StubServer.login, so records added on the server
     * belong to the user the app logs in as.
     */
    private val phone = "13800000001"

    @Before
    fun setUp() = StubServer.shared().reset()

    private fun opened(type: Class<*>) =
        assertTrue("${Phone.screen?.javaClass?.simpleName} is not ${type.simpleName}", type.isInstance(Phone.screen))

    /**
     * Reads whichever "my game" tab rv_list currently shows; every row is cast to GameListBean.
     */
    private fun names() = rows(R.id.rv_list).map { (it as GameListBean).gameName }

    /**
     * Reads the first item of the primary clip; the !! fails if nothing has been copied yet.
     */
    private fun clipboard() = (Phone.screen!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    @Test
    fun loggedOutTheHeadLeadsToLoginAndSettingsStillOpens() {
        startMain()
        Phone.does("tap 我的")
        assertTrue(shows("未登录") && shows("登录后享受更多福利"))
        // Each entry is tapped from the Mine tab, and back must return there before the next tap.
        listOf("编辑资料", "我的优惠券", "充值记录", "在线客服", "兑换码", "iv_message").forEach {
            Phone.does("tap $it")
            opened(LoginActivity::class.java)
            Phone.does("back")
        }
        Phone.does("tap iv_setting")
        opened(SettingActivity::class.java)
    }

    @Test
    fun loggedInTheHeadShowsTheUserAndHisUnreadDotAndOpensHisPages() {
        startMain(phone)
        Phone.does("tap 我的")
        // The user saved by the login in startMain; the !! fails if that login did not happen.
        val user = UserUtil.getUserInfo()!!
        assertTrue(shows(user.userNick) && shows("ID：${user.shortUniqueKey}"))
        assertEquals("unread notices", View.VISIBLE, view<View>(R.id.view_message_unread).visibility)
        assertEquals("the Find tab's dot", View.VISIBLE, view<View>(R.id.tv_message_unread).visibility)
        assertEquals("the Mine tab's dot", View.VISIBLE, view<View>(R.id.view_unread).visibility)

        Phone.does("tap 我的优惠券")
        opened(MyCouponListActivity::class.java)
        // Meanwhile the notices are read (the messages page itself is walked by its own tests).
        synchronized(StubServer.shared().lock) { StubServer.shared().reads["${user.id}|notices"] = System.currentTimeMillis() }
        Phone.does("back")
        listOf(R.id.view_message_unread, R.id.tv_message_unread, R.id.view_unread).forEach {
            assertEquals("the dots go on coming back", View.GONE, view<View>(it).visibility)
        }
        listOf("充值记录" to MyRechargeRecordActivity::class.java, "在线客服" to ChatActivity::class.java,
            "编辑资料" to MyInfoActivity::class.java).forEach { (item, screen) ->
            Phone.does("tap $item")
            opened(screen)
            Phone.does("back")
        }
        Phone.does("tap 兑换码")
        assertTrue("the redeem popup", shows("兑换优惠券"))
    }

    @Test
    fun downloadedGamesOfferRechargeAndGoOnALongPress() {
        // Logging in on the server first gives the uid, so a download record for game 1001 can be
        // added before the app loads the tab.
        val uid = StubServer.shared().login(phone).get("id").asString
        synchronized(StubServer.shared().lock) {
            StubServer.shared().downloads.add(obj("id" to "7001", "uid" to uid, "packageId" to "p1001a", "gameId" to "1001", "time" to StubServer.now()))
        }
        startMain(phone)
        Phone.does("tap 我的")
        assertEquals(listOf("星河战纪"), names())
        // Its recharge entry (it opens RechargeInputAccountActivity, walked by the top-up tests).
        assertEquals(View.VISIBLE, view<View>(R.id.tv_recharge).visibility)

        // The !! fails if the row is missing; the long press opens a pop whose 删除 item is tapped
        // after a short wait.
        row(R.id.rv_list, "星河战纪")!!.performLongClick()
        Phone.does("wait 1", "tap 删除") // the pop is laid out first
        assertEquals(emptyList<String>(), names())
        // The deletion is also checked in the server's downloads, where no record of this user may
        // remain.
        assertTrue("deleted on the server", StubServer.shared().downloads.none { it.get("uid").asString == uid })
    }

    @Test
    fun collectedReservedAndAccountTabsFollowTheUser() {
        // A game account owned by the user is added before startMain, so the 游戏账号 tab can list it.
        val uid = StubServer.shared().login(phone).get("id").asString
        synchronized(StubServer.shared().lock) {
            StubServer.shared().gameAccounts.add(obj("uid" to uid, "gameId" to "1001", "packageId" to "p1001a", "platformId" to "pf1",
                "account" to "yx00112345", "password" to "pw8s7d6f", "time" to StubServer.now()))
        }
        startMain(phone)
        Phone.does("tap 我的", "tap 收藏")
        assertEquals(emptyList<String>(), names())
        // Collecting in the game's page adds it; uncollecting there takes it away.
        Phone.does("tap 排行", "tap 星河战纪", "tap iv_collect", "back", "tap 我的")
        assertEquals(listOf("星河战纪"), names())
        Phone.does("tap 星河战纪")
        opened(GameDetailActivity::class.java)
        // Uncollecting needs a confirm tap on 确定, after which the list must be empty again.
        Phone.does("tap iv_collect", "tap 确定", "back")
        assertEquals(emptyList<String>(), names())

        Phone.does("tap 预约", "tap 点击预约好游戏")
        opened(NewGameReserveActivity::class.java)
        Phone.does("back", "tap 游戏账号")
        assertTrue(shows("yx00112345"))
        // Each copy button must put its own value, the account or the password, on the clipboard.
        Phone.does("tap tv_copy_account")
        assertEquals("yx00112345", clipboard())
        Phone.does("tap tv_copy_password")
        assertEquals("pw8s7d6f", clipboard())
    }

}
