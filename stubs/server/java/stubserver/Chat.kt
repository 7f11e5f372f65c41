// Stand-in for the app's backend: the customer-service chat WebSocket (status 1/2/3/5/13 frames) and its message store.
package stubserver

import com.base.bean.bundle.ChatGameBean
import com.base.bean.response.chat.ChatQAABean
import com.base.bean.response.chat.ChatResponseBean
import com.base.bean.response.chat.SpecialChatGameBean
import com.google.gson.JsonObject
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

internal fun StubServer.chatUpgrade(r: Req): MockResponse = MockResponse().withWebSocketUpgrade(ChatListener(this, r.uid))

private class ChatListener(val s: StubServer, val uid: String) : WebSocketListener() {
    override fun onOpen(webSocket: WebSocket, response: Response): Unit = synchronized(s.lock) {
        if (uid.isEmpty()) {
            webSocket.send(gson.toJson(Shape.of(ChatResponseBean::class.java, obj("code" to 10600, "status" to 5))))
            webSocket.close(1000, "login needed")
        } else {
            s.sockets.getOrPut(uid) { ArrayList() }.add(webSocket)
            s.chatsBefore[uid] = s.chats.size
            webSocket.send(s.frame(1, null))
            s.log("chat open for user $uid")
        }
    }

    override fun onMessage(webSocket: WebSocket, text: String): Unit = synchronized(s.lock) { s.onChat(uid, webSocket, text) }
    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) { webSocket.close(1000, null); gone(webSocket) }
    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = gone(webSocket)
    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = gone(webSocket)
    private fun gone(ws: WebSocket): Unit = synchronized(s.lock) { s.sockets[uid]?.remove(ws); Unit }
}

internal fun StubServer.frame(status: Int, msg: JsonObject?): String = gson.toJson(Shape.of(ChatResponseBean::class.java,
    obj("code" to 10200, "status" to status, "chatStaffVO" to seed.obj("staff"), "imMessageVO" to msg)))

private fun timeOf(ms: Long) = LocalDateTime.ofInstant(Instant.ofEpochMilli(ms), ZoneId.systemDefault()).format(StubServer.FMT)

private fun StubServer.onChat(uid: String, ws: WebSocket, text: String) {
    val m = parse(text)?.takeIf { it.isJsonObject }?.asJsonObject ?: return
    val content = m.s("content").ifEmpty { m.s("message") }
    val type = m.i("type", 1)
    if (m.s("msgStatus") == "1") { // revoke of my own message
        chats.find { it.s("uid") == uid && it.s("messageId") == m.s("messageId") && it.i("userType") == 2 }?.put("revoked", true)
        return
    }
    if (content.isEmpty()) { // the entry message sent right after status 1: no echo, a greeting instead
        record("chatEntry", obj("uid" to uid, "type" to type, "businessId" to m.s("businessId"), "businessType" to m.s("appPosition")))
        greet(uid, m.s("appPosition"), m.s("businessId"), type)
        return
    }
    val u = users.find { it.s("id") == uid }
    val ts = m.s("timestamps").toLongOrNull() ?: System.currentTimeMillis()
    val mine = obj("uid" to uid, "messageId" to "m" + nextId(), "userType" to 2, "type" to type, "content" to content, "timestamps" to ts,
        "createTime" to timeOf(ts), "userId" to uid, "userName" to u.s("userNick"), "avatar" to u.s("avatar"), "msgStatus" to 0)
    chats.add(mine)
    ws.send(frame(2, mine))
    reply(uid, content, type)
}

private fun StubServer.greet(uid: String, businessType: String, businessId: String, type: Int) {
    val chat = seed.obj("chat")!!
    val text = chat.obj("greetings").s(businessType).ifEmpty { chat.obj("greetings").s("default") }
    staffMessage(uid, obj("type" to 1, "content" to text))
    if (type == 6) game(businessId)?.let { staffMessage(uid, obj("type" to 6, "content" to gameCard(it, ""))) }
    val qaa = Shape.of(ChatQAABean::class.java, obj("title" to chat.s("qaaTitle"), "subtitle" to chat.s("qaaSubtitle"), "data" to chat.arr("questions")))
    staffMessage(uid, obj("type" to 10, "content" to chat.s("qaaTitle"), "content2" to gson.toJson(qaa)))
}

private fun StubServer.gameCard(g: JsonObject, orderNum: String): String {
    val v = gameView(g, "")
    val pk = pkgViews(g).firstOrNull()
    return gson.toJson(Shape.of(ChatGameBean::class.java, obj("gameId" to g.s("id"), "gameName" to g.s("gameName"), "gameCover" to v.s("attIcons"),
        "gameCategory" to g.strs("gameCategoryShow").joinToString("·"), "gameDownloadUrl" to pk.s("attUrlPackage"),
        "gamePackageId" to pk.s("gamePackageId"), "orderNumber" to orderNum)))
}

internal fun StubServer.specialGameCard(g: JsonObject, linkId: String): String {
    val pk = pkgViews(g).firstOrNull()
    return gson.toJson(Shape.of(SpecialChatGameBean::class.java, obj("gameId" to g.s("id"), "gameName" to g.s("gameName"),
        "gameCover" to gameView(g, "").s("attIcons"), "gameCategory" to g.strs("gameCategoryShow").joinToString("·"),
        "gamePlatName" to pk.s("platformName"), "packageId" to pk.s("gamePackageId"), "linkID" to linkId)))
}

/** The staff answer to a user message: a quick question's answer, an order's state or pay card, a game card, or a hand-over. */
private fun StubServer.reply(uid: String, content: String, type: Int) {
    val chat = seed.obj("chat")!!
    val qs = chat.objs("questions")
    val q = qs.find { it.s("name") == content }
        ?: qs.find { q -> q.s("keyword").split(',', '，').any { it.isNotBlank() && content.contains(it.trim()) } }
    val o = orders.find { it.s("uid") == uid && content.contains(it.s("orderNum")) }
    val g = games.filter { content.contains(it.s("gameName")) }.maxByOrNull { it.s("gameName").length }
    val msg = when {
        type == 2 -> obj("type" to 1, "content" to "图片已收到，客服正在查看，请稍候")
        content.contains("人工") -> obj("type" to 1, "content" to chat.s("humanText"), "isHumanHandle" to true)
        o != null && o.i("orderStatus") == 0 -> obj("type" to 12, "content" to gameCard(game(o.s("gameId")) ?: JsonObject(), o.s("orderNum")))
        o != null -> obj("type" to 1, "content" to "订单${o.s("orderNum")}当前状态：" +
            mapOf(3 to "充值中，请耐心等待", 5 to "已完成充值", 8 to "已退款").getOrElse(o.i("orderStatus")) { "处理中" })
        q != null -> obj("type" to 1, "content" to q.s("answer"))
        g != null -> obj("type" to 6, "content" to gameCard(g, ""))
        else -> obj("type" to 1, "content" to chat.s("fallback"))
    }
    staffMessage(uid, msg)
}

/** Stores a staff message for [uid] and sends it (status 3) on the user's open sockets; unread while none is open. */
internal fun StubServer.staffMessage(uid: String, m: JsonObject) {
    val staff = seed.obj("staff")!!
    val ts = maxOf(System.currentTimeMillis(), (chats.filter { it.s("uid") == uid }.maxOfOrNull { it.get("timestamps").asLong } ?: 0) + 1)
    m.put("uid", uid).put("messageId", "m" + nextId()).put("userType", 1).put("timestamps", ts).put("createTime", timeOf(ts))
        .put("staffId", staff.s("staffId")).put("userId", staff.s("staffId")).put("userName", staff.s("showName"))
        .put("avatar", staff.s("avatar")).put("receptionStaffId", staff.s("staffId")).put("msgStatus", 0)
        .put("belongToOrganizeId", staff.s("organizeId"))
    chats.add(m)
    val open = sockets[uid].orEmpty()
    open.forEach { it.send(frame(3, m)) }
    if (open.isNotEmpty()) reads["$uid|chat"] = ts
}
