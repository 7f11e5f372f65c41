/*
 * Opens a game's detail page from the search screen and drives its head, tabs and the screens and
 * popups they lead to, checking what the shared StubServer records. openGame is the usual start.
 * Before each tap, the scrollTo overloads bring the view into the band where Phone's tap, which
 * lands on the view's centre, is not covered by the title bar, the pinned tabs or the bottom bar.
 * textsIn and popups read the view tree directly, so checks also see text that is laid out but off
 * screen. The server's collections are read inside synchronized(server.lock).
 */
package com.calvadex.yoxi.ui.activity.game

import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.allViews
import androidx.recyclerview.widget.RecyclerView
import com.calvadex.yoxi.R
import com.calvadex.yoxi.host.Phone
import com.calvadex.yoxi.ui.activity.main.rows
import com.calvadex.yoxi.ui.activity.main.startMain
import com.calvadex.yoxi.ui.activity.game.activity.GameActivityApplyActivity
import com.calvadex.yoxi.ui.activity.game.activity.GameActivityDetailActivity
import com.calvadex.yoxi.ui.activity.game.gift.ApplyGameGiftActivity
import com.calvadex.yoxi.ui.activity.game.gift.GameGiftDetailActivity
import com.calvadex.yoxi.ui.activity.game.gift.GameGiftListActivity
import com.calvadex.yoxi.ui.activity.login.LoginActivity
import com.calvadex.yoxi.ui.activity.main.SearchActivity
import com.calvadex.yoxi.widget.xpopup.GameInfoVersionHistoryPop
import com.lxj.xpopup.core.ImageViewerPopupView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** A game's page reached from a game row (the search page's hot games), with its comments, gifts, coupons and activities. */
@RunWith(RobolectricTestRunner::class)
class GameDetailJobsTest {

    /**
     * A getter, so each use fetches the shared server at that moment.
     */
    private val server get() = StubServer.shared()

    @Before
    fun setUp() = server.reset()

    /** Opens 星河战纪 (or the game searched by [search]) from the search page, the guide tapped away. */
    private fun openGame(phone: String? = "13800000001", search: String? = null, name: String = "星河战纪") {
        // A null phone starts logged out, as loggedOutTheGamePageAsksForLogin needs.
        startMain(phone)
        Phone.does("tap tv_search")
        // Without a search, the search page's hot games already list 星河战纪.
        if (search != null) Phone.does("type et_search $search", "tap tv_search")
        Phone.does("tap $name")
        assertTrue(Phone.screen is GameDetailActivity)
        // The guide overlay covers the page only while it is shown, so the tap is skipped
        // otherwise.
        if (Phone.screen!!.findViewById<View>(R.id.cl_guide)!!.isShown) Phone.does("tap cl_guide")
    }

    /** Swipes the page towards the first text view holding [text] on the shown tab until it is in view (see [scrollTo]). */
    private fun scrollTo(text: String) = scrollTo(text) {
        val at = IntArray(2)
        arrayListOf<View>().also { Phone.screen!!.window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
            .firstOrNull { it.getLocationInWindow(at); at[0] + it.width / 2 in 0 until it.rootView.width }
    }

    /** Swipes the page towards the view [id] until it is in view (see [scrollTo]). */
    private fun scrollTo(id: Int) = scrollTo(Phone.screen!!.resources.getResourceEntryName(id)) { view<View>(id) }

    /**
     * Swipes the page towards a view (a fling may pass it) until its centre, where a tap lands, is on the screen between
     * the title bar (and the pinned tabs, when shown) and the bottom bar, which lie over the page.
     */
    private fun scrollTo(name: String, find: () -> View?) {
        val at = IntArray(2)
        // At most 30 swipes; each pass finds the view again, since the page may have rebound or
        // moved it.
        repeat(30) {
            val v = find() ?: throw AssertionError("$name is not on the page: ${Phone.texts()}")
            v.getLocationInWindow(at)
            val y = at[1] + v.height / 2
            // top is the lowest bottom edge of the shown title bar and pinned tab bar, the first
            // pixel row a tap can reach.
            val top = listOf(R.id.app_bar_layout, R.id.fl_tab_2).map { view<View>(it) }.filter { it.isShown }
                .maxOf { it.getLocationInWindow(at); at[1] + it.height }
            // at now holds the bottom bar's position, so at[1] is the lower limit of the band.
            view<View>(R.id.fl_bottom).getLocationInWindow(at)
            // getGlobalVisibleRect is false for a view that is wholly clipped, so a centre inside
            // the band is not enough on its own.
            if (v.getGlobalVisibleRect(Rect()) && y in top until at[1]) return
            // A view above the band needs the page moved back with a swipe down; anything below
            // swipes up. For example, y = 150 with top = 200 swipes down.
            Phone.does(if (y < top) "swipe down" else "swipe up")
        }
        throw AssertionError("$name never came into view")
    }

    private fun <T : View> view(id: Int): T = Phone.screen!!.findViewById<T>(id)!!

    /**
     * The content frame's direct children, where the popups checked below (the image viewer, the
     * version history) are expected to appear.
     */
    private fun popups(): List<View> = view<ViewGroup>(android.R.id.content).let { c -> (0 until c.childCount).map { c.getChildAt(it) } }

    /**
     * Depth first over the tree, collecting the text of every TextView, on screen or not.
     */
    private fun textsIn(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { textsIn(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theGamePageShowsItsHeadAndDetailTab() {
        openGame()
        val head = textsIn(view(R.id.layout_game_detail_head))
        // Every value is checked as an exact text somewhere in the head.
        listOf("星河战纪", "0.3", "0.5折", "热门", "3", "2").forEach { assertTrue(it, it in head) }
        assertTrue("the original is struck", view<TextView>(R.id.tv_fake_discount).paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)

        scrollTo(R.id.view_open_type_bg)
        Phone.does("tap view_open_type_bg")
        assertTrue(Phone.screen is GameDetailMoreZoneActivity)
        // The more-zone list has one row for each entry of the first seeded game's gameStarts.
        assertEquals(server.seed.getAsJsonArray("games")[0].asJsonObject.getAsJsonArray("gameStarts").size(),
            view<RecyclerView>(R.id.rv_list).adapter!!.itemCount)
        Phone.does("back")

        scrollTo(R.id.iv_game_image)
        Phone.does("tap iv_game_image")
        // The screenshot viewer is found by its type among the content frame's children.
        assertTrue("the screenshot viewer: ${popups()}", popups().any { it is ImageViewerPopupView })
        Phone.does("back")

        // The detail tab's texts, read from the pager whether or not they are on screen.
        val tab = textsIn(view(R.id.vp_game))
        listOf("星河战纪新版本全攻略", "856MB", "星辰互娱", "星域争霸赛", "画面很棒，星舰战斗爽快，折扣也给力！").forEach { assertTrue(it, it in tab) }
        assertTrue("recommendations", rows(R.id.rv_recommend).isNotEmpty())
        scrollTo("历史版本")
        Phone.does("tap 历史版本")
        assertTrue("the version history", popups().any { it is GameInfoVersionHistoryPop })
        Phone.does("back")
        scrollTo("星域争霸赛")
        Phone.does("tap 星域争霸赛")
        assertTrue(Phone.screen is GameActivityDetailActivity)
    }

    @Test
    fun aRefusedGameShowsItsMessageAndCloses() {
        // Marks the first seeded game restricted and sets the first hot-search entry's code to
        // 1001.
        server.seed.getAsJsonArray("games")[0].asJsonObject.addProperty("restricted", true)
        server.seed.getAsJsonArray("hotSearch")[0].asJsonObject.addProperty("code", "1001")
        startMain("13800000001")
        Phone.does("tap tv_search", "tap 星河战纪")
        assertTrue(Phone.texts().toString(), "暂无权限查看该游戏" in Phone.texts())
        // the detail's answer leaves the loading dialog up over the message (the code keeps it): back closes it
        Phone.does("back", "tap tv_confirm")
        // Confirming the message closes the game page and returns to search.
        assertTrue(Phone.screen is SearchActivity)
    }

    @Test
    fun collectAndUncollect() {
        openGame()
        Phone.does("tap iv_collect")
        assertEquals("收藏成功", Phone.toast())
        assertEquals("已收藏", view<TextView>(R.id.tv_collect).text.toString())
        // Uncollecting asks for confirmation first; collecting does not.
        Phone.does("tap iv_collect", "tap tv_confirm")
        assertEquals("已取消收藏", Phone.toast())
        assertEquals("收藏", view<TextView>(R.id.tv_collect).text.toString())
        // Every user's collection on the server is empty again.
        synchronized(server.lock) { assertTrue(server.collects.values.all { it.isEmpty() }) }
    }

    @Test
    fun reserveAndCancelAGameNotYetOnTheShelf() {
        // 龙域觉醒 is reached by searching 龙域 and offers 点击预约 instead of a download.
        openGame(search = "龙域", name = "龙域觉醒")
        Phone.does("tap 点击预约")
        assertTrue(Phone.texts().toString(), view<View>(R.id.tv_reserved).isShown)
        // Exactly one user holds a reservation, and it is for game 1011 alone.
        synchronized(server.lock) { assertEquals(setOf("1011"), server.reserves.values.single()) }
        Phone.does("back", "tap tv_reserved", "tap tv_confirm")
        assertEquals("已取消预约", Phone.toast())
        assertTrue(view<View>(R.id.tv_click_to_reserve).isShown)
        synchronized(server.lock) { assertTrue(server.reserves.values.single().isEmpty()) }
    }

    @Test
    fun loggedOutTheGamePageAsksForLogin() {
        // Logged out, both collecting and the gift count send the user to login instead of acting.
        openGame(phone = null)
        Phone.does("tap iv_collect")
        assertTrue(Phone.screen is LoginActivity)
        Phone.does("back")
        scrollTo(R.id.tv_gift_count)
        Phone.does("tap tv_gift_count")
        assertTrue(Phone.screen is LoginActivity)
    }

    @Test
    fun commentsTabLikesAndANewReview() {
        openGame()
        // The tab's title carries the comment count, 3.
        scrollTo("评价 3")
        Phone.does("tap 评价 3")
        val list = textsIn(view(R.id.vp_game))
        assertTrue(list.toString(), listOf("100%", "新服人很多，就是前期有点肝。", "风之旅人").all { v -> list.any { it.contains(v) } })
        scrollTo("画面很棒")
        // the like icon of that comment's row (on the comments tab), which lies below its text
        val row = view<View>(R.id.vp_game).allViews.first { it is TextView && it.text.startsWith("画面很棒") && it.getGlobalVisibleRect(Rect()) }.parent as View
        // The finder looks only inside that row, so the swipe is aimed at this comment's like
        // icon.
        scrollTo("its like") { row.findViewById(R.id.iv_like_status) }
        Phone.does("tap iv_like_status")
        // The single like record names the comment, and its likeNum on the server is the base
        // count.
        val liked = synchronized(server.lock) { server.comments.single { it.get("id").asString == server.likes.single().get("commentId").asString } }
        val likes = liked.get("likeNum").asInt
        // While liked, the page shows the base count plus one; after the unlike it shows the base
        // count again.
        assertTrue("${likes + 1}" in textsIn(view(R.id.vp_game)))
        Phone.does("tap iv_like_status")
        synchronized(server.lock) { assertTrue(server.likes.isEmpty()) }
        assertTrue("$likes" in textsIn(view(R.id.vp_game)))

        scrollTo(R.id.tv_bad_comment)
        // tv_bad_comment opens the review form, and the review sent from it is stored with score
        // 0, as checked below.
        Phone.does("tap tv_bad_comment")
        assertTrue(Phone.screen is AddGameCommentActivity)
        Phone.does("type et_comment 前期太肝了", "tap tv_submit")
        assertEquals("评价成功", Phone.toast())
        assertTrue(Phone.screen is GameDetailActivity)
        val after = textsIn(view(R.id.vp_game))
        // The new review shows, and the tab now says the user has already reviewed the game.
        assertTrue(after.toString(), "前期太肝了" in after && "你已评价过该游戏" in after)
        synchronized(server.lock) { assertEquals(0, server.comments.single { it.get("content").asString == "前期太肝了" }.get("score").asInt) }
    }

    @Test
    fun aReviewNeedsTextAndLeavingWithTextAsksFirst() {
        openGame()
        scrollTo("评价 3")
        Phone.does("tap 评价 3")
        // Scrolls to the rating header, where the good-comment button lies.
        scrollTo("好评率")
        Phone.does("tap tv_good_comment", "tap tv_submit")
        // Submitting with no text is refused with a toast.
        assertEquals("请输入评价内容", Phone.toast())
        Phone.does("type et_comment 好玩", "tap iv_title_bar_back")
        assertTrue(Phone.texts().toString(), "评价还未提交，确定要离开吗？" in Phone.texts())
        Phone.does("tap tv_cancel")
        assertTrue(Phone.screen is AddGameCommentActivity)
        // With text typed, back asks first: cancel stays on the form, and confirm leaves without
        // posting.
        Phone.does("tap iv_title_bar_back", "tap tv_confirm")
        assertTrue(Phone.screen is GameDetailActivity)
        // Game 1001 still has its three seeded comments, so nothing was posted.
        synchronized(server.lock) { assertEquals(3, server.comments.count { it.get("gameId").asString == "1001" }) }
    }

    @Test
    fun applyForAGiftWithAccountZoneAndRole() {
        openGame()
        scrollTo(R.id.tv_gift_count)
        Phone.does("tap tv_gift_count")
        assertTrue(Phone.screen is GameGiftListActivity)
        assertTrue(listOf("新手礼包", "累充返利").all { it in Phone.texts() })
        Phone.does("tap 新手礼包")
        assertTrue(Phone.screen is GameGiftDetailActivity)
        assertTrue("申请后24小时内发放到角色邮箱" in Phone.texts())
        Phone.does("tap tv_apply")
        assertTrue(Phone.screen is ApplyGameGiftActivity)
        // Each empty field is reported in turn (account, then zone, then role), and only when all
        // three are filled is the request sent.
        Phone.does("tap tv_apply")
        assertEquals("请输入游戏账号", Phone.toast())
        Phone.does("type et_game_account yx123", "tap tv_apply")
        assertEquals("请输入区服", Phone.toast())
        Phone.does("type et_game_zone 星河1服", "tap tv_apply")
        assertEquals("请输入角色名", Phone.toast())
        Phone.does("type et_game_role 舰长", "tap tv_apply")
        assertEquals("申请已提交，请等待审核", Phone.toast())
        // After the submit, the form closes back to the gift detail.
        assertTrue(Phone.screen is GameGiftDetailActivity)
        val sent = server.records("giftApply").single()
        // The record carries the gift id gf1 and the three typed values under these keys.
        assertEquals(listOf("gf1", "yx123", "星河1服", "舰长"), listOf("id", "account", "areaServer", "gameRole").map { sent.get(it).asString })
    }

    @Test
    fun receiveACouponOfTheGame() {
        openGame()
        scrollTo(R.id.tv_coupon_count)
        Phone.does("tap tv_coupon_count")
        assertTrue(Phone.screen is GameCouponListActivity)
        assertTrue(textsIn(view(R.id.rv_list)).toString(), "新人满减券" in textsIn(view(R.id.rv_list)))
        Phone.does("tap tv_receive")
        assertEquals("领取成功", Phone.toast())
        // The single received coupon, looked up by id in the seed to get the name checked below.
        val got = synchronized(server.lock) { server.userCoupons.single().get("couponId").asString }
        val name = server.seed.getAsJsonArray("coupons").map { it.asJsonObject }.single { it.get("id").asString == got }.get("name").asString
        assertFalse("received, it leaves the list", name in textsIn(view(R.id.rv_list)))
    }

    @Test
    fun applyForAGameActivity() {
        openGame()
        scrollTo("星域争霸赛")
        Phone.does("tap 星域争霸赛")
        assertTrue(Phone.screen is GameActivityDetailActivity)
        assertEquals("星域争霸赛", view<TextView>(R.id.tv_title).text.toString())
        Phone.does("tap tv_apply")
        assertTrue(Phone.screen is GameActivityApplyActivity)
        Phone.does("tap tv_submit")
        assertEquals("请输入游戏账号", Phone.toast())
        // Account and zone are typed together, so role is the next missing field.
        Phone.does("type et_game_account yx123", "type et_game_zone 星河1服", "tap tv_submit")
        assertEquals("请输入角色名", Phone.toast())
        Phone.does("type et_game_role 舰长", "tap tv_submit")
        // The success dialog; its confirm closes the form.
        assertTrue(Phone.texts().any { it.startsWith("客服人员会在1-3个工作日内") })
        Phone.does("tap tv_confirm")
        assertFalse(Phone.screen is GameActivityApplyActivity)
        // Exactly one activity application was recorded, for activity ga1.
        assertEquals("ga1", server.records("activityApply").single().get("id").asString)
    }
}
