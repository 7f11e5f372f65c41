/*
 * Drives the main screen under Robolectric against a stub server that is reset before each test,
 * checking the Category tab's game list, its paging and category switching, and the Rank tab's
 * sub-lists, their order, the rank marks on the top three rows, and a row opening its game. Each
 * test starts the main screen with startMain, acts through Phone.does text commands and reads list
 * contents through rows and names.
 */
package com.calvadex.yoxi.ui.fragment.main

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.base.bean.response.game.GameListBean
import com.calvadex.yoxi.R
import com.calvadex.yoxi.host.Phone
import com.calvadex.yoxi.ui.activity.game.GameDetailActivity
import com.calvadex.yoxi.ui.activity.main.addGames
import com.calvadex.yoxi.ui.activity.main.pageThrough
import com.calvadex.yoxi.ui.activity.main.rows
import com.calvadex.yoxi.ui.activity.main.shown
import com.calvadex.yoxi.ui.activity.main.shows
import com.calvadex.yoxi.ui.activity.main.startMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import stubserver.put

/** The Category and Rank tabs: lists from the server, paging, pinned and top-three rows, and rows opening games. */
@RunWith(RobolectricTestRunner::class)
class CategoryRankJobsTest {

    /**
     * Resetting before each test keeps server changes, such as the pinned list below, out of later
     * tests.
     */
    @Before
    fun setUp() = StubServer.shared().reset()

    /**
     * Every row is cast to GameListBean, so a row of another type in the list would throw
     * ClassCastException.
     */
    private fun names(list: Int) = rows(list).map { (it as GameListBean).gameName }

    @Test
    fun categoryTabListsTheTappedCategorysGamesPageByPage() {
        // Ten extra games give the first category more than one page: the first page holds 10
        // rows, and paging must then reach 15.
        addGames(10)
        startMain()
        Phone.does("tap 分类")
        assertTrue(listOf("角色扮演", "卡牌策略", "休闲益智", "动作射击", "模拟经营").all { shows(it) })
        assertEquals("the first category's first page", 10, rows(R.id.rv_game_list).size)
        assertEquals("星河战纪", names(R.id.rv_game_list).first())
        pageThrough("rv_game_list", 15)
        Phone.does("tap 卡牌策略")
        assertEquals(listOf("三国群英策", "卡牌大师"), names(R.id.rv_game_list))
    }

    @Test
    fun rankTabsLoadTheirListsPinnedFirstTopThreeMarked() {
        // The pin is written to the first rank list before startMain, so the first load already
        // sees it; the order check on 53 then expects the pinned game ahead of the heat order.
        StubServer.shared().seed.getAsJsonArray("ranks")[0].asJsonObject.put("pinned", listOf("1010"))
        startMain()
        Phone.does("tap 排行")
        assertTrue(shows("热门榜") && shows("新游榜") && shows("折扣榜"))
        assertEquals("pinned, then by heat", listOf("卡牌大师", "星河战纪", "传奇霸业"), names(R.id.rv_list).take(3))
        val list = shown(R.id.rv_list).first() as RecyclerView
        // Rows 0 to 3 must already be laid out, or findViewHolderForAdapterPosition gives null and
        // the !! throws; only the first three rows should show tv_rank_no.
        val marks = (0..3).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.tv_rank_no)!!.visibility }
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE), marks)

        Phone.does("tap 折扣榜")
        assertEquals("lowest discount first", "传奇霸业", names(R.id.rv_list).first())
        Phone.does("tap 传奇霸业")
        assertTrue(Phone.screen is GameDetailActivity)
        assertEquals("1006", Phone.screen!!.intent.getStringExtra("mGameId"))
    }
}
