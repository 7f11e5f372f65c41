/*
 * Drives the customer-service chat end to end through Phone commands, while the shared StubServer
 * plays the staff, records what the app sends and serves history, uploads and orders. Each test
 * resets the server first. It then either reaches the chat from the Mine tab through
 * openChatFromMine, or calls ChatActivity.start directly with a page number and an optional game.
 * The helpers read the chat list straight from the ChatAdapter's data, so assertions see what the
 * adapter holds, not only what is drawn. send returns only once both the echo and a staff answer
 * are in the list, so later checks on the last message are stable.
 */
package com.calvadex.yoxi.ui.activity.chat

import android.graphics.BitmapFactory
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.base.bean.bundle.ChatGameBean
import com.base.bean.request.CreateOrderRequest
import com.base.bean.response.chat.ChatMessageBean
import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.ChatAdapter
import com.calvadex.yoxi.host.Phone
import com.calvadex.yoxi.http.viewmodel.apiService
import com.calvadex.yoxi.ui.activity.game.GameDetailActivity
import com.calvadex.yoxi.ui.activity.main.MainActivity
import com.calvadex.yoxi.ui.activity.main.startMain
import com.calvadex.yoxi.ui.activity.main.tickPicture
import com.calvadex.yoxi.ui.activity.recharge.result.RechargePayFailedActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** The customer-service chat against the stand-in's WebSocket and history, opened the way the user opens it. */
@RunWith(RobolectricTestRunner::class)
class ChatJobsTest {

    /**
     * A getter, so every use fetches StubServer.shared() at that moment instead of keeping one
     * instance in the field.
     */
    private val server get() = StubServer.shared()
    /**
     * The account every test logs in with; staffSays, staffRevokes and staffSendsSpecialGame
     * address the chat by this number.
     */
    private val phone = "13800000001"
    /**
     * Each new connection shows this greeting, and the tests wait for it as the sign that the chat
     * is connected.
     */
    private val greeting = "您好，我是客服小悠，请问有什么可以帮您？"

    /**
     * Resets the shared server before each test, so counts such as records("chatEntry").single()
     * see only this test's calls.
     */
    @Before
    fun setUp() = StubServer.shared().reset()

    /** The messages the chat list holds, oldest first. */
    private fun messages(): List<ChatMessageBean> =
        (Phone.screen!!.findViewById<RecyclerView>(R.id.rv_chat)!!.adapter as ChatAdapter).data

    /**
     * Message bodies only, in list order; most waits and assertions compare against these.
     */
    private fun contents() = messages().map { it.content }

    /** Logged in, past the first-run guides and the daily recommendation, on the Mine tab. */
    private fun toMine() {
        startMain(phone)
        Phone.does("tap 我的")
    }

    private fun openChatFromMine() {
        toMine()
        Phone.does("tap tv_online_service")
        // Fails at once, naming the screen shown, if the tap did not open ChatActivity.
        assertTrue("chat open: ${Phone.screen}", Phone.screen is ChatActivity)
        Phone.until("greeting") { greeting in contents() }
    }

    /** Sends [text] from the input box and waits for the staff's answer. */
    private fun send(text: String) {
        val before = messages().size
        Phone.does("type et_content $text", "tap tv_send")
        // Needs at least two new items (the own bubble and an answer), and a last message with
        // userType 1, which this wait treats as the staff's answer.
        Phone.until("answer to $text") { messages().size >= before + 2 && messages().last().userType == 1 }
    }

    @Test
    fun mineOnlineServiceConnectsSendsItsEntryAndLoadsTheNewestHistoryThenOlderOnPull() {
        // Logs in first, so the twelve staff messages below are stored as history before the chat
        // connects.
        startMain(phone)
        (1..12).forEach { server.staffSays(phone, "旧消息$it") }
        Phone.does("tap 我的", "tap tv_online_service")
        // The first page of history reaches 旧消息12 but not 旧消息1, which is asserted below before the
        // pull.
        Phone.until("history and greeting") { "旧消息12" in contents() && greeting in contents() }
        // If history held the greeting of this same connection, the greeting would appear twice.
        assertEquals("one greeting: history is what came before this connection", 1, contents().count { it == greeting })

        // single() also fails if opening from Mine sent the entry more than once.
        val entry = server.records("chatEntry").single()
        // Type 6 with businessType 15 is what the Mine path sends;
        // eachEntryKindSendsItsFirstMessage checks the types of the other pages.
        assertEquals("Mine sends a game card entry", 6, entry.get("type").asInt)
        assertEquals("15", entry.get("businessType").asString)
        assertFalse("oldest history not yet: ${contents()}", "旧消息1" in contents())
        // A finger's pull past the header's trigger height ends in the same call
        Phone.screen!!.findViewById<SmartRefreshLayout>(R.id.srl_chat)!!.autoRefresh()
        Phone.until("older page") { "旧消息1" in contents() }
        // The first history message in the list must be 旧消息1, so the older page went above the
        // newer one and not after it.
        assertEquals("older page added above, in order", "旧消息1", contents().first { it.startsWith("旧消息") })
    }

    @Test
    fun eachEntryKindSendsItsFirstMessage() {
        // Uses startApp rather than startMain, because ChatActivity.start is called directly from
        // whatever screen is shown.
        Phone.startApp(phone = phone)
        val game = ChatGameBean(gameId = "1002", gameName = "仙途问道")
        // Each triple is (page, game, expected entry type): page 2 without a game sends 7, page 1
        // with 仙途问道 sends 6, and page 14 sends 1.
        listOf(Triple(2, null, 7), Triple(1, game, 6), Triple(14, null, 1)).forEach { (page, bean, type) ->
            val sent = server.records("chatEntry").size
            ChatActivity.start(Phone.screen, bean, page)
            Phone.until("entry of page $page") { server.records("chatEntry").size > sent }
            val entry = server.records("chatEntry").last()
            assertEquals("entry of page $page", type, entry.get("type").asInt)
            // With no game, businessId is sent as the empty string; with the game it is its
            // gameId, 1002.
            assertEquals(bean?.gameId ?: "", entry.get("businessId").asString)
            // Closing the chat means every round starts from the same screen.
            Phone.does("back")
        }
    }

    @Test
    fun sentTextIsEchoedAndAnsweredAndAQuickQuestionIsSentOnATap() {
        openChatFromMine()
        send("你好呀")
        val mine = messages().single { it.content == "你好呀" }
        // The user's own text bubble is expected with itemType 201.
        assertEquals(201, mine.itemType)
        assertNotEquals("the echo gives the bubble its message id", "", mine.messageId)
        assertTrue("staff reply: ${contents()}", contents().last().startsWith("收到您的消息"))

        // A quick question is tapped by its text and is sent as an ordinary message, which gets a
        // fixed answer.
        Phone.does("tap 如何申请退款？")
        Phone.until("answer") { contents().last().startsWith("未到账") }
        // The question sits just before the answer, so it went through the list like a typed
        // message.
        assertEquals("如何申请退款？", contents()[contents().size - 2])
        assertEquals("未到账的订单可联系人工客服申请退款，原路退回。", contents().last())
    }

    @Test
    fun pickedImageIsUploadedAndShownAsAnImageMessage() {
        openChatFromMine()
        Phone.does("tap iv_more")
        // tickPicture's result is compared below with the top-left pixel of the decoded upload,
        // which ties the upload to the picked picture.
        val ticked = tickPicture()
        Phone.does("tap picture_right")
        Phone.until("image answered") { contents().last().startsWith("图片已收到") }

        // single() means exactly one file was uploaded; its key is what the image message's url
        // must end with.
        val (key, bytes) = server.uploads().entries.single()
        assertEquals("the picked picture", ticked, BitmapFactory.decodeByteArray(bytes, 0, bytes.size).getPixel(0, 0))
        // itemType 202 is expected for the image message, and single() fails if there is none or
        // more than one.
        val image = messages().single { it.itemType == 202 }
        assertTrue("image message holds the uploaded file's url: ${image.content}", image.content.endsWith(key))
        assertTrue(contents().last().startsWith("图片已收到"))
    }

    @Test
    fun ownMessageIsRevokedByLongPressAndAStaffRevokeRemovesItsMessage() {
        openChatFromMine()
        send("发错了")
        // A long press opens the revoke prompt, and after tv_confirm the bubble is already gone
        // with no wait.
        Phone.does("hold 发错了", "tap tv_confirm")
        assertFalse("gone here", "发错了" in contents())

        server.staffSays(phone, "这条会撤回")
        Phone.until("staff message") { "这条会撤回" in contents() }
        // A staff revoke arrives over the socket, so its removal is waited for rather than
        // asserted at once.
        server.staffRevokes(phone, "这条会撤回")
        Phone.until("staff revoke removes it") { "这条会撤回" !in contents() }

        // Leaving and reopening reloads history from the server, and neither revoked message may
        // come back.
        Phone.does("back", "tap tv_online_service")
        Phone.until("history") { contents().any { it.startsWith("收到您的消息") } }
        assertFalse("both stay gone from the history: ${contents()}", contents().any { it == "发错了" || it == "这条会撤回" })
    }

    @Test
    fun gameCardsOpenGameDetailOrDownloadAndTheSpecialGameCardCarriesPackageAndLink() {
        openChatFromMine()
        // The server answers this question with a game card, whose gameId 1001 is checked after
        // the tap on cl_game.
        send("星河战纪怎么充值")
        assertEquals("a game card", 103, messages().last().itemType)
        // tv_download on the card only starts a download, shown by the toast, and the chat stays
        // open.
        Phone.does("tap tv_download")
        assertEquals(Phone.screen!!.getString(R.string.toast_start_download), Phone.toast())
        Phone.does("tap cl_game")
        assertEquals("1001", (Phone.screen as GameDetailActivity).intent.getStringExtra("mGameId"))
        Phone.does("back")

        server.staffSendsSpecialGame(phone, "1002", "L88")
        // The special-game card is expected with itemType 107.
        Phone.until("special-game card") { messages().last().itemType == 107 }
        // Swipes so that the card is on screen before its game name is tapped.
        Phone.does("swipe up rv_chat", "tap 仙途问道")
        (Phone.screen as GameDetailActivity).intent.let {
            // The detail screen gets the package and link ids from the card, not only the game id.
            assertEquals("1002", it.getStringExtra("mGameId"))
            assertEquals("p1002a", it.getStringExtra("mPackageId"))
            assertEquals("L88", it.getStringExtra("mLinkId"))
        }
    }

    @Test
    fun fastPayCardLooksUpTheOrderAndOpensThePayAgainScreen() {
        openChatFromMine()
        // Makes the order directly through apiService, blocking, so the message below names a real
        // order number.
        val orderNum = runBlocking {
            apiService.createOrder(CreateOrderRequest(1, "1", "100", "p1001a", "50", "50", "acc_001", null, "", ""))
        }.data!!.orderNum
        // A message naming the order gets a fast-pay card, itemType 108, as its answer.
        send("订单$orderNum 还没付")
        assertEquals("a fast-pay card", 108, messages().last().itemType)
        Phone.does("tap tv_fast_pay")
        Phone.until("pay-again screen") { Phone.screen is RechargePayFailedActivity }
        // The pay-again screen shows the same order number, so the card looked up that order.
        assertEquals(orderNum, Phone.screen!!.findViewById<TextView>(R.id.tv_recharge_order_no)!!.text.toString())
    }

    @Test
    fun restartReconnectsDisconnectClosesAndMinesDotFollowsUnreadChat() {
        // Only as far as Mine: the chat is not open, so the staff message below stays unread.
        toMine()
        val dot = { Phone.screen!!.findViewById<View>(R.id.view_online_service_unread)!!.isShown }
        server.staffSays(phone, "有新活动")
        // A round trip to the voucher screen brings Mine to the front again, and the dot is then
        // waited for.
        Phone.does("tap tv_my_voucher", "back")
        Phone.until("unread chat shows the dot") { dot() }
        Phone.does("tap tv_online_service")
        Phone.until("greeting") { greeting in contents() }
        val entries = server.records("chatEntry").size
        // After the restart, a new chatEntry record shows that the app reconnected and sent its
        // entry again.
        server.restartChat()
        Phone.until("reconnected") { server.records("chatEntry").size > entries }
        // send still gets an answer over the new connection.
        send("还在吗")

        server.disconnectChat()
        // A disconnect from the server side is met with this dialog, and confirming it closes the
        // chat.
        Phone.until("disconnect dialog") { "聊天已断开连接，请重试" in Phone.texts() }
        Phone.does("tap tv_confirm")
        assertTrue("chat closed", Phone.screen is MainActivity)
        // Opening the chat marked the staff message as read, so the dot on Mine goes away.
        Phone.until("all read, no dot") { !dot() }
    }
}
