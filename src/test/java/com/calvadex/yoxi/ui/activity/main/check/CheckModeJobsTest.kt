/*
 * Covers MainForCheckActivity. With the server's settings type "1", a launch still ends on
 * MainActivity and stores launch_type "0". Started by hand, the shell lists boards and loads its
 * Mine web page. Opening a board first requires login with the code StubServer issued, after which
 * the Mine WebView receives the user's id and token through a javascript: URL. The test then calls
 * the page's GameJs.openAlbum bridge, feeds a PNG to the picture selector's listener and checks
 * the upload and the photoCallBack call.
 */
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
        // The setting is seeded before the app starts, so the launch reads type "1".
        server.seed.getAsJsonObject("settings").addProperty("type", "1")
        Phone.startApp(phone = phone)
        assertTrue("main screen: ${Phone.screen}", Phone.screen is MainActivity)
        assertEquals("0", MMKVUtil.decodeString("launch_type"))
    }

    @Test
    fun shellStartedDirectlyListsBoardsShowsItsMinePageAndOpensABoardAfterLogin() {
        Phone.startApp()
        // Starts the shell from the current screen. The short wait lets it become the top screen.
        Phone.screen!!.startActivity(Intent(Phone.screen, MainForCheckActivity::class.java))
        Phone.does("wait 0.5")
        assertTrue(Phone.screen is MainForCheckActivity)
        Phone.until("boards") { "星河战纪交流区" in Phone.texts() }
        Phone.does("tap rb_main_item_2")
        val mine = Phone.screen!!.findViewById<WebView>(R.id.web_view)!!
        // Logged out, the Mine URL carries islogin=0 and the literal "null" for both id and token.
        assertEquals("${server.communityUrl}h5/#/pages/mineBack/mineBack?channel=app&islogin=0&id=null&token=null", shadowOf(mine).lastLoadedUrl)

        Phone.does("tap rb_main_item_1", "tap 星河战纪交流区")
        assertTrue("login first: ${Phone.screen}", Phone.screen is LoginActivity)
        Phone.does("type et_phone $phone", "tap tv_get_code")
        Phone.does("type et_verify_code ${server.lastCode(phone)}", "tap cb_agree", "tap tv_login")
        Phone.until("logged in") { Phone.screen is MainForCheckActivity }
        val user = UserUtil.getUserInfo()!!
        // After login, the last URL loaded into the Mine WebView is the appGetToken2 call with
        // "id,token".
        assertEquals("the Mine page is handed the login", "javascript:appGetToken2('${user.id},${user.token}')", shadowOf(mine).lastLoadedUrl)

        Phone.does("tap 星河战纪交流区")
        assertTrue(Phone.screen is CommunityWebViewActivity)
        val board = Phone.screen!!.findViewById<WebView>(R.id.web_view)!!
        // The board's URL, passed as the "mUrl" extra, carries boardId d1 and the new token.
        assertEquals("${server.communityUrl}h5/#/pages/index/index?channel=app&boardId=d1&token=${user.token}", Phone.screen!!.intent.getStringExtra("mUrl"))

        // The page's album button: the picker shows no photos here, so a picked file comes back through its listener.
        (shadowOf(board).getJavascriptInterface("GameJs") as GameJs).openAlbum()
        Phone.does("wait 1")
        // Read after openAlbum and the wait, once the picker is open. "back" then closes the
        // picker before the result is delivered by hand.
        val picked = PictureSelectionConfig.listener
        Phone.does("back")
        val file = File.createTempFile("post", ".png").apply {
            // Writes an 8×8 PNG to a temp file so the upload has a real file whose name can be
            // matched.
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // The file is handed over as the media's compressPath.
        picked.onResult(mutableListOf(LocalMedia().apply { compressPath = file.path }))
        Phone.until("photo handed to the page") { shadowOf(board).lastLoadedUrl.startsWith("javascript:photoCallBack(") }
        // The upload key ends with the temp file's name, and the same name appears in the
        // photoCallBack call.
        assertTrue(server.uploads().keys.toString(), server.uploads().keys.any { it.endsWith(file.name) })
        val js = shadowOf(board).lastLoadedUrl
        assertTrue(js, js.startsWith("javascript:photoCallBack('") && js.contains(file.name))
    }
}
