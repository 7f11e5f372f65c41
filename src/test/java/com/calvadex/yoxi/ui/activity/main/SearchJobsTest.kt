/*
 * Drives the app's search screen with Phone commands against the shared StubServer, which setUp
 * resets before every test so seeded data and recorded requests start fresh. Each test reaches
 * search through openSearch, which calls startMain with an optional phone, writes the stored
 * history and only then taps the search bar. Checks read the screen through rows, which gathers
 * every TextView text under a RecyclerView, including rows scrolled away. The stored history is
 * read back from MMKV through history. Server-side effects are read from server.records and
 * server.downloads.
 */
package com.calvadex.yoxi.ui.activity.main

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.base.library.mmkv.MMKVUtil
import com.base.library.util.JsonUtil
import com.calvadex.yoxi.R
import com.calvadex.yoxi.host.Phone
import com.calvadex.yoxi.ui.activity.game.GameDetailActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import stubserver.obj

/** Search from the Find page's search bar: the preview, suggestions while typing, results and applying for a missing game. */
@RunWith(RobolectricTestRunner::class)
class SearchJobsTest {

    /**
     * A getter, so each use calls StubServer.shared() again rather than keeping a value captured
     * when the test instance was built.
     */
    private val server get() = StubServer.shared()

    @Before
    fun setUp() = server.reset()

    /** Opens search from the Find page; its history is [history] (an earlier test's search page wrote its own when closed). */
    private fun openSearch(phone: String? = null, history: List<String> = emptyList()) {
        startMain(phone)
        // Overwrites whatever an earlier test left under this key. It is written before the tap so
        // that the search screen opened next starts from exactly [history].
        MMKVUtil.encode("search_history", JsonUtil.getJsonFromObj(history))
        Phone.does("tap tv_search")
    }

    /**
     * Depth-first walk. A TextView gives its one text, a ViewGroup gives its children's texts in
     * child order, and any other view gives nothing. For example, a row holding an ImageView and
     * two TextViews yields two strings.
     */
    private fun textsIn(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { textsIn(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Both !! make a missing screen or id fail the test at once, instead of letting a null reach
     * an assertion.
     */
    private fun <T : View> view(id: Int): T = Phone.screen!!.findViewById<T>(id)!!

    /** The texts of the rows of the list [id] on the top screen, shown or scrolled away. */
    private fun rows(id: Int): List<String> = textsIn(view<RecyclerView>(id))

    /**
     * Falls back to an empty list when the stored value does not parse to a list, so assertions
     * compare lists and never null.
     */
    private fun history(): List<String> = JsonUtil.getListFromJson(MMKVUtil.decodeString("search_history"), String::class.java) ?: emptyList()

    @Test
    fun previewShowsHistoryHotGamesRecentDownloadsAndRecommendations() {
        // The logged-in user's id becomes the download's uid, so the recent-download row belongs
        // to this user.
        val uid = server.login("13800000001").get("id").asString
        // The server's lists are mutated under server.lock, the same lock guarding its request
        // handling.
        synchronized(server.lock) { server.downloads.add(obj("id" to "1", "uid" to uid, "packageId" to "p1007a", "gameId" to "1007", "time" to "2024-01-01 10:00:00")) }
        openSearch("13800000001")
        assertTrue("hot searches", rows(R.id.rv_hot_search).containsAll(listOf("星河战纪", "传奇霸业", "暗影猎手")))
        assertTrue("recent download", listOf("最近下载", "查看全部").all { it in Phone.texts() })
        // Texts ending in "折" are dropped, so only the game name is left to compare.
        assertEquals(listOf("海岛物语"), rows(R.id.rv_recent_download_game).filter { !it.endsWith("折") })
        val batch = rows(R.id.rv_recommend)
        Phone.does("tap 换一换")
        // The tap must replace the batch, so the two snapshots have to differ.
        assertNotEquals("another batch", batch, rows(R.id.rv_recommend))

        // "enter" submits the query, and "back" leaves the results for the preview, where the new
        // history row shows.
        Phone.does("type et_search 仙途", "enter et_search", "back") // the keyboard's search key
        assertEquals(listOf("仙途"), rows(R.id.rv_search_history_record))
        Phone.does("tap iv_delete", "tap tv_confirm")
        assertEquals("cleared", emptyList<String>(), history())
        // Once the history is empty, its list is hidden rather than shown empty.
        assertFalse(view<View>(R.id.rv_search_history_record).isShown)

        Phone.does("tap 查看全部")
        assertTrue(Phone.screen is MainActivity)
        // Page index 3 of vp_main is the Mine tab.
        assertEquals("the Mine tab", 3, view<ViewPager>(R.id.vp_main).currentItem)
    }

    @Test
    fun typingShowsSuggestionsAfterThePauseAndATapSearchesIt() {
        openSearch()
        Phone.does("type et_search 仙")
        assertTrue(Phone.texts().toString(), "仙途问道" in Phone.texts())
        // The last "search" request carries the partial text "仙". This is the fuzzy lookup that
        // fills the suggestions.
        assertEquals("fuzzy", server.records("search").last().get("name").asString, "仙")
        Phone.does("tap 仙途问道")
        assertEquals("仙途问道", view<TextView>(R.id.et_search).text.toString())
        assertTrue("the result row", "角色扮演·仙侠" in Phone.texts())
        // The two-second wait covers the typing pause. The text filled in from the tapped
        // suggestion must not start another suggestion round that would replace the results.
        Phone.does("wait 2")
        assertTrue("still the results, no suggestions for the filled-in text", "角色扮演·仙侠" in Phone.texts())
        Phone.does("back")
        // The search made through a suggestion is stored under the suggestion's full name.
        assertEquals(listOf("仙途问道"), rows(R.id.rv_search_history_record))
    }

    @Test
    fun resultsComeInPagesARowOpensItsGameAndNoResultOffersToApply() {
        val games = server.seed.getAsJsonArray("games")
        // Twelve on-shelf games get ids 2001–2012 and hot values 99–88, so "测试游戏12" has id 2012
        // and the lowest hot value. Page one of ten rows leaves two rows for page two.
        for (i in 1..12) games.add(JsonObject().apply { addProperty("id", "${2000 + i}"); addProperty("gameName", "测试游戏$i"); addProperty("isOnShelf", 1); addProperty("hot", 100 - i) })
        openSearch()
        Phone.does("type et_search 测试", "tap tv_search")
        val list = view<RecyclerView>(R.id.rv_search_result)
        assertEquals("the first page", 10, list.adapter!!.itemCount)
        // Swipes at most 40 times and stops as soon as page two has arrived (12 rows).
        repeat(40) { if (list.adapter!!.itemCount < 12) Phone.does("swipe up rv_search_result") }
        assertEquals("the second page", 12, list.adapter!!.itemCount)
        // Keeps scrolling until the last game's row is on screen, so the tap can reach it.
        repeat(20) { if ("测试游戏12" !in Phone.texts()) Phone.does("swipe up rv_search_result") }
        Phone.does("tap 测试游戏12")
        assertTrue(Phone.screen is GameDetailActivity)
        // The tapped row hands its game id to GameDetailActivity as the "mGameId" extra.
        assertEquals("2012", Phone.screen!!.intent.getStringExtra("mGameId"))

        Phone.does("back", "type et_search 不存在的游戏", "tap tv_search")
        // A query with no match shows the empty text, the apply button, a hot game and the
        // recommendation header together.
        listOf("没有找到相关游戏", "申请新游", "星河战纪", "为你推荐").forEach { assertTrue(it, it in Phone.texts()) }
    }

    @Test
    fun applyingForAMissingGameNeedsAName() {
        openSearch()
        Phone.does("type et_search 幻想大陆", "tap tv_search", "tap 申请新游")
        assertTrue(Phone.screen is ApplyNewGameActivity)
        // The apply screen starts with the name taken from the search text.
        assertEquals("幻想大陆", view<TextView>(R.id.et_game_name).text.toString())
        // The text typed after the field name is a single space. The name is therefore blank,
        // submission is refused, and no newGame request reaches the server.
        Phone.does("type et_game_name  ", "tap iv_submit")
        assertEquals("请输入游戏名称", Phone.toast())
        assertTrue(server.records("newGame").isEmpty())
        Phone.does("type et_game_name 幻想大陆2", "tap iv_submit")
        assertEquals("提交成功，我们会尽快上架", Phone.toast())
        // A successful submit closes the apply screen and returns to SearchActivity.
        assertTrue("closed", Phone.screen is SearchActivity)
        assertEquals(listOf("幻想大陆2"), server.records("newGame").map { it.get("name").asString })
    }

    @Test
    fun historyKeepsTheTenNewestAndIsStoredWhenSearchCloses() {
        // Seeds a full history of ten entries, 记录1 to 记录10.
        openSearch(history = (1..10).map { "记录$it" })
        assertEquals((1..10).map { "记录$it" }, rows(R.id.rv_search_history_record))
        // Searches an existing entry and then a new one, and each "back" leaves the results. The
        // last "back" closes search, which stores the history.
        Phone.does("type et_search 记录3", "tap tv_search", "back", "type et_search 新记录", "tap tv_search", "back", "back")
        assertTrue(Phone.screen is MainActivity)
        // Trace: 记录3 is searched again and keeps its slot. Adding 新记录 at the front makes eleven
        // entries, so the oldest, 记录10, is dropped.
        assertEquals("a repeat keeps its place, the oldest goes", listOf("新记录") + (1..9).map { "记录$it" }, history())
    }

    @Test
    fun aLoggedOutPreviewHasNoRecentDownloads() {
        // No phone is given, so the preview is shown logged out.
        openSearch()
        assertTrue("星河战纪" in Phone.texts())
        assertFalse(Phone.texts().toString(), "最近下载" in Phone.texts() || "查看全部" in Phone.texts())
    }
}
