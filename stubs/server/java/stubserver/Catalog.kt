// Stand-in for the app's backend: the game catalogue views (list item, detail, package) computed from seed + state.
package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.math.BigDecimal
import java.time.LocalDateTime

internal val StubServer.games: List<JsonObject> get() = seed.objs("games").filter { !it.b("restricted") }
internal fun StubServer.game(id: String): JsonObject? = seed.objs("games").find { it.s("id") == id }

internal fun StubServer.pkgOf(pid: String): Pair<JsonObject, JsonObject>? {
    for (g in seed.objs("games")) g.objs("packages").find { it.s("gamePackageId") == pid }?.let { return g to it }
    return null
}

internal fun JsonObject.def(key: String, v: Any?): JsonObject {
    if (!has(key) || get(key).isJsonNull) put(key, v); return this
}

internal fun nowT(): LocalDateTime = LocalDateTime.now()
internal fun StubServer.running(a: JsonObject): Boolean {
    val s = StubServer.time(a.s("startTime")) ?: return false
    val e = StubServer.time(a.s("endTime")) ?: return false
    return !nowT().isBefore(s) && nowT().isBefore(e)
}

/** The running limit-discount entry for a package, if any. */
internal fun StubServer.activityFor(pid: String): Pair<JsonObject, JsonObject>? {
    for (a in seed.objs("limitDiscount")) if (running(a)) a.objs("packages").find { it.s("packageId") == pid }?.let { return a to it }
    return null
}

internal fun StubServer.pkgView(g: JsonObject, pk: JsonObject): JsonObject {
    val o = obj("platformId" to "pf1", "startingPrice" to 6, "continuedStartingPrice" to 30)
    pk.entrySet().forEach { o.add(it.key, it.value.deepCopy()) }
    seed.objs("platforms").find { it.s("platformId") == o.s("platformId") }?.entrySet()?.forEach { o.def(it.key, it.value) }
    val pid = o.s("gamePackageId")
    o.def("gameName", g.s("gameName")).def("attImage", "$root/img/platform_${o.s("platformId")}.png")
        .def("gameNameWithMark", "${g.s("gameName")}（${o.s("platformName")}）")
        .def("gameNameWithSuffix", "${g.s("gameName")}-${o.s("channelName")}")
        .def("originShowFirstDiscount", o.s("validFirstDiscount")).def("originShowContinuedDiscount", o.s("validContinuedDiscount"))
        .def("rechargeable", true).def("downloadable", true).def("rechargeOperationType", 16)
        .def("attUrlPackage", "$root/files/$pid.apk").def("downloadTips", "下载后请使用本平台账号登录游戏")
        .def("rechargeImageFirst", "$root/img/recharge_${pid}_first-360x640.png")
        .def("rechargeImageLast", "$root/img/recharge_${pid}_last-360x640.png")
        .def("continuedMaxMoney", "5000").def("endPrice", "5000")
    activityFor(pid)?.let { (a, e) ->
        o.put("validFirstDiscount", e.s("firstDiscount")).put("validContinuedDiscount", e.s("continuedDiscount"))
            .put("activityId", a.s("id")).put("isFirstActivityDiscount", true).put("isContinuedActivityDiscount", true)
    }
    return o
}

internal fun StubServer.pkgViews(g: JsonObject) = g.objs("packages").map { pkgView(g, it) }

internal fun StubServer.hot(g: JsonObject): Int = g.i("hot") + 10 * downloads.count { it.s("gameId") == g.s("id") } +
    20 * orders.count { it.s("gameId") == g.s("id") && it.i("orderStatus") != 0 }

internal fun StubServer.couponsFor(gid: String) = seed.objs("coupons").filter { c -> c.strs("games").let { it.isEmpty() || gid in it } }

private fun StubServer.couponText(c: JsonObject) =
    if (c.i("type") == 2) "${c.s("discount")}折券" else "满${plain(num(c.s("startPrice")))}减${c.s("amount")}"

/** A GameListBean's data for [g] as seen by user [uid]. */
internal fun StubServer.gameView(g: JsonObject, uid: String): JsonObject {
    val id = g.s("id")
    val o = g.deepCopy()
    val pk = pkgViews(g)
    val firsts = pk.map { num(it.s("validFirstDiscount")) }
    val conts = pk.map { num(it.s("validContinuedDiscount")) }
    val min = (firsts + conts).minOrNull()
    val max = conts.maxOrNull()
    o.put("discount", obj("minDiscount" to (min?.let { plain(it) } ?: ""),
        "maxDiscount" to (if (max != null && max != min) plain(max) else ""),
        "originDiscount" to (pk.map { num(it.s("originShowFirstDiscount")) }.minOrNull()?.let { plain(it) } ?: ""),
        "currentDiscount" to (min?.let { plain(it) } ?: ""), "unavailableDiscount" to ""))
    o.def("attIcons", "$root/img/game_${id}_icon.png").def("attImage", "$root/img/game_${id}_cover-690x300.png")
    o.put("attImages", screens(g))
    o.put("isReserved", reserves[uid]?.contains(id) == true)
    pk.firstOrNull()?.let { o.def("packageId", it.s("gamePackageId")).def("platformId", it.s("platformId")).def("platformName", it.s("platformName")) }
    o.put("rechargeable", pk.any { it.b("rechargeable") })
    nextStart(g)?.let { o.def("startServerTime", it.s("startTime")) }
    o.def("startServerStatus", 2).def("createTime", o.s("onShelfTime")).def("pointPositionTableName", g.s("pinyin"))
    o.put("typeSum", hot(g))
    couponsFor(id).firstOrNull()?.let { o.def("showCouponDescription", couponText(it)) }
    return o
}

internal fun StubServer.screens(g: JsonObject): List<String> =
    g.strs("screens").ifEmpty { (1..3).map { "$root/img/game_${g.s("id")}_shot$it-360x640.png" } }

internal fun StubServer.nextStart(g: JsonObject): JsonObject? {
    val starts = g.objs("gameStarts").sortedBy { it.s("startTime") }
    return starts.firstOrNull { (StubServer.time(it.s("startTime")) ?: nowT()).isAfter(nowT()) } ?: starts.lastOrNull()
}

/** A GameDetailBean's data for [g]; the package [first] (if given) comes first. */
internal fun StubServer.detailView(g: JsonObject, uid: String, first: String = "", only: List<JsonObject>? = null): JsonObject {
    val id = g.s("id")
    val o = gameView(g, uid)
    val pk = (only ?: pkgViews(g)).sortedBy { if (it.s("gamePackageId") == first) 0 else 1 }
    val d = o.obj("discount")!!
    o.put("attImage", gson.toJson(screens(g)))
    o.put("showCategory", g.strs("gameCategoryShow").joinToString("·"))
    o.put("showDiscount", d.s("minDiscount"))
    o.put("discount", obj("minDiscount" to d.s("minDiscount"), "maxDiscount" to d.s("maxDiscount"), "originDiscount" to d.s("originDiscount"),
        "rechargeable" to pk.any { it.b("rechargeable") }, "downloadable" to pk.any { it.b("downloadable") }, "moreDiscounts" to (pk.size > 1)))
    o.put("hasCollected", collects[uid]?.contains(id) == true)
    o.put("hascouponbag", couponsFor(id).isNotEmpty())
    o.put("hasgiftbag", seed.objs("gifts").any { it.s("gameId") == id })
    o.put("comments", comments.count { it.s("gameId") == id })
    o.put("gameStarts", g.objs("gameStarts").sortedBy { it.s("startTime") })
    o.put("infoForStartVO", nextStart(g) ?: JsonNull.INSTANCE)
    o.put("gamePackages", pk)
    o.put("downloadPackages", pk.filter { it.b("downloadable") && it.i("stopNewUserUse") == 0 })
    o.def("greaterDiscountWarning", "")
    return o
}

internal fun StubServer.gamesOf(ids: Iterable<String>): List<JsonObject> = ids.mapNotNull { game(it) }

internal fun StubServer.search(word: String): List<JsonObject> {
    val w = word.trim().lowercase()
    if (w.isEmpty()) return emptyList()
    return games.filter { g ->
        g.s("gameName").lowercase().contains(w) || g.s("pinyin").lowercase().startsWith(w) ||
            (g.strs("gameCategoryShow") + g.strs("gameLabels")).any { it.contains(w) }
    }.sortedWith(compareBy<JsonObject> { if (it.s("gameName").lowercase().startsWith(w)) 0 else 1 }.thenByDescending { hot(it) })
}

internal fun StubServer.orderFirst(pid: String, account: String): Boolean =
    orders.none { it.s("packageId") == pid && payer(it) == account && it.i("orderStatus") in setOf(3, 5) }

/** The game account an order tops up: the sub-account picked, else the account entered. */
internal fun payer(o: JsonObject): String = o.obj("userOtherName").s("userName").ifEmpty { o.s("userName") }

internal fun dec(d: BigDecimal?): String = d?.let { plain(it) } ?: ""
internal fun list(vararg e: JsonElement): JsonArray = JsonArray().apply { e.forEach { add(it) } }
