package com.calvadex.yoxi.ui.activity.launch

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.base.library.mmkv.MMKVUtil
import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.base.BaseViewPagerFragmentAdapter
import com.calvadex.yoxi.ui.activity.main.MainActivity
import com.calvadex.yoxi.ui.fragment.main.FindFragment
import com.calvadex.yoxi.ui.fragment.main.GameCategoryFragment
import com.calvadex.yoxi.ui.fragment.main.MineFragment
import com.calvadex.yoxi.ui.fragment.main.RankFragment
import com.calvadex.yoxi.widget.xpopup.AppPrivacyPop
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer
import java.time.Duration
import java.util.concurrent.TimeUnit

/** The app as it starts from its launcher: the real MyApplication, then LaunchActivity, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class LaunchActivityTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun pointAtStubServer() {
        StubServer.shared().reset()
        StubServer.shared().pointAppAtMe()
    }

    private fun textViews(view: View): List<TextView> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else listOfNotNull(view as? TextView)

    @Test
    fun firstRunShowsThePrivacyPopup() {
        val activity = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)

        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        val pop = (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<AppPrivacyPop>().single()
        val shown = textViews(pop).filter { it.isShown }.map { it.text.toString() }
        listOf(R.string.privacy_title, R.string.privacy_content_1, R.string.privacy_agree, R.string.privacy_disagree,
            R.string.login_agree_item_user_protocol, R.string.login_agree_item_privacy_policy).forEach {
            assertTrue(activity.getString(it), activity.getString(it) in shown)
        }
        assertFalse(activity.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun laterRunGoesOnToMainWithItsFourTabs() {
        // What an earlier run stored: the privacy popup agreed to, and the server's settings (type "0", no forced login).
        MMKVUtil.encode("has_init", true)
        MMKVUtil.encode("launch_type", "0")
        MMKVUtil.encode("need_login", false)
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)

        assertTrue(launch.get().isFinishing)
        val intent = shadowOf(app).nextStartedActivity
        assertNotNull(intent)
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        assertFalse(intent.getBooleanExtra("needLogin", true))

        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(main.mainLooper).idleFor(Duration.ofSeconds(2))
        val pager = main.findViewById<ViewPager>(R.id.vp_main)!!
        assertEquals(4, pager.adapter!!.count)
        val fragments = main.supportFragmentManager.fragments
        listOf(FindFragment::class.java, GameCategoryFragment::class.java, RankFragment::class.java, MineFragment::class.java)
            .forEachIndexed { i, type ->
                assertTrue(type.simpleName, type.isInstance((pager.adapter as BaseViewPagerFragmentAdapter<*>).getItem(i)))
                assertTrue(type.simpleName, fragments.any { type.isInstance(it) && it.isAdded && it.view != null })
            }
        assertFalse(main.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
