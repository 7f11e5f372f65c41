/*
 * Exercises today's articles. The list is reached from the Find page's "more" link, and the detail
 * screen is checked for its typed blocks, its like toggling and a game block that opens
 * GameDetailActivity. A paging test seeds twelve old articles and triggers load-more through
 * SmartRefreshLayout. A logged-out like is sent to LoginActivity. Both screens show their rows in
 * rv_list, read through list(), and leave backs out toward MainActivity after every test.
 */
package com.calvadex.yoxi.ui.activity.main.today.article

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.base.bean.response.main.TodayArticleDetailBean
import com.base.bean.response.main.TodayArticleListBean
import com.calvadex.yoxi.R
import com.calvadex.yoxi.host.Phone
import com.calvadex.yoxi.ui.activity.game.GameDetailActivity
import com.calvadex.yoxi.ui.activity.login.LoginActivity
import com.calvadex.yoxi.ui.activity.main.MainActivity
import com.calvadex.yoxi.ui.activity.main.startMain
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonObject
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** Today's articles: the list from the Find page and an article's text, image and game blocks with its like. */
@RunWith(RobolectricTestRunner::class)
class ArticleJobsTest {

    private val server get() = StubServer.shared()

    @Before
    fun setUp() = StubServer.shared().reset()

    /**
     * In each of four passes, "back" is pressed only while some screen other than MainActivity is
     * on top.
     */
    @After
    fun leave() = repeat(4) { if (Phone.screen.let { it != null && it !is MainActivity }) Phone.does("back") }

    /**
     * True only when the view exists, isShown is true and some part of it lies on screen according
     * to getGlobalVisibleRect. A missing id gives false instead of failing.
     */
    private fun shown(id: Int) = Phone.screen!!.findViewById<View>(id)?.let { it.isShown && it.getGlobalVisibleRect(Rect()) } == true

    /**
     * Both the list screen and the detail screen use rv_list. The cast exposes the adapter's data
     * list.
     */
    private fun list(): BaseQuickAdapter<*, *> = Phone.screen!!.findViewById<RecyclerView>(R.id.rv_list)!!.adapter as BaseQuickAdapter<*, *>

    private fun likes() = Phone.screen!!.findViewById<TextView>(R.id.tv_like_count)!!.text.toString()

    @Test
    fun findPagesMoreListsTodaysArticlesAndAnArticleShowsItsBlocksAndIsLikedAndUnliked() {
        startMain("13800000001")
        // Swipes the Find page up at most twelve times, stopping once the "more" link is visible.
        repeat(12) { if (!shown(R.id.tv_today_article_more)) Phone.does("swipe up") }
        Phone.does("tap tv_today_article_more")
        assertTrue(Phone.screen is TodayArticleListActivity)
        Phone.until("the server's four articles") { list().data.size == 4 }

        Phone.does("tap 跨服星域争霸玩法详解")
        assertTrue(Phone.screen is TodayArticleDetailActivity)
        Phone.until("blocks") { list().data.isNotEmpty() }
        // Blocks appear in server order, so contentType 1 marks the game block that the swipes
        // below reach.
        assertEquals("text, image, game and text blocks", listOf(2, 3, 1, 2), list().data.map { (it as TodayArticleDetailBean).contentType })
        assertTrue(Phone.texts().toString(), "新版本开放了跨服星域争霸，本文带你快速上手。" in Phone.texts())
        assertEquals("86", likes())
        Phone.does("tap tv_like_count")
        // Each tap toggles the like: 86 becomes 87, and the second tap brings it back to 86.
        Phone.until("liked") { likes() == "87" }
        Phone.does("tap tv_like_count")
        Phone.until("unliked") { likes() == "86" }
        Phone.does("swipe up rv_list", "swipe up rv_list", "swipe up rv_list", "tap 星河战纪")
        assertEquals("1001", (Phone.screen as GameDetailActivity).intent.getStringExtra("mGameId"))
    }

    @Test
    fun listLoadsTheNextPageAtItsEnd() {
        val articles = server.seed.getAsJsonArray("articles")
        (1..12).forEach { n -> articles.add(JsonObject().apply { addProperty("id", "x$n"); addProperty("name", "旧文$n"); addProperty("updatedTime", "2020-01-${10 + n} 10:00:00") }) }
        Phone.startApp(phone = "13800000001")
        // Opened directly rather than from Find, since only paging is under test.
        TodayArticleListActivity.start(Phone.screen)
        Phone.does("wait 0.5")
        Phone.until("first page") { list().data.size == 10 }
        // A pull past the footer ends in the same call as this one.
        Phone.screen!!.findViewById<SmartRefreshLayout>(R.id.srl_list)!!.autoLoadMore()
        Phone.until("both pages") { list().data.size == 16 }
        // 旧文1 has the earliest date, so newest-first ordering puts it last after both pages.
        assertEquals("oldest last", "旧文1", (list().data.last() as TodayArticleListBean).name)
    }

    @Test
    fun likeAsksALoggedOutUserToLogIn() {
        Phone.startApp()
        TodayArticleDetailActivity.start(Phone.screen, "a1", "星河战纪新版本全攻略")
        Phone.does("wait 0.5")
        // Waits until the article has loaded and shows its like count.
        Phone.until("article") { likes() == "86" }
        Phone.does("tap tv_like_count")
        assertTrue("login: ${Phone.screen}", Phone.screen is LoginActivity)
        Phone.does("back")
        // Returning from login without logging in leaves the count as it was.
        assertEquals("not liked", "86", likes())
    }
}
