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

    @After
    fun leave() = repeat(4) { if (Phone.screen.let { it != null && it !is MainActivity }) Phone.does("back") }

    private fun shown(id: Int) = Phone.screen!!.findViewById<View>(id)?.let { it.isShown && it.getGlobalVisibleRect(Rect()) } == true

    private fun list(): BaseQuickAdapter<*, *> = Phone.screen!!.findViewById<RecyclerView>(R.id.rv_list)!!.adapter as BaseQuickAdapter<*, *>

    private fun likes() = Phone.screen!!.findViewById<TextView>(R.id.tv_like_count)!!.text.toString()

    @Test
    fun listLoadsTheNextPageAtItsEnd() {
        val articles = server.seed.getAsJsonArray("articles")
        (1..12).forEach { n -> articles.add(JsonObject().apply { addProperty("id", "x$n"); addProperty("name", "旧文$n"); addProperty("updatedTime", "2020-01-${10 + n} 10:00:00") }) }
        Phone.startApp(phone = "13800000001")
        TodayArticleListActivity.start(Phone.screen)
        Phone.does("wait 0.5")
        Phone.until("first page") { list().data.size == 10 }
        // A pull past the footer ends in the same call as this one.
        Phone.screen!!.findViewById<SmartRefreshLayout>(R.id.srl_list)!!.autoLoadMore()
        Phone.until("both pages") { list().data.size == 16 }
        assertEquals("oldest last", "旧文1", (list().data.last() as TodayArticleListBean).name)
    }

}
