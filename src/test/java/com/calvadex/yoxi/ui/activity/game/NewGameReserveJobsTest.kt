/*
 * Walks the new-game reservation list end to end: it adds nine coming games, starts logged in,
 * opens the list from the Find tab's shortcut, reserves a game on its detail screen, then cancels
 * it. After each return to the list, it checks the first row's bean. rows reads the RecyclerView
 * adapter's bound data, so the checks see the reserved flag itself, not only the text drawn for
 * it. The list is paged at the end, once its rows are settled.
 */
package com.calvadex.yoxi.ui.activity.game

import android.widget.TextView
import com.base.bean.response.game.GameListBean
import com.calvadex.yoxi.R
import com.calvadex.yoxi.host.Phone
import com.calvadex.yoxi.ui.activity.main.addGames
import com.calvadex.yoxi.ui.activity.main.clickIn
import com.calvadex.yoxi.ui.activity.main.pageThrough
import com.calvadex.yoxi.ui.activity.main.rows
import com.calvadex.yoxi.ui.activity.main.startMain
import com.calvadex.yoxi.ui.activity.main.view
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** New-game reservations, from the Find tab's shortcut: a paging list whose rows follow reserving and cancelling. */
@RunWith(RobolectricTestRunner::class)
class NewGameReserveJobsTest {

    /**
     * StubServer.shared() is one instance for the whole JVM, so resetting it keeps games and
     * reservations from earlier tests out of this one.
     */
    @Before
    fun setUp() = StubServer.shared().reset()

    /**
     * Uses the shown list with this id, or any view with it when none is shown, and casts its
     * first adapter item.
     */
    private fun first() = rows(R.id.rv_list).first() as GameListBean

    @Test
    fun reservingAndCancellingInTheGameUpdateTheList() {
        // With onShelf = false, the added ids run 3001 to 3009, and their coming times fall 31 to
        // 39 days ahead. The seeded game checked below is expected to come sooner than all of
        // them.
        addGames(9, onShelf = false)
        startMain("13800000001")
        Phone.does("tap 新游预约")
        assertTrue(Phone.screen is NewGameReserveActivity)
        assertEquals("soonest first", "龙域觉醒", first().gameName)
        assertTrue("the date of the first game", view<TextView>(R.id.tv_date).text.endsWith("日"))

        // Taps the row's own reserve button, not the row. clickIn then runs 1 s so the detail
        // screen is up.
        clickIn(R.id.rv_list, "龙域觉醒", R.id.tv_to_reserve)
        assertTrue(Phone.screen is GameDetailActivity)
        assertEquals("1011", Phone.screen!!.intent.getStringExtra("mGameId"))
        Phone.does("tap tv_click_to_reserve", "back", "back")
        assertTrue(Phone.screen is NewGameReserveActivity)
        assertTrue("reserved", first().isReserved)
        assertTrue(Phone.texts().contains("已预约"))

        clickIn(R.id.rv_list, "龙域觉醒")
        // Cancelling needs the confirm dialog's 确定 before back returns to the list.
        Phone.does("tap tv_reserved", "tap 确定", "back")
        assertTrue(Phone.screen is NewGameReserveActivity)
        assertEquals("龙域觉醒", first().gameName)
        assertTrue("cancelled", !first().isReserved)
        // Exactly 11 rows, the nine added games among them. pageThrough fails if a page is
        // appended twice.
        pageThrough("rv_list", 11)
    }
}
