/*
 * Reaches every list behind the Find tab's modules, shortcuts and limit-discount block, and checks
 * which screen opens, the row order and the row count after paging. Each test edits the seed JSON
 * before startMain so the lists hold more than a page. byId and the other lookups return the very
 * JsonObjects held in the seed's arrays, so put changes what the server serves. swipeUpUntil
 * scrolls the Find list until a module's row is laid out, and only then can clickIn find that row.
 */
package com.calvadex.yoxi.ui.activity.main

import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.base.bean.response.game.GameListBean
import com.calvadex.yoxi.R
import com.calvadex.yoxi.host.Phone
import com.calvadex.yoxi.ui.activity.game.GameDetailActivity
import com.calvadex.yoxi.ui.activity.game.GameOnTheShelvesActivity
import com.calvadex.yoxi.ui.activity.webview.NormalWebViewActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import stubserver.json
import stubserver.obj
import stubserver.put

/** The lists behind the Find tab's modules, shortcuts and limit-discount block, each reached from there and paging. */
@RunWith(RobolectricTestRunner::class)
class HomeListsJobsTest {

    @Before
    fun setUp() = StubServer.shared().reset()

    private val seed get() = StubServer.shared().seed
    /**
     * Matches on the id's string value. It throws NoSuchElementException if the array has no such
     * entry.
     */
    private fun byId(list: String, id: String): JsonObject = seed.getAsJsonArray(list).map { it.asJsonObject }.first { it.get("id").asString == id }

    /**
     * Checks with isInstance, so subclasses pass too. On failure, the message names the screen
     * actually shown.
     */
    private fun opened(type: Class<*>) =
        assertTrue("${Phone.screen?.javaClass?.simpleName} is not ${type.simpleName}", type.isInstance(Phone.screen))

    /**
     * Every row of these lists is cast to GameListBean; a row of another type would throw.
     */
    private fun names(list: Int) = rows(list).map { (it as GameListBean).gameName }

    @Test
    fun findModulesOpenTheirListsWhichPage() {
        // Ten on-shelf games, ids 2001 to 2010, with on-shelf times 101 to 110 days back.
        val added = addGames(10)
        byId("modules", "m1").put("gameIds", emptyList<String>()) // every game: 22
        // Twelve ids in all: the ten added plus 1001 and 1006.
        byId("modules", "m4").put("gameIds", added + listOf("1001", "1006"))
        byId("modules", "m5").put("categoryId", "4")
        startMain()

        // The module's header text scrolling into view is not enough; the check waits until the
        // row showing 本周必玩 is laid out, so clickIn can find it.
        swipeUpUntil("rv_find", "编辑推荐") { row(R.id.rv_find, "本周必玩") != null }
        clickIn(R.id.rv_find, "编辑推荐", R.id.tv_more)
        opened(MoreGameActivity::class.java)
        assertTrue(shows("编辑推荐"))
        // Exactly 22 rows after paging, one row for each game.
        pageThrough("rv_list", 22)
        Phone.does("back")

        swipeUpUntil("rv_find", "新游上架") { row(R.id.rv_find, "抢先体验") != null }
        clickIn(R.id.rv_find, "新游上架", R.id.tv_more)
        opened(GameOnTheShelvesActivity::class.java)
        assertEquals("newest first", "剑影江湖", names(R.id.rv_list).first())
        pageThrough("rv_list", 20)
        // The date header must read as four, two and two digits joined by hyphens.
        assertTrue("the date header follows the list", view<TextView>(R.id.tv_date).text.matches(Regex("\\d{4}-\\d{2}-\\d{2}")))
        Phone.does("back")

        swipeUpUntil("rv_find", "热门图标") { row(R.id.rv_find, "大家都在玩") != null }
        clickIn(R.id.rv_find, "大家都在玩")
        opened(IconListActivity::class.java)
        // This list does not page, so all its rows are there at once.
        assertEquals(7, rows(R.id.rv_list).size)
        Phone.does("back")

        swipeUpUntil("rv_find", "游戏资讯") { row(R.id.rv_find, "攻略与福利") != null }
        clickIn(R.id.rv_find, "攻略与福利")
        opened(ArticleAndGameActivity::class.java)
        pageThrough("rv_list", 12)
        Phone.does("back")

        swipeUpUntil("rv_find", "角色扮演") { row(R.id.rv_find, "经典角色扮演") != null }
        clickIn(R.id.rv_find, "经典角色扮演", R.id.tv_more)
        // This module's more link switches the main pager to tab 1 instead of opening a screen.
        // The list there holds only the two games of category 4.
        assertEquals("the category tab", 1, view<ViewPager>(R.id.vp_main).currentItem)
        assertEquals(listOf("暗影猎手", "极速狂飙"), names(R.id.rv_game_list))
        // Taps back to the Find tab so the next search starts from there.
        Phone.does("tap 发现")

        swipeUpUntil("rv_find", "福利中心") { row(R.id.rv_find, "每日领福利") != null }
        clickIn(R.id.rv_find, "每日领福利")
        opened(NormalWebViewActivity::class.java)
    }

    @Test
    fun shortcutsOpenTheirListsWhichPage() {
        addGames(10)
        seed.getAsJsonArray("articles").let { articles ->
            (5..11).forEach { articles.add(byId("articles", "a1").deepCopy().put("id", "a$it").put("name", "攻略$it")) }
        }
        val home = seed.getAsJsonObject("home")
        // The same JsonObjects as in the array, so the two puts below change the seed.
        val kk = home.getAsJsonArray("kingkongarea").map { it.asJsonObject }
        kk.first { it.get("id").asString == "k3" }.put("contentId", emptyList<String>())
        // Points k6 at articles a1 to a11; a5 to a11 were just copied from a1 with new ids and
        // names.
        kk.first { it.get("id").asString == "k6" }.put("contentId", (1..11).map { "a$it" })
        // The array is rebuilt without k5 and set back, so that shortcut is gone from the home
        // data.
        home.add("kingkongarea", json(kk.filter { it.get("id").asString != "k5" }))
        startMain()

        Phone.does("tap 热门合集")
        opened(KingKongGameListActivity::class.java)
        pageThrough("rv_list", 22)
        Phone.does("back", "tap 攻略资讯")
        opened(KingKongArticleListActivity::class.java)
        // Exactly 11 rows, one for each article id now in k6.
        pageThrough("rv_list", 11)

        Phone.does("back", "tap 大厂专区")
        opened(BigFactoryActivity::class.java)
        assertTrue(shows("星辰互娱") && shows("青柠工作室"))
        pageThrough("rv_game_list", 12)
        Phone.does("tap 云海游戏")
        // Tapping a studio filters the list to that studio's games.
        assertEquals(listOf("仙途问道", "暗影猎手", "龙域觉醒"), names(R.id.rv_game_list))

        Phone.does("back", "tap 今日开服")
        opened(MorningReportActivity::class.java)
        // Ordered by opening time; the same game can appear more than once.
        assertEquals("today's openings by time", listOf("传奇霸业", "星河战纪", "仙途问道", "剑影江湖", "传奇霸业"), names(R.id.rv_list))
        Phone.does("tap 昨日")
        assertEquals(listOf("星河战纪", "极速狂飙", "三国群英策"), names(R.id.rv_list))
        Phone.does("tap 明日")
        assertEquals(listOf("星河战纪", "剑影江湖", "暗影猎手"), names(R.id.rv_list))
    }

    @Test
    fun limitDiscountListCountsDownAndPages() {
        val added = addGames(10)
        // Each added game gets two packages, "a" and "b", in la1: twenty packages in all, enough
        // to need a second page.
        byId("limitDiscount", "la1").getAsJsonArray("packages").let { packages ->
            added.forEach { id -> listOf("a", "b").forEach { packages.add(obj("packageId" to "p$id$it", "firstDiscount" to "0.4", "continuedDiscount" to "4")) } }
        }
        startMain()
        swipeUpUntil("rv_find", "the limit-discount block") { shows("去看看") }
        Phone.does("tap 去看看")
        opened(LimitDiscountActivity::class.java)
        assertTrue(shows("距结束"))
        // The seconds digit is read first, so a change proves the countdown ticks.
        val second = view<TextView>(R.id.tv_count_down_second).text.toString()
        // It ticks on a background timer (real time), which Phone does not wait for.
        Phone.until("the countdown to run") { view<TextView>(R.id.tv_count_down_second).text.toString() != second }
        // The first page holds twenty rows, so more rows come only by paging.
        assertEquals("twenty a page", 20, rows(R.id.rv_list).size)
        Phone.does("tap 星河战纪")
        opened(GameDetailActivity::class.java)
        assertEquals("1001", Phone.screen!!.intent.getStringExtra("mGameId"))
        Phone.does("back")
        // Exactly 24 rows once paged, with no page appended twice.
        pageThrough("rv_list", 24)
    }
}
