package com.calvadex.yoxi.ui.activity.main.check

import android.content.Intent
import android.graphics.Bitmap
import android.webkit.WebView
import com.base.library.mmkv.MMKVUtil
import com.base.library.util.UserUtil
import com.calvadex.yoxi.R
import com.calvadex.yoxi.host.Phone
import com.calvadex.yoxi.ui.activity.login.LoginActivity
import com.calvadex.yoxi.ui.activity.main.MainActivity
import com.calvadex.yoxi.ui.activity.webview.CommunityWebViewActivity
import com.calvadex.yoxi.util.GameJs
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.io.File

/** The check-mode shell: kept off by LaunchActivity for this channel, and its tabs and board pages when started directly. */
@RunWith(RobolectricTestRunner::class)
class CheckModeJobsTest {

    private val server get() = StubServer.shared()
    private val phone = "13800000001"

    @Before
    fun setUp() = StubServer.shared().reset()

    @After
    fun leave() = repeat(4) { if (Phone.screen.let { it != null && it !is MainActivity }) Phone.does("back") }

    @Test
    fun launchKeepsTheCheckShellOffForThisChannel() {
        server.seed.getAsJsonObject("settings").addProperty("type", "1")
        Phone.startApp(phone = phone)
        assertTrue("main screen: ${Phone.screen}", Phone.screen is MainActivity)
        assertEquals("0", MMKVUtil.decodeString("launch_type"))
    }

}
