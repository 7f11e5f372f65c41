/*
 * Walks the Find tab of the main screen: the banner's auto-advance and tap routing, the recharge
 * ticker, the discount apply counter, the event images, the limit-discount countdown, today's
 * articles, a shortcut area rebuilt from changed server data, the paged module list, and the
 * top-bar buttons. Tests scroll with swipeUpUntil until a condition holds, then tap and call
 * opened to check which activity Phone.screen is and, for games, its mGameId extra. Most tests
 * start logged out, so taps that need an account are expected to reach LoginActivity.
 */
package com.calvadex.yoxi.ui.fragment.main

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.base.bean.response.main.MainListBean
import com.base.bean.response.main.MainTopBean
import com.calvadex.yoxi.R
import com.calvadex.yoxi.host.Phone
import com.calvadex.yoxi.ui.activity.webview.ArticleActivity
import com.calvadex.yoxi.ui.activity.game.GameDetailActivity
import com.calvadex.yoxi.ui.activity.login.LoginActivity
import com.calvadex.yoxi.ui.activity.main.SearchActivity
import com.calvadex.yoxi.ui.activity.main.pullDown
import com.calvadex.yoxi.ui.activity.main.rows
import com.calvadex.yoxi.ui.activity.main.shown
import com.calvadex.yoxi.ui.activity.main.shows
import com.calvadex.yoxi.ui.activity.main.startMain
import com.calvadex.yoxi.ui.activity.main.swipeUpUntil
import com.calvadex.yoxi.ui.activity.main.today.article.TodayArticleListActivity
import com.calvadex.yoxi.ui.activity.main.view
import com.calvadex.yoxi.ui.activity.mine.DownloadManagerActivity
import com.calvadex.yoxi.ui.activity.recharge.quick.QuickRechargeSearchAccountActivity
import com.calvadex.yoxi.ui.activity.webview.NormalWebViewActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import stubserver.json
import stubserver.obj

/** The Find tab: its header blocks, shortcuts, module list and top bar, each leading where it says. */
@RunWith(RobolectricTestRunner::class)
class FindTabJobsTest {

    /**
     * Each test starts from the server's seed data, since some tests rewrite the home shortcuts
     * and modules.
     */
    @Before
    fun setUp() = StubServer.shared().reset()

    /** Whether the view with this id is shown in full (a tap on its middle reaches it). */
    private fun whole(id: Int) = shown(id).any { v -> Rect().also { v.getGlobalVisibleRect(it) }.height() == v.height }

    /**
     * The message names both the expected class and the one actually shown, so a failure tells
     * where the tap led.
     */
    private fun opened(type: Class<*>, gameId: String? = null) {
        assertTrue("${Phone.screen?.javaClass?.simpleName} is not ${type.simpleName}", type.isInstance(Phone.screen))
        if (gameId != null) assertEquals(gameId, Phone.screen!!.intent.getStringExtra("mGameId"))
    }

    @Test
    fun bannerMovesOnByItselfAndATapGoesWhereItsTypeSays() {
        startMain()
        val pager = view<ViewPager2>(R.id.vp_banner)
        // The page is read right after start; the five-second wait must move the pager past it.
        val before = pager.currentItem
        Phone.does("wait 5")
        assertTrue("the banner advanced", pager.currentItem > before)
        @Suppress("UNCHECKED_CAST")
        val banner = (pager.adapter as BaseQuickAdapter<MainTopBean.BannerBean, *>).getItem(pager.currentItem)
        Phone.does("tap vp_banner")
        if (banner.type == 1) opened(GameDetailActivity::class.java, banner.contentId) else opened(NormalWebViewActivity::class.java)
    }

    @Test
    fun tickerCounterEventsDiscountAndArticlesOpenTheirPages() {
        startMain()
        // The newest recharge notice; a tap opens its game.
        assertTrue(shows("林** 以0.4折充值了《仙途问道》98元"))
        // The tap matches part of the ticker text and must open game 1002's detail page.
        Phone.does("tap 充值了《仙途问道》")
        opened(GameDetailActivity::class.java, "1002")
        Phone.does("back")

        // The counter block has to be fully on screen before its count is read and the apply
        // button tapped; logged out, that button leads to LoginActivity.
        swipeUpUntil("rv_find", "the apply counter", 20, slow = true) { whole(R.id.cl_discount_apply) }
        assertEquals("128", view<TextView>(R.id.tv_apply_count).text.toString())
        Phone.does("tap 申请折扣")
        opened(LoginActivity::class.java)
        Phone.does("back")

        // Three event images and the whole second event list must be visible before iv_event is
        // tapped; the tap is expected to open game 1006.
        swipeUpUntil("rv_find", "the event images", 20, slow = true) { shown(R.id.iv_event).size == 3 && whole(R.id.rv_event_2) }
        Phone.does("tap iv_event")
        opened(GameDetailActivity::class.java, "1006")
        Phone.does("back")

        swipeUpUntil("rv_find", "the limit-discount block", 20, slow = true) { shows("去看看") && shows("距结束") }
        // The seconds digit is saved so the wait below can detect a change.
        val second = view<TextView>(R.id.tv_count_down_second).text.toString()
        // It ticks on a background timer (real time), which Phone does not wait for.
        Phone.until("the countdown to run") { view<TextView>(R.id.tv_count_down_second).text.toString() != second }

        swipeUpUntil("rv_find", "today's articles", 20, slow = true) { whole(R.id.tv_today_article_more) }
        // The article block is expected to show exactly four articles.
        assertEquals(4, rows(R.id.rv_today_article).size)
        Phone.does("tap tv_today_article_more")
        opened(TodayArticleListActivity::class.java)
    }

    /** The list shortcuts are walked in HomeListsJobsTest and NewGameReserveJobsTest; here the others. */
    @Test
    fun shortcutsOpenTheirScreensAndPullToRefreshBringsNewOnes() {
        // Only this test passes a phone number to startMain, and 一键充值 is expected to open the
        // quick recharge search instead of the login page.
        startMain("13800000001")
        Phone.does("tap 一键充值")
        opened(QuickRechargeSearchAccountActivity::class.java)
        Phone.does("back")
        // The server now lists a single article and a web page.
        StubServer.shared().seed.getAsJsonObject("home").add("kingkongarea", json(listOf(
            obj("id" to "k7", "name" to "新手必读", "type" to 0, "contentId" to listOf("a4")),
            obj("id" to "k8", "name" to "福利网页", "type" to 20, "link" to "${StubServer.shared().root}/h5/welfare"))))
        // The pull must reload the shortcuts: the old 一键充值 entry disappears, a type 0 entry with
        // article ids must open ArticleActivity and a type 20 entry with a link must open
        // NormalWebViewActivity.
        pullDown(R.id.rv_find)
        assertTrue(!shows("一键充值"))
        listOf("新手必读" to ArticleActivity::class.java, "福利网页" to NormalWebViewActivity::class.java).forEach { (name, screen) ->
            Phone.does("tap $name")
            opened(screen)
            Phone.does("back")
        }
        // An empty shortcut array must leave the area without any entries after the next pull.
        StubServer.shared().seed.getAsJsonObject("home").add("kingkongarea", json(emptyList<Any>()))
        pullDown(R.id.rv_find)
        assertTrue("no shortcuts listed, none shown", !shows("新手必读"))
    }

    @Test
    fun moduleListLoadsPageByPageWithEveryModuleType() {
        val modules = StubServer.shared().seed.getAsJsonArray("modules")
        // Four modules of types 4, 20, 21 and 30 with no games are added so each of these module
        // types is loaded; the list then holds ten modules in all.
        listOf(4, 20, 21, 30).forEach { modules.add(obj("id" to "x$it", "type" to it, "moduleName" to "占位$it", "gameIds" to emptyList<String>())) }
        startMain()
        assertEquals("two modules a page", 2, rows(R.id.rv_find).size)
        // At two modules a page, ten modules need five pages of scrolling.
        swipeUpUntil("rv_find", "all ten modules", 30) { rows(R.id.rv_find).size == 10 }
        // The item types come from the seeded modules (0, 10, 1, 2, 11, 3) plus the four added
        // above, one per module.
        assertEquals(setOf(0, 10, 1, 2, 11, 3, 4, 20, 21, 30), rows(R.id.rv_find).map { (it as MainListBean).itemType }.toSet())

        // Tapping the Find tab again scrolls back to the top, where a pull starts over at page 1.
        Phone.does("tap 发现")
        // After the tap scrolls back to the top, the pull starts over from page 1, so only two
        // modules remain, and vp_main stays on item 0.
        pullDown(R.id.rv_find)
        assertEquals(2, rows(R.id.rv_find).size)
        assertEquals(0, view<ViewPager>(R.id.vp_main).currentItem)
    }

    @Test
    fun topBarOpensSearchAndDownloadsAndMessagesNeedALogin() {
        startMain()
        Phone.does("tap tv_search")
        opened(SearchActivity::class.java)
        // Phone.does runs its commands in order, here returning to the main screen and then
        // tapping the next button.
        Phone.does("back", "tap iv_download")
        opened(DownloadManagerActivity::class.java)
        Phone.does("back", "tap iv_message")
        // Logged out, the message button must lead to LoginActivity rather than the messages page.
        opened(LoginActivity::class.java)
    }
}
