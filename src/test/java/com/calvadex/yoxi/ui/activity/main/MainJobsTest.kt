package com.calvadex.yoxi.ui.activity.main

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.base.bean.mmkv.ShowMainRecommendBean
import com.base.bean.mmkv.ShowMainRecommendDetailBean
import com.base.library.mmkv.MMKVUtil
import com.base.library.util.TimeUtil
import com.base.library.util.UserUtil
import com.calvadex.yoxi.R
import com.calvadex.yoxi.host.Phone
import com.calvadex.yoxi.ui.activity.game.GameDetailActivity
import com.calvadex.yoxi.widget.xpopup.MainRecommendPop
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import stubserver.arr
import stubserver.obj
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * Starts the app on its main page with the first run's two guides and the day's recommend popup tapped away. After an
 * earlier test in the same JVM the first guide can take some 40 s of app time to come (why is not yet known), so each
 * step is awaited for up to 30 s of real time.
 */
internal fun startMain(phone: String? = null) {
    Phone.startApp(phone = phone)
    await("the first guide") { shows("我知道了") }
    Phone.does("tap 我知道了", "tap 我知道了")
    await("the day's recommend popup") { recommendShown() }
    Phone.does("tap tv_close")
}

/**
 * Ticks a picture in the picker (the last check circle shown) and gives the colour its thumbnail shows: the gallery's
 * pictures are solid, and which cell comes last may change from run to run.
 */
internal fun tickPicture(): Int {
    Phone.does("tap btnCheck")
    return thumbnails().single { (cell, _) -> cell.findViewById<View>(com.luck.picture.lib.R.id.tvCheck)?.isSelected == true }.second
}

/** The picker grid's cells that show a picture, each with the colour of its thumbnail. */
internal fun thumbnails(): List<Pair<View, Int>> {
    val grid = Phone.screen!!.findViewById<RecyclerView>(com.luck.picture.lib.R.id.picture_recycler)!!
    return (0 until grid.childCount).map { grid.getChildAt(it) }.mapNotNull { cell ->
        (cell.findViewById<ImageView>(com.luck.picture.lib.R.id.ivPicture)?.drawable as BitmapDrawable?)?.let { cell to it.bitmap.getPixel(0, 0) }
    }
}

/** [Phone.until], tried three times. */
internal fun await(what: String, done: () -> Boolean) {
    repeat(2) { if (runCatching { Phone.until(what, done) }.isSuccess) return }
    Phone.until(what, done)
}

/** Whether the daily recommend popup shows on the top screen. */
internal fun recommendShown(): Boolean {
    val content = view<ViewGroup>(android.R.id.content)
    return (0 until content.childCount).any { content.getChildAt(it) is MainRecommendPop }
}

/** The view with this id on the top screen (the first one in its tree). */
internal fun <T : View> view(id: Int): T = Phone.screen!!.findViewById<T>(id)!!

/** The views with this id that are shown on the top screen. */
internal fun shown(id: Int): List<View> {
    fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
    return all(Phone.screen!!.window.decorView).filter { it.id == id && it.isShown && it.getGlobalVisibleRect(Rect()) }
}

/** Whether a shown text contains [text]. */
internal fun shows(text: String) = Phone.texts().any { it.contains(text) }

/** The rows of the shown list with this id. */
internal fun rows(id: Int): List<*> = ((shown(id).firstOrNull() ?: view<View>(id)) as RecyclerView).let { (it.adapter as BaseQuickAdapter<*, *>).data }

/** Flings the shown list (by id name) up until [found] holds (with [slow], drags it up by a third); fails after [times]. */
internal fun swipeUpUntil(list: String, what: String, times: Int = 10, slow: Boolean = false, found: () -> Boolean) {
    val id = Phone.screen!!.resources.getIdentifier(list, "id", Phone.screen!!.packageName)
    repeat(times) {
        if (found()) return
        drag(id, up = true, slow = slow)
    }
    assertTrue("$what after $times flings up $list (${Phone.texts()})", found())
}

/** Swipes the shown list (by id name) up until it holds [total] rows, its later pages loaded. */
internal fun pageThrough(list: String, total: Int) {
    val id = Phone.screen!!.resources.getIdentifier(list, "id", Phone.screen!!.packageName)
    swipeUpUntil(list, "$total rows", 15) { rows(id).size >= total }
    assertEquals("no page twice", total, rows(id).size)
}

/** The row (laid out, maybe partly scrolled away) of the shown list that shows [rowText], or null. */
internal fun row(list: Int, rowText: String): View? {
    fun texts(v: View): List<String> = (v as? TextView)?.let { listOf(it.text.toString()) }
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList()
    val rv = shown(list).first() as RecyclerView
    return (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { rowText in texts(it) }
}

/** Clicks the [child] (by default the row itself) of the row of the shown list that shows [rowText], then runs 1 s. */
internal fun clickIn(list: Int, rowText: String, child: Int = View.NO_ID) {
    val row = row(list, rowText)!!
    (if (child == View.NO_ID) row else row.findViewById<View>(child)!!).performClick()
    Phone.does("wait 1")
}

/** [n] more games on the stand-in, in categories 1 and 101, each with two packages; on shelf or coming. Their ids. */
internal fun addGames(n: Int, onShelf: Boolean = true): List<String> {
    val games = StubServer.shared().seed.getAsJsonArray("games")
    return (1..n).map { i ->
        val id = ((if (onShelf) 2000 else 3000) + i).toString()
        val soon = LocalDateTime.now().plusDays(30L + i)
        games.add(obj("id" to id, "gameName" to "测试游戏$id", "pinyin" to "csyx$id", "gameCategoryShow" to listOf("角色扮演"),
            "gameLabels" to listOf("新服"), "categoryIds" to listOf(1, 101), "isOnShelf" to if (onShelf) 1 else 0, "hot" to 100 - i,
            "onShelfTime" to if (onShelf) LocalDateTime.now().minusDays(100L + i).format(StubServer.FMT) else "",
            "newGameComingTime" to if (onShelf) "" else soon.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")), "startServerStatus" to 2,
            "packages" to listOf(obj("gamePackageId" to "p${id}a", "validFirstDiscount" to "0.5", "validContinuedDiscount" to "5"),
                obj("gamePackageId" to "p${id}b", "platformId" to "pf2", "validFirstDiscount" to "0.6", "validContinuedDiscount" to "6"))))
        id
    }
}

/** A finger drawn down the whole of the shown list, far enough for its pull-to-refresh, then 1 s. */
internal fun pullDown(id: Int) = drag(id, up = false)

/**
 * A quick finger drawn over the whole height of the shown list (up: a fling; down: a pull), then 1 s of app time;
 * [slow]: over a third of it, held still before it lifts, so the list moves by that much only.
 */
private fun drag(id: Int, up: Boolean, slow: Boolean = false) {
    val v = shown(id).first()
    val root = v.rootView
    val at = IntArray(2).also { v.getLocationInWindow(it) }
    val x = at[0] + v.width / 2f
    val (from, to) = (at[1] + 2f to at[1] + (if (slow) v.height / 3f else v.height - 2f)).let { if (up) it.second to it.first else it }
    val down = SystemClock.uptimeMillis()
    fun touch(action: Int, y: Float) = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0).also {
        it.source = InputDevice.SOURCE_TOUCHSCREEN
        root.dispatchTouchEvent(it)
        it.recycle()
    }
    touch(MotionEvent.ACTION_DOWN, from)
    for (i in 1..10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        touch(MotionEvent.ACTION_MOVE, from + (to - from) * i / 10)
    }
    if (slow) repeat(3) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        touch(MotionEvent.ACTION_MOVE, to)
    }
    touch(MotionEvent.ACTION_UP, to)
    Phone.does("wait 1")
}

/** MainActivity: its four tabs, the "position" extra, leaving by back, the first-run guides and the daily popup. */
@RunWith(RobolectricTestRunner::class)
class MainJobsTest {

    @Before
    fun setUp() {
        StubServer.shared().reset()
        UserUtil.clear() // the user kept in memory by an earlier test
    }

    private fun page() = view<ViewPager>(R.id.vp_main).currentItem

    /** The app's today (its clock is the sandbox's). */
    private fun today() = TimeUtil.getCurrentStringTime("yyyy-MM-dd")

    private fun shownToday(): Map<String, Int>? =
        MMKVUtil.decodeParcelable("show_main_recommend", ShowMainRecommendBean::class.java)
            ?.takeIf { it.date == today() }?.recommendList?.associate { it.id to it.count }

    @Test
    fun tabsSwitchFromTheBarAndFromThePositionExtraAndBackTwiceLeaves() {
        startMain()
        listOf("分类" to 1, "排行" to 2, "我的" to 3, "发现" to 0).forEach { (tab, index) ->
            Phone.does("tap $tab")
            assertEquals(tab, index, page())
        }
        // An H5 task ("recharge") sends the main page its "position".
        Phone.screen!!.startActivity(Intent(Phone.screen, MainActivity::class.java).putExtra("position", 3))
        Phone.does("wait 1")
        assertEquals(3, page())
        assertTrue(view<RadioButton>(R.id.rb_main_item_4).isChecked)

        // A first back only warns; a second within 2 s leaves (the app times them by the wall clock, so no waits here).
        Phone.screen!!.onBackPressed()
        assertEquals("再按一次退出", Phone.toast())
        assertTrue(Phone.screen is MainActivity)
        Phone.screen!!.onBackPressed()
        Phone.does("wait 1")
        assertNull(Phone.screen)
    }

    @Test
    fun guidesShowOnceAndTheRecommendPopupShowsEachItemTwiceADay() {
        StubServer.shared().seed.arr("popups").add(obj("id" to "pp2", "name" to "攻略", "type" to 0, "contentId" to "a1", "sort" to 2))
        Phone.startApp()
        await("the first guide") { shows("限时折扣，每天都有新游戏") }
        Phone.does("tap 我知道了")
        assertTrue(shows("在这里搜索你想玩的游戏"))
        assertFalse("the popup waits for the guides", recommendShown())
        Phone.does("tap 我知道了")
        await("the popup after the guides") { recommendShown() }
        assertEquals(mapOf("pp1" to 1), shownToday())
        Phone.does("tap iv_background")
        assertTrue(Phone.screen is GameDetailActivity)
        assertEquals("1001", Phone.screen!!.intent.getStringExtra("mGameId"))

        // Later starts show no guide; each item comes back once more the same day, then nothing.
        listOf(mapOf("pp1" to 2), mapOf("pp1" to 2, "pp2" to 1), mapOf("pp1" to 2, "pp2" to 2)).forEach { expected ->
            Phone.startApp()
            await("the popup on a later start") { recommendShown() }
            assertFalse(shows("我知道了"))
            assertEquals(expected, shownToday())
        }
        Phone.does("back")
        assertFalse("back closes the popup", recommendShown())
        assertTrue("and leaves the main page open", Phone.screen is MainActivity && Phone.toast() != "再按一次退出")
        Phone.startApp()
        Phone.does("wait 2")
        assertFalse("both items were shown twice today", recommendShown())

        // A new day starts over.
        MMKVUtil.encodeParcelable("show_main_recommend", ShowMainRecommendBean(LocalDate.parse(today()).minusDays(1).toString(),
            mutableListOf(ShowMainRecommendDetailBean("pp1", 2), ShowMainRecommendDetailBean("pp2", 2))))
        Phone.startApp()
        await("the popup on a new day") { recommendShown() }
        assertEquals(mapOf("pp1" to 1), shownToday())
    }
}
