// Stand-in for the app's backend: the server object (start, URLs, state a test can read or change).
package stubserver

import com.base.library.http.HttpUrlUtil
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import okhttp3.WebSocket
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.io.File
import java.net.InetAddress
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.TimeUnit

/**
 * The app's backend on 127.0.0.1: every endpoint of RetrofitApi and BaseApi (routed on the path after any
 * /game/recharge/, /game/general/ ... prefix), the chat WebSocket, the OSS upload and the files the app loads.
 * Answers are computed from seed.json (beside this source tree) and from what earlier requests stored.
 */
class StubServer(private val dir: File = locate()) {
    private val mws = MockWebServer()
    internal val lock = Any()
    lateinit var seed: JsonObject
        private set

    /** The day the seed's relative times count from: the stand-in's "today" while that seed lasts, past midnight too. */
    internal lateinit var today: LocalDate
        private set

    val port: Int get() = mws.port
    val root: String get() = "http://127.0.0.1:$port"
    val httpUrl: String get() = "$root/game/recharge/"
    val userActionUrl: String get() = "$root/game/general/"
    val imUrl: String get() = "$root/game/im/"
    val discussUrl: String get() = "$root/game/community/"
    val communityUrl: String get() = "$root/community/"
    val socketUrl: String get() = "ws://127.0.0.1:$port/wss"
    val ossEndpoint: String get() = "$root/"

    // ---- state written by requests (all guarded by lock) ----
    internal val codes = HashMap<String, String>()
    internal val users = ArrayList<JsonObject>()
    internal val tokens = HashMap<String, JsonObject>()
    internal val collects = HashMap<String, LinkedHashSet<String>>()
    internal val reserves = HashMap<String, LinkedHashSet<String>>()
    internal val downloads = ArrayList<JsonObject>()
    internal val gameAccounts = ArrayList<JsonObject>()
    internal val comments = ArrayList<JsonObject>()
    internal val likes = ArrayList<JsonObject>()
    internal val userCoupons = ArrayList<JsonObject>()
    internal val usedCodes = HashSet<String>()
    internal val orders = ArrayList<JsonObject>()
    internal val articleLikes = HashSet<String>()
    internal val articleVisits = HashMap<String, Int>()
    internal val chats = ArrayList<JsonObject>()
    internal val reads = HashMap<String, Long>()
    internal val notices = ArrayList<JsonObject>()
    internal val records = HashMap<String, MutableList<JsonObject>>()
    internal val uploads = LinkedHashMap<String, ByteArray>()
    internal val issuedKeys = HashSet<String>()
    internal val sockets = HashMap<String, MutableList<WebSocket>>()
    internal val chatsBefore = HashMap<String, Int>() // per user: how many chat messages were stored when the latest socket opened
    internal var seq = 1000L

    fun start(): StubServer {
        mws.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                mws.takeRequest(0, TimeUnit.MILLISECONDS) // keep MockWebServer's own request log empty
                return try {
                    synchronized(lock) { handle(Req(request, this@StubServer)) }
                } catch (e: Exception) {
                    log("error on ${request.method} ${request.path}: $e"); e.printStackTrace()
                    envelope(10500, "服务器内部错误：${e.javaClass.simpleName}", null)
                }
            }
        }
        Rsa.keyFile = File(dir, "rsa_private_pkcs8.b64")
        mws.start(InetAddress.getByName("127.0.0.1"), 0)
        reset()
        log("listening on $root (seed ${dir.absolutePath}/seed.json)")
        return this
    }

    /** Forgets everything requests wrote (users, codes, orders, chat ...) and reloads seed.json; the port stays. */
    fun reset() = synchronized(lock) {
        // Open chat sockets are only forgotten: a server-side socket has no call to cancel, and a close it sends unanswered
        // is cancelled after 60 s.
        listOf(codes, tokens, collects, reserves, reads, records, uploads, sockets, chatsBefore, articleVisits).forEach { it.clear() }
        listOf(users, downloads, gameAccounts, comments, likes, userCoupons, orders, chats, notices).forEach { it.clear() }
        listOf(usedCodes, articleLikes, issuedKeys).forEach { it.clear() }
        val base = LocalDateTime.now().withNano(0)
        today = base.toLocalDate()
        seed = loadSeed(File(dir, "seed.json").readText().replace("\${host}", root), base)
        seed.objs("users").forEach { users.add(it.deepCopy()) }
        seed.objs("comments").forEach { comments.add(it.deepCopy()) }
    }

    fun shutdown() {
        synchronized(lock) { sockets.clear() }
        mws.shutdown()
    }

    /** Points every HttpUrlUtil value (call after MyApplication.onCreate set its own, before any screen). */
    fun pointAppAtMe() {
        HttpUrlUtil.BASE_HTTP_URL = httpUrl
        HttpUrlUtil.BASE_USER_ACTION_URL = userActionUrl
        HttpUrlUtil.BASE_HTTP_USER_ACTION_URL = userActionUrl
        HttpUrlUtil.BASE_IM_URL = imUrl
        HttpUrlUtil.BASE_SOCKET_URL = socketUrl
        HttpUrlUtil.BASE_COMMUNITY_URL = communityUrl
        HttpUrlUtil.BASE_HTTP_DISCUSS_URL = discussUrl
        HttpUrlUtil.OSS_ENDPOINT = ossEndpoint
    }

    // ---- for tests and the start command ----

    /** The last SMS code issued for [phone], or null. */
    fun lastCode(phone: String): String? = synchronized(lock) { codes[phone] }

    /** Logs [phone] in as the login endpoint would (the user is made if new) and returns the user's JSON with its token. */
    fun login(phone: String): JsonObject = synchronized(lock) { session(userByPhone(phone, true)!!).deepCopy() }

    /** The stored order (password decrypted, status ...) or null. */
    fun order(orderNum: String): JsonObject? = synchronized(lock) { orders.find { it.s("orderNum") == orderNum }?.deepCopy() }

    fun orderNums(): List<String> = synchronized(lock) { orders.map { it.s("orderNum") } }

    /** Marks an order paid: status 3 (recharging), or 5 (finished) when [finished]. Payments never complete otherwise. */
    fun markPaid(orderNum: String, finished: Boolean = true) = setOrderStatus(orderNum, if (finished) 5 else 3)

    /** The order itself (callers hold [lock]); a test naming an unknown order fails. */
    private fun orderOf(orderNum: String): JsonObject = orders.find { it.s("orderNum") == orderNum } ?: error("no order $orderNum")

    /** Moves an order's time back [minutes], as if it had been placed that long ago. */
    fun backdate(orderNum: String, minutes: Long) = synchronized(lock) {
        val o = orderOf(orderNum)
        LocalDateTime.now().minusMinutes(minutes).format(FMT).let { o.put("createTime", it).put("orderTime", it) }
    }

    /** Sets an order's status (0 unpaid, 3 recharging, 5 finished, 8 refunded). */
    fun setOrderStatus(orderNum: String, status: Int) = synchronized(lock) {
        val o = orderOf(orderNum)
        val wasPaid = o.i("orderStatus") != 0
        o.put("orderStatus", status)
        if (status != 0 && !wasPaid) {
            o.put("payTime", now()); o.put("payGameTime", now())
            userCoupons.filter { it.s("ucid") in listOf(o.s("specialCoupon"), o.s("normalCouponId")) }.forEach { it.put("status", 2) }
            notices.add(obj("uid" to o.s("uid"), "name" to "充值成功", "createTime" to now(), "targetType" to 3,
                "targetId" to o.s("id"), "content" to "您的订单${orderNum}（${o.s("gameName")}）已支付${o.s("realPay")}元"))
        }
        if (status == 8) o.put("refundTime", now())
        log("order $orderNum -> status $status")
    }

    /**
     * A supplement order the staff adds on top of [orderNum] (as the back office does): type 999, unpaid, [money] to pay,
     * [remark] shown to the user. Returns its number.
     */
    fun supplement(orderNum: String, money: String, remark: String): String = synchronized(lock) {
        val o = orderOf(orderNum)
        val s = o.deepCopy().put("id", nextId()).put("orderStatus", 0).put("rechargeOperationType", 999).put("parentOrderNum", orderNum)
            .put("money", money).put("realPay", money).put("shouldPay", money).put("comments", remark).put("createTime", now()).put("orderTime", now())
        listOf("payTime", "payGameTime", "refundTime", "hidden").forEach { s.remove(it) }
        s.put("orderNum", "YX" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + s.s("id"))
        orders.add(s)
        log("supplement ${s.s("orderNum")} of $orderNum: $money")
        s.s("orderNum")
    }

    /** A staff message to the user of [phone]: sent at once when the chat is open, else left unread. */
    fun staffSays(phone: String, text: String) = synchronized(lock) {
        val u = userByPhone(phone, false) ?: error("no user $phone")
        staffMessage(u.s("id"), obj("type" to 1, "content" to text))
    }

    /** Revokes the newest staff message [text] to the user of [phone]: it leaves the history, and open chats are told (msgStatus 1). */
    fun staffRevokes(phone: String, text: String) = synchronized(lock) {
        val uid = (userByPhone(phone, false) ?: error("no user $phone")).s("id")
        val m = chats.lastOrNull { it.s("uid") == uid && it.i("userType") == 1 && it.s("content") == text && !it.b("revoked") }
            ?: error("no staff message \"$text\" to $phone")
        m.put("revoked", true)
        sockets[uid].orEmpty().forEach { it.send(frame(3, m.deepCopy().put("msgStatus", 1))) }
    }

    /** A special-game card (a game's first version, picked by the staff with a link id) to the user of [phone]. */
    fun staffSendsSpecialGame(phone: String, gameId: String, linkId: String) = synchronized(lock) {
        val uid = (userByPhone(phone, false) ?: error("no user $phone")).s("id")
        staffMessage(uid, obj("type" to 11, "content" to specialGameCard(game(gameId) ?: error("no game $gameId"), linkId)))
    }

    /** Sends status 13 (server restarting) on every open chat socket; the app reconnects. */
    fun restartChat() = synchronized(lock) { broadcast(13) }

    /** Sends status 5 (disconnected) on every open chat socket and closes them. */
    fun disconnectChat() = synchronized(lock) {
        broadcast(5); sockets.values.flatten().forEach { it.close(1000, "bye") }; sockets.clear()
    }

    /** Files uploaded to the OSS stand-in, by path (bucket/key). */
    fun uploads(): Map<String, ByteArray> = synchronized(lock) { LinkedHashMap(uploads) }

    /** What the app sent to write-only endpoints, by kind (feedback, giftApply, activityApply, newGame, report, device, action, page ...). */
    fun records(kind: String): List<JsonObject> = synchronized(lock) { records[kind]?.map { it.deepCopy() } ?: emptyList() }

    // ---- shared helpers ----

    internal fun log(msg: String) = println("[stub-server] $msg")

    internal fun record(kind: String, o: JsonObject) {
        val list = records.getOrPut(kind) { ArrayList() }
        list.add(o.put("time", now()))
        if (list.size > 500) list.removeAt(0)
    }

    internal fun nextId(): String = (++seq).toString()

    internal fun userByPhone(phone: String, create: Boolean): JsonObject? {
        users.find { it.s("telphone") == phone }?.let { return it }
        if (!create) return null
        val id = (10000 + users.size + 1).toString()
        val u = obj("id" to id, "telphone" to phone, "userNick" to "玩家" + phone.takeLast(4), "accountNum" to phone,
            "avatar" to "$root/img/avatar_$id.png", "shortUniqueKey" to "YX" + id.padStart(6, '0'), "status" to 1, "registerType" to 1,
            "registerId" to "bfvip008", "realNameAuthStatus" to 0, "labelCodes" to JsonArray(), "customerUserLevel" to "V1")
        users.add(u)
        log("new user $id for $phone")
        return u
    }

    internal fun session(u: JsonObject): JsonObject {
        val token = java.util.UUID.randomUUID().toString().replace("-", "")
        tokens[token] = u
        return u.deepCopy().put("token", token).put("loginTime", now())
    }

    internal fun broadcast(status: Int) {
        val text = gson.toJson(Shape.of(com.base.bean.response.chat.ChatResponseBean::class.java,
            obj("code" to 10200, "status" to status, "chatStaffVO" to seed.obj("staff"), "imMessageVO" to JsonNull.INSTANCE)))
        sockets.values.flatten().forEach { it.send(text) }
    }

    internal fun envelope(code: Int, message: String, data: JsonElement?): MockResponse =
        MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(obj(
            "success" to (code == 10200), "code" to code, "message" to message,
            "timestamp" to System.currentTimeMillis(), "data" to data, "wtf" to null)))

    companion object {
        private var shared: StubServer? = null

        /**
         * One server per class loader, started on first use. Robolectric keeps its sandbox between tests and the
         * app's apiService keeps the first base URL it saw, so tests share this one (reset() between them).
         */
        @Synchronized
        fun shared(): StubServer = shared ?: StubServer().start().also { shared = it }

        internal val FMT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        internal fun now(): String = LocalDateTime.now().format(FMT)
        internal fun time(s: String): LocalDateTime? = try { LocalDateTime.parse(s, FMT) } catch (e: Exception) { null }
        internal fun ms(s: String): Long = time(s)?.atZone(java.time.ZoneId.systemDefault())?.toInstant()?.toEpochMilli() ?: 0L

        /** stubs/server from the working directory or one of its parents (or the system property stubserver.dir). */
        fun locate(): File {
            System.getProperty("stubserver.dir")?.let { return File(it) }
            var d: File? = File(System.getProperty("user.dir")).absoluteFile
            while (d != null) {
                val f = File(d, "stubs/server")
                if (File(f, "seed.json").isFile) return f
                d = d.parentFile
            }
            error("stubs/server/seed.json not found from ${System.getProperty("user.dir")}")
        }

        private val REL = Regex("^@([+-]\\d+)([dhm])(?:@(\\d{1,2}):(\\d{2}))?$")

        /** Seed strings "@-3d", "@+2h", "@+1d@10:00" are times relative to now, written as the app expects them. */
        internal fun loadSeed(text: String, base: LocalDateTime): JsonObject {
            fun walk(e: JsonElement, key: String): JsonElement = when {
                e.isJsonObject -> JsonObject().apply { e.asJsonObject.entrySet().forEach { (k, v) -> add(k, walk(v, k)) } }
                e.isJsonArray -> JsonArray().apply { e.asJsonArray.forEach { add(walk(it, key)) } }
                e.isJsonPrimitive && e.asJsonPrimitive.isString -> {
                    val m = REL.find(e.asString)
                    if (m == null) e else {
                        val (n, unit, hh, mm) = m.destructured
                        var t = when (unit) { "d" -> base.plusDays(n.toLong()); "h" -> base.plusHours(n.toLong()); else -> base.plusMinutes(n.toLong()) }
                        if (hh.isNotEmpty()) t = t.withHour(hh.toInt()).withMinute(mm.toInt()).withSecond(0)
                        JsonPrimitive(t.format(if (key == "newGameComingTime") DateTimeFormatter.ofPattern("yyyyMMddHHmmss") else FMT))
                    }
                }
                else -> e
            }
            return walk(parse(text)!!, "").asJsonObject
        }
    }
}
