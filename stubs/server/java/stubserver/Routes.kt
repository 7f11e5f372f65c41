// Stand-in for the app's backend: the endpoints of RetrofitApi and BaseApi, each answer computed from seed + state.
package stubserver

import com.base.bean.response.*
import com.base.bean.response.chat.*
import com.base.bean.response.common.*
import com.base.bean.response.couon.*
import com.base.bean.response.discuss.*
import com.base.bean.response.game.*
import com.base.bean.response.main.*
import com.base.bean.response.message.*
import com.base.bean.response.order.*
import com.base.bean.response.oss.*
import com.base.bean.response.pay.*
import com.base.bean.response.recharge.*
import com.base.bean.response.search.*
import com.base.bean.response.user.*
import com.base.library.http.HttpUrlUtil
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import okhttp3.mockwebserver.MockResponse
import stubserver.StubServer.Companion.FMT
import stubserver.StubServer.Companion.ms
import stubserver.StubServer.Companion.now
import stubserver.StubServer.Companion.time
import java.math.BigDecimal
import java.net.URLEncoder
import java.security.SecureRandom
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlin.math.roundToInt

private val API_ROOTS = listOf("app/", "im/", "script/", "buriedPoint/")
internal val rnd = SecureRandom()

internal fun StubServer.handle(r: Req): MockResponse {
    if (r.header("Upgrade").equals("websocket", true)) return chatUpgrade(r)
    if (API_ROOTS.none { r.path.startsWith(it) }) return files(r)
    return api(r) ?: envelope(10500, "接口不存在：${r.path}", null).also { log("no endpoint for ${r.method} /${r.path}") }
}

private fun StubServer.ok(data: JsonElement? = null, msg: String = "操作成功") = envelope(10200, msg, data)
private fun StubServer.fail(msg: String, code: Int = 10500, data: JsonElement? = null) = envelope(code, msg, data)
private inline fun <reified T> bean(o: JsonObject?): JsonElement = if (o == null) JsonNull.INSTANCE else Shape.of(T::class.java, o)
private inline fun <reified T> many(l: List<JsonObject>) = json(l.map { bean<T>(it) })
private inline fun <reified T> page(l: List<JsonObject>, r: Req, size: Int = r.pageSize): JsonObject {
    val n = r.pageNum
    return obj("current" to n, "pages" to (l.size + size - 1) / size, "records" to many<T>(l.drop((n - 1) * size).take(size)),
        "searchCount" to true, "size" to size, "total" to l.size)
}

/** 10600 when the request's token names no user. */
private fun StubServer.needUser(r: Req): MockResponse? = if (r.user == null) fail("登录已失效，请重新登录", 10600) else null

private val PHONE = Regex("^1\\d{10}$")

private fun StubServer.api(r: Req): MockResponse? {
    val p = r.path.removePrefix("app/")
    val last = p.substringAfterLast('/')
    val u = r.user
    val uid = r.uid
    val mine = orders.filter { it.s("uid") == uid }
    val paid = mine.filter { it.i("orderStatus") != 0 }
    fun gamePage(l: List<JsonObject>) = ok(page<GameListBean>(l.map { gameView(it, uid) }, r))
    fun rec(kind: String) = record(kind, r.body.deepCopy().put("uid", uid))
    return when {
        // ---- account ----
        p == "admin/sendVerifyCode" || p == "customeruser/sendVerifyCode" -> {
            if (p.startsWith("customeruser")) needUser(r)?.let { return it }
            val phone = r.p("telphone", "phone", "tel").ifEmpty { u.s("telphone") }
            when {
                !PHONE.matches(phone) -> fail("请输入正确的手机号")
                r.p("type") == "4097" && userByPhone(phone, false) != null -> fail("该手机号已注册，请直接登录")
                p.startsWith("customeruser") && phone != u.s("telphone") && userByPhone(phone, false) != null -> fail("该手机号已被其他账号绑定")
                else -> {
                    val code = (100000 + rnd.nextInt(900000)).toString()
                    codes[phone] = code
                    log("SMS code for $phone: $code")
                    ok(msg = "验证码已发送")
                }
            }
        }
        p == "admin/login" -> {
            val phone = r.p("telphone", "phone")
            val code = r.p("verifyCode", "code")
            record("device", r.body.obj("infoDTO") ?: JsonObject())
            when {
                code.isEmpty() && r.body.has("oneLoginDTO") -> fail("一键登录暂不可用，请使用验证码登录")
                !PHONE.matches(phone) -> fail("请输入正确的手机号")
                code.isEmpty() || codes[phone] != code -> fail("验证码错误或已失效")
                else -> {
                    codes.remove(phone)
                    val user = userByPhone(phone, true)!!
                    if (user.i("status", 1) == 0) fail("账号已被禁用") else ok(bean<UserInfoBean>(userView(session(user))), "登录成功")
                }
            }
        }
        p == "admin/register" -> {
            val phone = r.p("telphone", "phone")
            val invite = r.p("inviteCode")
            when {
                !PHONE.matches(phone) -> fail("请输入正确的手机号")
                userByPhone(phone, false) != null -> fail("该手机号已注册，请直接登录")
                invite.isEmpty() && seed.obj("settings").b("appInputRegistCode") -> fail("请输入邀请码")
                invite.isNotEmpty() && invite !in seed.strs("inviteCodes") -> fail("邀请码无效")
                r.p("verifyCode", "code").let { it.isEmpty() || codes[phone] != it } -> fail("验证码错误或已失效")
                else -> { codes.remove(phone); userByPhone(phone, true)!!.put("inviteCode", invite); ok(msg = "注册成功，请登录") }
            }
        }
        p == "admin/getCon" || p == "thermal-switch/isSwitchOn" ->
            ok(bean<CommonSettingBean>(seed.obj("settings")!!.deepCopy().put("cmVOS", seed.arr("ads"))))
        p == "admin/logout" -> needUser(r) ?: run { tokens.remove(r.token); ok(msg = "已退出登录") }
        p == "customeruser/get" -> needUser(r) ?: ok(bean<UserInfoBean>(userView(u!!)))
        p == "admin/getInfo" -> { record("device", r.body); ok() }
        p == "admin/getUpdateVersion" -> {
            val up = seed.obj("update")!!
            val newer = up.i("versionCode") > r.header("appVersionCode").toIntOrNull() ?: 0
            val info = up.deepCopy().put("code", 0).put("updateStatus", if (!newer) 0 else if (up.b("force")) 2 else 1)
            ok(bean<UpdateAppBean>(obj("newVersionInfo" to info)))
        }
        p == "customeruser/updateCurrentLoginUser" -> needUser(r) ?: run {
            val nick = r.p("userNick")
            val tel = r.p("telphone", "tel")
            when {
                nick.isNotEmpty() && nick.length !in 2..16 -> fail("昵称长度需为2-16个字符")
                tel.isNotEmpty() && !PHONE.matches(tel) -> fail("请输入正确的手机号")
                tel.isNotEmpty() && users.any { it !== u && it.s("telphone") == tel } -> fail("该手机号已被其他账号绑定")
                tel.isNotEmpty() && (r.p("verifyCode").isEmpty() || codes[tel] != r.p("verifyCode")) -> fail("验证码错误或已失效")
                else -> {
                    if (nick.isNotEmpty()) u!!.put("userNick", nick)
                    r.p("avatar").takeIf { it.isNotEmpty() }?.let { u!!.put("avatar", it) }
                    if (tel.isNotEmpty()) {
                        codes.remove(tel); u!!.put("telphone", tel).put("accountNum", tel)
                        tokens.entries.removeIf { it.value === u }
                    }
                    ok(msg = "修改成功")
                }
            }
        }
        p == "customeruser/check-verify-code" -> needUser(r) ?: ok(JsonPrimitive(r.p("code").let { it.isNotEmpty() && codes[u.s("telphone")] == it }))
        p == "customeruser/verifyIdcard" -> needUser(r) ?: run {
            val id = r.p("idNum").uppercase()
            val name = r.p("username", "name")
            when {
                u!!.i("realNameAuthStatus") == 1 -> fail("您已完成实名认证")
                !idValid(id) -> fail("身份证号码不正确")
                !Regex("^[\\u4e00-\\u9fa5·]{2,20}$").matches(name) -> fail("请输入正确的姓名")
                else -> { u.put("realNameAuthStatus", 1).put("realName", name).put("idNum", id); ok(msg = "认证成功") }
            }
        }
        p == "agreement-statement/get" ->
            seed.objs("agreements").find { it.s("type") == r.p("type") }?.let { ok(bean<AgreementBean>(it)) } ?: fail("协议不存在")
        p == "umeng-device-token/add" -> { rec("pushToken"); ok() }
        p == "virgin-user-task/getExp" -> { rec("mission"); ok(msg = "任务已完成") }

        // ---- games ----
        p.startsWith("game/get/") -> {
            val g = game(last) ?: return fail("游戏不存在或已下架")
            if (g.b("restricted") && r.header("linkId") != g.s("linkId")) fail("暂无权限查看该游戏", 10704)
            else ok(bean<GameDetailBean>(detailView(g, uid, r.header("packageId"))))
        }
        p == "game/game-package" -> pkgOf(r.p("packageId"))?.let { (g, pk) ->
            ok(bean<GameDetailBean>(detailView(g, uid, only = listOf(pkgView(g, pk)))))
        } ?: fail("游戏版本不存在")
        p.startsWith("game/collect/") || p.startsWith("game/cancel-collect/") ||
            p == "game/add-reserved-game" || p == "game/cancel-reserved-game" -> needUser(r) ?: run {
            val gid = if (p.contains("reserved")) r.p("id") else last
            if (game(gid) == null) return fail("游戏不存在")
            val set = (if (p.contains("reserved")) reserves else collects).getOrPut(uid) { LinkedHashSet() }
            when {
                p.contains("cancel") -> { set.remove(gid); ok(msg = if (p.contains("reserved")) "已取消预约" else "已取消收藏") }
                p.contains("reserved") -> { set.remove(gid); set.add(gid); ok(msg = "预约成功，开服后将通知您") }
                else -> { set.remove(gid); set.add(gid); ok(msg = "收藏成功") }
            }
        }
        p == "game/getRandomAccount" -> {
            val g = game(r.p("gameId")) ?: return fail("游戏不存在")
            if (u == null) return ok(null)
            val pid = r.p("packageId").ifEmpty { g.objs("packages").firstOrNull().s("gamePackageId") }
            // handed out once: a user who has this package's account already downloads without it
            if (gameAccounts.any { it.s("uid") == uid && it.s("gameId") == g.s("id") && it.s("packageId") == pid }) return ok(null)
            val acc = obj(
                "uid" to uid, "gameId" to g.s("id"), "packageId" to pid, "platformId" to r.p("platformId").ifEmpty { pkgOf(pid)?.second.s("platformId") },
                "account" to "yx" + uid.takeLast(3) + (10000 + rnd.nextInt(90000)), "password" to randomText(8), "time" to now()
            ).also { gameAccounts.add(it) }
            ok(bean<GameAccountBean>(acc))
        }
        p.startsWith("game/download/") -> {
            val (g, _) = pkgOf(last) ?: return fail("游戏版本不存在")
            if (u != null) {
                downloads.removeIf { it.s("uid") == uid && it.s("packageId") == last }
                downloads.add(obj("id" to nextId(), "uid" to uid, "packageId" to last, "gameId" to g.s("id"), "time" to now()))
            }
            ok()
        }
        p == "customeruser/my-collect-games" -> needUser(r) ?: gamePage(gamesOf(collects[uid].orEmpty().reversed()))
        p == "customeruser/my-reserved-games" -> needUser(r) ?: gamePage(gamesOf(reserves[uid].orEmpty().reversed()))
        p == "customeruser/my-recharge-games" -> needUser(r) ?: ok(page<GameListBean>(paid
            .reversed().distinctBy { it.s("gameId") }.mapNotNull { o ->
                game(o.s("gameId"))?.let { gameView(it, uid).put("packageId", o.s("packageId")).put("platformId", o.s("platformId")).put("platformName", o.s("platformName")) }
            }, r))
        p == "customeruser/my-download-games" -> needUser(r) ?: ok(page<GameListBean>(downloads.filter { it.s("uid") == uid }.reversed().mapNotNull { d ->
            pkgOf(d.s("packageId"))?.let { (g, pk) ->
                val v = pkgView(g, pk)
                gameView(g, uid).put("packageId", v.s("gamePackageId")).put("platformId", v.s("platformId")).put("platformName", v.s("platformName"))
                    .put("downloadRecordId", d.s("id")).put("status", if (v.b("rechargeable")) 1 else 0).put("rechargeable", v.b("rechargeable"))
            }
        }, r))
        p == "customeruser/my-game-accounts" -> needUser(r) ?: ok(page<MyGameAccountBean>(gameAccounts.filter { it.s("uid") == uid }.reversed().mapNotNull { a ->
                game(a.s("gameId"))?.let { g -> gameView(g, uid).put("account", a.s("account")).put("initialPassword", a.s("password"))
                    .put("gameId", g.s("id")).put("userId", uid).put("userKey", u.s("shortUniqueKey"))
                    .put("platformId", a.s("platformId")).put("platformName", pkgOf(a.s("packageId"))?.let { pkgView(it.first, it.second).s("platformName") } ?: "") }
            }, r))
        p == "customeruser/delete-my-download-games" -> needUser(r) ?: run {
            val ids = r.json?.takeIf { it.isJsonArray }?.asJsonArray?.filter { !it.isJsonNull }?.map { it.asString } ?: emptyList()
            val n = downloads.size
            downloads.removeIf { it.s("uid") == uid && it.s("id") in ids }
            if (downloads.size == n) fail("没有可删除的记录") else ok(msg = "删除成功")
        }
        p == "search-engine/recentlyDownloadRechargeGames" -> needUser(r) ?: gamePage(
            (downloads.filter { it.s("uid") == uid } + paid.map { obj("gameId" to it.s("gameId"), "time" to it.s("payTime")) })
                .sortedByDescending { it.s("time") }.map { it.s("gameId") }.distinct().let { gamesOf(it) })
        p == "game/fineRecommend" -> {
            val g = game(r.p("gameId"))
            val cats = g.strs("gameCategoryShow")
            val l = games.filter { it.s("id") != g.s("id") }.sortedByDescending { x -> x.strs("gameCategoryShow").count { it in cats } * 10000 + hot(x) }
                .take(r.int(4, "num")).map { x -> val v = gameView(x, uid); obj("attIcons" to v.s("attIcons"), "gameId" to x.s("id"), "gameName" to x.s("gameName"),
                    "currentDiscount" to v.obj("discount").s("minDiscount"), "gamePackageId" to v.s("packageId")) }
            ok(bean<RecommendGameBean>(obj("num" to l.size.toString(), "recommendVOS" to l)))
        }
        p == "official/detail" || p == "official/versions" -> game(r.p("gameId"))?.let { g ->
            val dev = seed.objs("categories").find { c -> c.b("bigFactory") && g.arr("categoryIds").any { it.asInt == c.i("id") } }.s("name")
            val ver = obj("version" to g.s("version"), "versionCode" to g.s("version").filter { it.isDigit() }, "updateDate" to g.s("updateTime"), "whatsNew" to g.s("whatsNew"))
            ok(bean<GameInfoBean>(g.deepCopy().put("developer", dev).put("publisher", dev).put("os", "Android 7.0及以上").put("language", "简体中文")
                .put("versionCode", ver.s("versionCode")).put("apkVersions", list(ver))))
        } ?: fail("游戏不存在")
        p == "notification/getFakeRechargeDatas" -> ok(many<FakeRechargeBean>(rechargeTicker()
            .filter { r.p("gameId").isEmpty() || it.s("gameId") == r.p("gameId") }))

        // ---- comments ----
        p == "game/edit-comment" -> needUser(r) ?: run {
            val gid = r.p("gameId")
            val text = r.p("content")
            when {
                game(gid) == null -> fail("游戏不存在")
                text.isEmpty() -> fail("请输入评价内容")
                text.length > 500 -> fail("评价内容不能超过500字")
                else -> {
                    val c = comments.find { it.s("gameId") == gid && it.s("userId") == uid }
                        ?: obj("id" to nextId(), "gameId" to gid, "userId" to uid, "createTime" to now(), "likeNum" to 0).also { comments.add(it) }
                    c.put("content", text).put("score", if (r.p("score") == "0") 0 else 10).put("updatedTime", now())
                    ok(msg = "评价成功")
                }
            }
        }
        p == "game/selectComments" -> ok(page<GameCommentListBean>(comments.filter { it.s("gameId") == r.p("gameId") && it.s("userId") != uid }
            .map { commentView(it, uid) }.sortedWith(compareByDescending<JsonObject> { it.i("likeNum") }.thenByDescending { it.s("createTime") }), r))
        p == "game/my-comment" -> ok(comments.find { it.s("gameId") == r.p("gameId") && uid.isNotEmpty() && it.s("userId") == uid }
            ?.let { bean<GameCommentListBean>(commentView(it, uid)) })
        p == "game/game-score" -> {
            val l = comments.filter { it.s("gameId") == r.p("gameId") }
            val good = l.count { it.i("score") >= 5 }
            val pct = if (l.isEmpty()) 0 else (good * 100.0 / l.size).roundToInt()
            ok(bean<GameDetailScoreBean>(obj("gameId" to r.p("gameId"), "good" to good, "bad" to l.size - good, "total" to l.size,
                "goodPercent" to pct, "badPercent" to if (l.isEmpty()) 0 else 100 - pct)))
        }
        p == "game/good-comments" || p == "game/bad-comments" -> needUser(r) ?: run {
            val c = comments.find { it.s("id") == r.p("id") } ?: return fail("评论不存在")
            val mine = likes.find { it.s("uid") == uid && it.s("commentId") == c.s("id") }
            when {
                p.endsWith("good-comments") && mine != null -> fail("您已点赞过该评论")
                p.endsWith("good-comments") -> { likes.add(obj("uid" to uid, "nick" to u.s("userNick"), "commentId" to c.s("id"), "time" to now())); ok(msg = "点赞成功") }
                else -> { likes.remove(mine); ok(msg = "已取消点赞") }
            }
        }

        // ---- coupons, gifts, activities ----
        p == "game-coupon/" -> ok(many<CouponListBean>(couponsFor(r.p("gameId")).map { couponTemplate(it) }))
        p == "game-coupon/coupon/summary" -> {
            val l = couponsFor(r.p("gameId")).filter { c -> userCoupons.none { it.s("uid") == uid && it.s("couponId") == c.s("id") } }
            val rates = l.filter { it.i("type") == 2 }.map { num(it.s("discount")) }
            ok(bean<GameDetailCouponSummaryBean>(obj("coupons" to l.map { couponTemplate(it) }, "total" to l.size.toString(),
                "amount" to plain(l.filter { it.i("type") != 2 }.fold(BigDecimal.ZERO) { a, c -> a + num(c.s("amount")) }),
                "minDiscount" to dec(rates.minOrNull()), "maxDiscount" to dec(rates.maxOrNull()))))
        }
        p == "game-coupon/distribute" -> needUser(r) ?: run {
            val c = seed.byId("coupons", r.p("couponId")) ?: return fail("优惠券不存在")
            if (userCoupons.any { it.s("uid") == uid && it.s("couponId") == c.s("id") }) fail("您已领取过该优惠券")
            else { grant(uid, c); ok(msg = "领取成功") }
        }
        p == "game-coupon/exchange" || p == "auth-return-code/banding" -> needUser(r) ?: run {
            val code = r.p("code").uppercase()
            val e = seed.objs("exchangeCodes").find { it.s("code").uppercase() == code }
            val c = seed.byId("coupons", e.s("couponId"))
            when {
                code.isEmpty() -> fail("请输入兑换码")
                e == null || c == null -> fail("兑换码无效")
                !usedCodes.add("$uid|$code") -> fail("该兑换码已使用")
                else -> { grant(uid, c); ok(msg = "兑换成功，已获得${c.s("name")}") }
            }
        }
        p == "game-coupon/my-coupon" -> needUser(r) ?: ok(page<CouponListBean>(userCoupons.filter { it.s("uid") == uid }
            .map { couponView(it) }.filter { it.i("status") == r.int(1, "status") }.reversed(), r))
        p.startsWith("game-coupon/my-coupon/") -> needUser(r) ?: run {
            val gid = pkgOf(last)?.first.s("id")
            val scene = r.p("discountType").toIntOrNull() ?: 0
            val mine = userCoupons.filter { it.s("uid") == uid }.map { couponView(it) }.filter { it.i("status") == 1 }
            val (en, dis) = mine.partition { c -> (c.strs("games").isEmpty() || gid in c.strs("games")) && c.i("couponScene").let { it == 0 || it == scene } }
            ok(bean<UsefulGameCouponBean>(obj("enable" to en, "disable" to dis)))
        }
        p == "game-gift-bag/get" -> ok(many<GiftListBean>(seed.objs("gifts").filter { it.s("gameId") == r.p("gameId") }))
        p == "game-gift-bag/addApply" || p == "game-gift-acticy-user/apply" -> needUser(r) ?: run {
            val gift = p.startsWith("game-gift-bag")
            val id = r.p(if (gift) "giftBagId" else "id")
            val kind = if (gift) "giftApply" else "activityApply"
            when {
                (if (gift) seed.objs("gifts") else seed.objs("gameActivities")).none { it.s("id") == id } -> fail(if (gift) "礼包不存在" else "活动不存在")
                listOf("account", "areaServer", "gameRole").any { r.p(it).isEmpty() } -> fail("请填写完整的账号、区服和角色信息")
                records[kind].orEmpty().any { it.s("uid") == uid && it.s("id") == id && it.s("account") == r.p("account") } -> fail("您已提交过申请，请勿重复提交")
                else -> { record(kind, r.body.deepCopy().put("uid", uid).put("id", id)); ok(msg = "申请已提交，请等待审核") }
            }
        }
        p == "game-gift-acticy-user/findActivyByGameId" -> ok(many<GameActivityListBean>(seed.objs("gameActivities").filter { it.s("gameId") == r.p("gameId") }.map { it.deepCopy().def("gameName", game(it.s("gameId")).s("gameName")) }))

        // ---- home, lists, search, ranks, articles ----
        p == "top-three-area-show/getHomeData" -> {
            val top = seed.obj("home")!!.deepCopy()
            top.put("banner", top.objs("banner").map { b -> b.def("appGameVO", if (b.i("type") == 1) game(b.s("contentId"))?.let { gameView(it, uid) } else null) })
            ok(bean<MainTopBean>(top))
        }
        p == "homepageshow/selectByStatus" -> ok(many<MainListBean>(seed.objs("modules").map { moduleView(it, uid) }))
        p == "homepageshow/appSelectPages" -> ok(page<MainListBean>(seed.objs("modules").map { moduleView(it, uid) }, r))
        p == "home-popup/selectByStatus" -> ok(many<MainRecommendListBean>(seed.objs("popups")))
        p == "top-three-area-show/getDiscountApplyNum" -> ok(bean<DiscountApplyBean>(obj("fakeDataNum" to (seed.i("discountApplyBase") + records["chatEntry"].orEmpty().count { it.s("businessType") == "13" }).toString())))
        p == "game-activity/" || p == "game-activity" -> {
            val all = seed.objs("limitDiscount").sortedBy { it.s("startTime") }
            val next = all.firstOrNull { (time(it.s("startTime")) ?: nowT()).isAfter(nowT()) }
            val cur = all.firstOrNull { running(it) }
            fun v(a: JsonObject, state: Int) = a.deepCopy().put("state", state)
            ok(when {
                cur != null -> bean<LimitDiscountActivityBean>(v(cur, 2).put("nextActivity", next?.let { v(it, 1) }))
                next != null -> bean<LimitDiscountActivityBean>(v(next, 1))
                else -> null
            })
        }
        p == "game-activity/packages" -> ok(page<LimitDiscountGameBean>(seed.byId("limitDiscount", r.p("activityId")).objs("packages").mapNotNull { e ->
                pkgOf(e.s("packageId"))?.let { (g, pk) ->
                    e.deepCopy().put("gameId", g.s("id")).put("gameName", g.s("gameName")).put("attIcons", gameView(g, uid).s("attIcons"))
                        .def("title", pkgView(g, pk).s("platformName")).put("originFirstDiscount", pk.s("validFirstDiscount"))
                        .put("originContinuedDiscount", pk.s("validContinuedDiscount"))
                }
            }, r))
        p == "homepageshow/selectPageByType" || p == "homepageshow/selectPage" -> {
            val m = seed.byId("modules", r.p("id"))
            val l = gamesOf(m.strs("gameIds").ifEmpty { games.map { it.s("id") } })
            if (r.p("type") == "2") ok(page<GameListBean>(l.map { g ->
                val a = seed.objs("articles").find { g.s("id") in it.strs("gameIds") }
                gameView(g, uid).put("articleId", a.s("id")).put("articleContent", a?.s("intro") ?: g.s("briefIntroduction"))
            }, r)) else gamePage(l)
        }
        p == "homepageshow/selectGameByFirstCategory" -> {
            val m = seed.byId("modules", r.p("id"))
            gamePage(if (m != null) gamesOf(m.strs("gameIds")) else inCategory(r.int(0, "id")))
        }
        p == "homepageshow/selectNewOnShelfGame" -> gamePage(games.filter { it.i("isOnShelf") == 1 }.sortedByDescending { it.s("onShelfTime") })
        p == "top-three-area-show/selectReservedGame" -> gamePage(games.filter { it.i("isOnShelf") == 0 }.sortedBy { it.s("newGameComingTime") })
        p == "top-three-area-show/selectNewStartGame" -> {
            val day = today.plusDays(when (r.int(0, "type")) { 1 -> -1L; 2 -> 1L; else -> 0L }).toString()
            ok(page<GameListBean>(games.flatMap { g -> g.objs("gameStarts").filter { it.s("startTime").startsWith(day) }.map { g to it } }
                .sortedBy { it.second.s("startTime") }.map { (g, s) -> gameView(g, uid).put("startServerTime", s.s("startTime")) }, r))
        }
        p == "top-three-area-show/selectPage" -> {
            val area = seed.obj("home").objs("kingkongarea").find { it.s("id") == r.p("id") } ?: return fail("栏目不存在")
            val ids = area.strs("contentId")
            if (area.i("type") == 0) ok(page<KingKongArticleBean>(ids.mapNotNull { id -> seed.byId("articles", id) }.map { a ->
                obj("id" to a.s("id"), "contentId" to a.s("id"), "contentName" to a.s("name"), "updatedTime" to a.s("updatedTime"), "discount" to a.s("intro"))
            }, r)) else ok(page<KingKongGameBean>(gamesOf(ids.ifEmpty { games.map { it.s("id") } }).map { g ->
                val v = gameView(g, uid)
                v.put("contentId", g.s("id")).put("contentName", g.s("gameName")).put("attGameIcons", v.s("attIcons")).put("gameLabelList", g.arr("gameLabels"))
                    .put("gbfKingKongAreaId", area.s("id")).put("updatedTime", g.s("onShelfTime"))
                    .put("discount", v.obj("discount")!!.deepCopy().put("gameId", g.s("id")))
            }, r))
        }
        p == "gameCategory/getBigCompanyElaboration" || p == "gameCategory/selectGameCategory" -> ok(many<GameCategoryBean>(seed.objs("categories")
            .filter { it.b("bigFactory") == p.endsWith("Elaboration") }.map { it.deepCopy().put("level", if (it.i("parentId") == 0) 1 else 2) }))
        p == "gameCategory/selectGameById" -> gamePage(inCategory(r.int(0, "id")))
        p == "ranking/selectByStatus" -> ok(many<RankTitleBean>(seed.objs("ranks")))
        p == "ranking/get" -> {
            val rank = seed.byId("ranks", r.p("id")) ?: return fail("榜单不存在")
            val pinned = gamesOf(rank.strs("pinned"))
            val rest = games.filter { it !in pinned }.let { l ->
                when (rank.s("sortBy")) {
                    "new" -> l.sortedByDescending { it.s("onShelfTime") }
                    "discount" -> l.sortedBy { num(gameView(it, uid).obj("discount").s("minDiscount").ifEmpty { "10" }) }
                    else -> l.sortedByDescending { hot(it) }
                }
            }
            ok(bean<RankListBean>(rank.deepCopy().put("appGameVOS", if (r.pageNum == 1) pinned.map { gameView(it, uid) } else emptyList())
                .put("relationGameVOIPage", page<GameListBean>(rest.map { gameView(it, uid) }, r))))
        }
        p == "search-engine/getEveryBodySearch" -> ok(many<HotSearchBean>(seed.objs("hotSearch").map { h ->
            h.deepCopy().def("code", games.find { it.s("gameName") == h.s("name") }.s("id"))
        }))
        p == "recommend-game/forYouRecommend" -> {
            val l = games.filter { it.s("id") != r.p("gameId", "id") }.sortedByDescending { hot(it) }
            val size = r.pageSize
            val runs = maxOf(1, r.int(1, "runs", "rand"))
            val from = ((runs - 1) * size) % maxOf(1, l.size)
            ok(bean<RecommendGameListBean>(obj("runs" to runs + 1,
                "data" to (l.drop(from) + l.take(from)).take(size).map { gameView(it, uid) })))
        }
        p == "search-engine/selectPageSearchEngine" || p == "search-engine/dynamicSearchGames" -> {
            record("search", obj("name" to r.p("name"), "uid" to uid)); gamePage(search(r.p("name", "keyword")))
        }
        p == "search-engine/add" -> if (r.p("name").isEmpty()) fail("请输入游戏名称") else {
            record("newGame", obj("name" to r.p("name"), "uid" to uid)); ok(msg = "提交成功，我们会尽快上架")
        }
        p == "article/appSelectPages" -> {
            val gid = r.p("gameId", "relationId", "id")
            ok(page<TodayArticleListBean>(seed.objs("articles").filter { gid.isEmpty() || gid in it.strs("gameIds") }
                .sortedByDescending { it.s("updatedTime") }.map { articleView(it, uid, false) }, r))
        }
        p == "article/getAppInformationArticle" -> seed.byId("articles", r.p("id"))?.let { a ->
            articleVisits[a.s("id")] = (articleVisits[a.s("id")] ?: 0) + 1
            ok(bean<TodayArticleListBean>(articleView(a, uid, true)))
        } ?: fail("文章不存在")
        p == "article/likeInformation" || p == "article/cancelLikeInformation" -> needUser(r) ?: run {
            if (seed.objs("articles").none { it.s("id") == r.p("id") }) return fail("文章不存在")
            if (p.endsWith("cancelLikeInformation")) { articleLikes.remove("$uid|${r.p("id")}"); ok(msg = "已取消点赞") }
            else if (!articleLikes.add("$uid|${r.p("id")}")) fail("您已点赞") else ok(msg = "点赞成功")
        }
        p == "article/get" -> seed.byId("articles", r.p("id"))?.let { a ->
            ok(bean<ArticleDetailBean>(obj("id" to a.s("id"), "title" to a.s("name"), "createTime" to a.s("updatedTime"),
                "updatedTime" to a.s("updatedTime"), "createStaffName" to a.s("showAuthor"),
                "context" to a.objs("contents").joinToString("") { if (it.i("contentType") == 3) "<img src=\"${it.s("content")}\"/>" else "<p>${it.s("content")}</p>" })))
        } ?: fail("文章不存在")
        p == "discussion-board/allEnableDiscussionBoards" -> ok(page<DiscussListBean>(seed.objs("discussions").map { d ->
            val g = game(d.s("gameId"))
            d.deepCopy().def("gameName", g.s("gameName")).def("gameAttIcons", g?.let { gameView(it, uid).s("attIcons") } ?: "").def("gameCategories", g.arr("gameCategoryShow"))
        }, r))

        // ---- recharge and orders ----
        p == "game/quick-recharge" -> needUser(r) ?: run {
            val g = game(r.p("id")) ?: return fail("游戏不存在")
            val used = mine.filter { it.s("userName") == r.p("userName") && it.s("gameId") == g.s("id") }.map { it.s("packageId") }.toSet()
            val pk = pkgViews(g)
            ok(bean<GameDetailBean>(detailView(g, uid, only = pk.filter { it.s("gamePackageId") in used }.ifEmpty { pk.filter { it.b("rechargeable") } })))
        }
        p == "customeruser/my-own-quick-recharge-game-account-list" -> needUser(r) ?: ok(json(mine.reversed().map { it.s("userName") }.filter { it.isNotEmpty() }.distinct()))
        p == "game/games-for-account" -> needUser(r) ?: run {
            val l = mine.filter { it.s("userName") == r.p("userName") }.map { it.s("gameId") }.distinct()
            ok(if (l.isEmpty()) null else many<QuickRechargeGameListBean>(gamesOf(l).map { gameView(it, uid) }))
        }
        p == "script/isFirstRecharge" -> needUser(r) ?: run {
            val (g, pk) = pkgOf(r.p("packageId")).let { it ?: return fail("游戏版本不存在") }
            val v = pkgView(g, pk)
            val acc = r.p("userName")
            gate(r, u!!) ?: when {
                !ACCOUNT.matches(acc) -> ok(bean<FirstRechargeBean>(obj("accountValid" to false)), "账号格式不正确，请检查后重新输入")
                else -> {
                    val first = orderFirst(v.s("gamePackageId"), acc)
                    val paid = orders.filter { it.s("packageId") == v.s("gamePackageId") && it.i("orderStatus") in setOf(3, 5) }
                    val subs = (1..v.i("subAccounts")).map { "${acc}_$it" }
                    when {
                        // discount quotas: accounts a platform may give its first-recharge discount to, paid top-ups per account
                        v.has("accountQuota") && first && paid.map { payer(it) }.distinct().size >= v.i("accountQuota") ->
                            fail("该平台的首充折扣名额已用完，请联系客服", 12580)
                        v.has("orderQuota") && paid.count { payer(it) == acc } >= v.i("orderQuota") -> fail("该账号的折扣充值次数已用完，请联系客服", 12315)
                        else -> ok(bean<FirstRechargeBean>(obj("accountValid" to true, "firstRecharge" to first,
                            "warning" to v.s("warning"), "currentDiscount" to v.s(if (first) "validFirstDiscount" else "validContinuedDiscount"),
                            "userOtherNames" to if (subs.isEmpty()) null else (listOf(acc) + subs).mapIndexed { i, n ->
                                obj("childrenuid" to i.toString(), "userName" to n, "firstRecharge" to orderFirst(v.s("gamePackageId"), n))
                            })))
                    }
                }
            }
        }
        p.startsWith("game-combos/") -> ok(many<RechargeComboListBean>(seed.objs("combos").filter { it.s("gameId") == last }))
        p == "recharge/order/add/v2.0" -> needUser(r) ?: createOrder(r, u!!)
        p == "pay/wechat" || p == "pay/alipay" -> needUser(r) ?: run {
            val o = mine.find { it.s("orderNum") == r.p("orderNum", "orderNo") } ?: return fail("订单不存在")
            val wechat = p.endsWith("wechat")
            val c = if (wechat) com.base.bean.response.pay.WechatPayBean::class.java else com.base.bean.response.pay.AliPayBean::class.java
            if (o.i("orderStatus") != 0) return fail("订单已支付", 13579, Shape.of(c, obj("status" to (STATUS[o.i("orderStatus")]?.first ?: "订单已支付"))))
            gate(r, u!!) ?: run {
                o.put("payType", if (wechat) 2 else 1)
                ok(Shape.of(c, payParams(o).put("status", "0").put("outTradeNo", o.s("orderNum")).put("totalAmount", o.s("realPay"))))
            }
        }
        p == "recharge/order/theUserFirstRecharge" -> needUser(r) ?: ok(JsonPrimitive(paid
            .minByOrNull { it.s("payTime") }?.s("orderNum") == r.p("orderNum")))
        p.startsWith("customeruser/is-first-time-do-first-time-recharge/") -> needUser(r) ?: run {
            val paid = paid
            val show = paid.size == 1 && paid[0].s("orderNum") == last && records["report"].orEmpty().none { it.s("orderNum") == last }
            ok(bean<PostReportBean>(seed.obj("postReport")!!.deepCopy().put("isShow", show)))
        }
        p == "customeruser/tell-me-your-advise" -> needUser(r) ?: run {
            if (r.p("source").isEmpty()) fail("请选择一项") else { rec("report"); ok(msg = "感谢您的反馈") }
        }
        p == "recharge/order/page" -> needUser(r) ?: run {
            val st = r.p("status", "charge_status", "type")
            ok(page<MyRechargeRecordBean>(mine.filter { !it.b("hidden") &&
                (st.isEmpty() || it.s("orderStatus") == st) }.reversed().map { recordView(it) }, r))
        }
        p == "recharge/order/hide-order" -> needUser(r) ?: run {
            val o = mine.find { it.s("orderNum") == r.p("orderNum") } ?: return fail("订单不存在")
            if (o.i("orderStatus") == 3) fail("充值中的订单不能删除") else { o.put("hidden", true); ok(msg = "删除成功") }
        }
        p.startsWith("recharge/order/get/") || p.startsWith("recharge/order/repeat/") || p.startsWith("recharge/order/get-it/") -> needUser(r) ?: run {
            val o = mine.find { (it.s("id") == last || it.s("orderNum") == last) } ?: return fail("订单不存在")
            val d = detailOfOrder(o, uid)
            // one more order: a warning when the package's continued discount is now above the order's
            val now = d.obj("game").objs("gamePackages").firstOrNull().s("validContinuedDiscount")
            if (p.startsWith("recharge/order/repeat/") && now.isNotEmpty() && num(now) > num(o.s("rechargeDiscount")))
                d.obj("game")!!.put("greaterDiscountWarning", "该游戏当前续充折扣高于本订单的折扣|再来一单将按当前折扣充值")
            ok(bean<MyRechargeRecordDetailBean>(d))
        }
        p == "recharge/order/how-many-pay-more-orders" -> needUser(r) ?: run {
            val link = r.header("linkId")
            val parent = orders.find { it.s("id") == link }?.s("orderNum")
            ok(JsonPrimitive(mine.count { it.i("orderStatus") == 0 && it.i("rechargeOperationType") == 999 &&
                (parent == null || it.s("parentOrderNum") == parent) }))
        }

        // ---- messages, feedback, chat history, uploads ----
        p == "interactive-notification-data/selectPage" -> needUser(r) ?: run {
            if (r.pageNum == 1) reads["$uid|likes"] = System.currentTimeMillis()
            ok(page<MyMessageListBean>(likesOnMine(uid).reversed().map { (l, c) ->
                obj("gameId" to c.s("gameId"), "dotLikeUserName" to l.s("nick"), "gameName" to game(c.s("gameId")).s("gameName"), "comment" to c.s("content"))
            }, r))
        }
        p == "interactive-notification-data/newInteractiveNotification" -> needUser(r) ?: ok(bean<MyUnReadMessageBean>(obj("newDotLikeNum" to unreadLikes(uid))))
        p == "notification/selectPage" -> {
            if (u != null && r.pageNum == 1) reads["$uid|notices"] = System.currentTimeMillis()
            ok(page<SystemNoticeBean>(noticesOf(uid), r))
        }
        p == "notification/myUnread" -> {
            val since = reads["$uid|notices"] ?: 0
            ok(bean<UnReadMessageCountBean>(obj(
                "isMessageNotifyUnRead" to (u != null && (unreadLikes(uid) > 0 || noticesOf(uid).any { ms(it.s("createTime")) > since })),
                "isIMMessageUnRead" to (u != null && chats.any { it.s("uid") == uid && it.i("userType") == 1 && it.get("timestamps").asLong > (reads["$uid|chat"] ?: 0) }))))
        }
        p == "notification/getRechargePublicNotice" -> ok(rechargeTicker().firstOrNull()?.let { bean<OrderFinishMessageBean>(it.deepCopy().put("costInfo", it.s("money") + "元")) })
        p == "custom-feedback/add" -> needUser(r) ?: run {
            val text = r.p("content")
            if (text.length < 5) fail("请至少输入5个字的反馈内容") else { rec("feedback"); ok(msg = "提交成功，感谢您的反馈") }
        }
        p == "im/app/customer-user/api/selectpageForCustomer" -> needUser(r) ?: run {
            if (r.pageNum == 1) reads["$uid|chat"] = System.currentTimeMillis()
            // history is what came before the user's latest connection: the app adds what that connection pushes
            val desc = chats.take(chatsBefore[uid] ?: chats.size).filter { it.s("uid") == uid && !it.b("revoked") }.reversed()
            val size = r.pageSize
            val part = desc.drop((r.pageNum - 1) * size).take(size).reversed()
            ok(obj("current" to r.pageNum, "pages" to (desc.size + size - 1) / size, "records" to many<ChatMessageBean>(part),
                "searchCount" to true, "size" to size, "total" to desc.size))
        }
        p == "file/token" -> {
            // The secret and security token below are random text that nothing checks, and only
            // the key id is kept (for a logged-in user), so the upload handler accepts it; real
            // STS credentials are checked as a set by OSS.
            val ak = "STS.${uid.ifEmpty { "guest" }}.${randomText(6)}"
            if (u != null) issuedKeys.add(ak)
            MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(bean<AliOssBean>(obj(
                "code" to if (u == null) 10600 else 10200, "message" to if (u == null) "登录已失效，请重新登录" else "操作成功", "success" to (u != null),
                "timestamp" to System.currentTimeMillis(), "data" to if (u == null) JsonObject() else obj("accessKeyId" to ak, "accessKeySecret" to randomText(24),
                    "securityToken" to randomText(40), "statusCode" to 200, "bucket" to HttpUrlUtil.BUCKET_NAME,
                    "expiration" to LocalDateTime.now(ZoneOffset.UTC).plusHours(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")))))))
        }

        // ---- telemetry (BaseApi) ----
        p == "buriedPoint/app-pages-record/bpAppPages" -> { rec("page"); ok() }
        p == "buriedPoint/user-action-records/addBuriedPoint" -> { rec("action"); ok() }
        p == "tgClueConversion/report" -> { record("oaid", obj("model" to r.p("model"), "oaid" to r.header("OAID"), "uid" to uid)); ok() }
        else -> null
    }
}

internal fun JsonObject.byId(key: String, id: String) = objs(key).find { it.s("id") == id }

private val ACCOUNT = Regex("^[A-Za-z0-9_@.\\-]{3,32}$")

/** Codes that stop a recharge before it starts: forced update (10086), real name needed (10403). */
private fun StubServer.gate(r: Req, u: JsonObject): MockResponse? {
    val up = seed.obj("update")!!
    return when {
        up.b("force") && up.i("versionCode") > (r.header("appVersionCode").toIntOrNull() ?: 0) -> fail("请升级到最新版本后再充值", 10086)
        seed.obj("settings").b("rechargeNeedsRealName") && u.i("realNameAuthStatus") != 1 -> fail("根据相关规定，充值前请先完成实名认证", 10403)
        else -> null
    }
}

private fun StubServer.createOrder(r: Req, u: JsonObject): MockResponse {
    gate(r, u)?.let { return it }
    val (g, pk) = pkgOf(r.p("packageId")) ?: return fail("游戏版本不存在")
    val v = pkgView(g, pk)
    val acc = r.p("userName")
    val money = num(r.p("money"))
    val first = orderFirst(v.s("gamePackageId"), r.body.obj("userOtherName").s("userName").ifEmpty { acc })
    val want = num(v.s(if (first) "validFirstDiscount" else "validContinuedDiscount"))
    val sent = r.p("payDiscount")
    val start = if (first) v.s("startingPrice") else v.s("continuedStartingPrice")
    val uid = u.s("id")
    val c = com.base.bean.response.order.CreateOrderBean::class.java
    val combos = r.body.obj("account").strs("normalPlan").mapNotNull { id -> seed.objs("combos").find { it.s("id") == id } } +
        r.body.obj("account").objs("manualPlan").map { obj("type" to 2, "name" to it.s("name"), "price" to it.s("price"), "imagePath" to it.s("attIcons"), "count" to 1) }
    return when {
        !v.b("rechargeable") -> fail("该版本暂不支持充值")
        !ACCOUNT.matches(acc) -> fail("账号格式不正确，请检查后重新输入")
        orders.any { it.s("uid") == uid && it.i("orderStatus") == 0 && it.i("rechargeOperationType") == 999 } -> fail("您有待支付的补单，请先处理", 10808)
        sent.isNotEmpty() && num(sent).compareTo(num(v.s("validFirstDiscount"))) == 0 && want.compareTo(num(sent)) != 0 -> fail("首充资格已失效", 10702)
        sent.isNotEmpty() && num(sent).compareTo(want) != 0 -> fail("折扣已变更", 10700, Shape.of(c, obj("newDiscount" to plain(want))))
        money.signum() <= 0 || money < num(start) -> fail("充值金额不能低于${plain(num(start))}元", 10701, Shape.of(c, obj("startPrice" to plain(num(start)))))
        else -> {
            val cipher = r.body.obj("account").s("password")
            val o = obj("id" to nextId(), "uid" to uid, "gameId" to g.s("id"), "gameName" to g.s("gameName"), "gameAttIcons" to gameView(g, uid).s("attIcons"),
                "packageId" to v.s("gamePackageId"), "platformId" to v.s("platformId"), "platformName" to v.s("platformName"),
                "userName" to acc, "money" to plain(money), "realPay" to plain(num(r.p("realPay").ifEmpty { r.p("money") })),
                "shouldPay" to plain(num(r.p("shouldPay").ifEmpty { r.p("realPay") })), "rechargeDiscount" to plain(want), "discountType" to if (first) 1 else 2,
                "payType" to (r.p("payType").toIntOrNull() ?: 1), "orderStatus" to 0, "createTime" to now(), "orderTime" to now(),
                "rechargeOperationType" to (if (r.body.has("account")) 17 else v.i("rechargeOperationType")), "sourceOrder" to r.p("sourceOrder"),
                "specialCoupon" to r.p("specialCoupon"), "normalCoupon" to r.p("normalCoupon"), "linkId" to r.p("linkId"),
                "normalCouponId" to userCoupons.find { it.s("uid") == uid && it.s("code") == r.p("normalCoupon") && r.p("normalCoupon").isNotEmpty() }.s("ucid"),
                "account" to obj("serverName" to r.body.obj("account").s("serverName"), "roleName" to r.body.obj("account").s("roleName"), "userName" to acc),
                "password" to if (cipher.isEmpty()) "" else Rsa.decrypt(cipher), "combos" to combos, "userOtherName" to r.body.obj("userOtherName"))
            o.put("orderNum", "YX" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + o.s("id"))
            orders.add(o)
            log("order ${o.s("orderNum")} for ${u.s("telphone")}: ${g.s("gameName")} ${o.s("money")} -> pay ${o.s("realPay")} (unpaid)")
            ok(Shape.of(c, payParams(o).put("orderNum", o.s("orderNum"))), "下单成功")
        }
    }
}

/** Payment parameters for the Alipay/WeChat SDKs; nothing here can complete a payment. */
private fun StubServer.payParams(o: JsonObject): JsonObject {
    val ts = (System.currentTimeMillis() / 1000).toString()
    val nonce = randomText(16)
    // Both sign values are MD5 digests of the order number, nonce and timestamp rather than
    // signatures made with a merchant key as WeChat Pay and Alipay require, and the partner and
    // app ids are fixed words, so neither SDK's service would accept these parameters.
    val order = obj("appid" to HttpUrlUtil.WECHAT_APP_ID, "partnerid" to "stub-partner", "prepayid" to "wx" + o.s("orderNum"),
        "pkg" to "Sign=WXPay", "noncestr" to nonce, "timestamp" to ts, "sign" to Rsa.md5("${o.s("orderNum")}|$nonce|$ts"))
    val orderStr = "app_id=stub&method=alipay.trade.app.pay&out_trade_no=${o.s("orderNum")}&total_amount=${o.s("realPay")}" +
        "&subject=${URLEncoder.encode(o.s("gameName"), "UTF-8")}&timestamp=${URLEncoder.encode(now(), "UTF-8")}&sign=${Rsa.md5(o.s("orderNum") + nonce)}"
    return obj("order" to order, "orderStr" to orderStr)
}

private val STATUS = mapOf(0 to ("待支付" to "#FF6A00"), 3 to ("充值中" to "#2F80ED"), 5 to ("已完成" to "#27AE60"), 8 to ("已退款" to "#999999"))

private fun StubServer.recordView(o: JsonObject): JsonObject {
    val st = o.i("orderStatus")
    return o.deepCopy().put("orderStatusDesc", STATUS[st]?.first ?: "处理中").put("color", STATUS[st]?.second ?: "#333333")
        .put("payTypeDesc", if (o.i("payType") == 2) "微信支付" else "支付宝").put("customerUserId", o.s("uid"))
        .put("showContact", st == 3 || st == 8).put("showPayMore", orders.any { it.s("parentOrderNum") == o.s("orderNum") && it.i("orderStatus") == 0 } ||
            o.i("rechargeOperationType") == 999 && st == 0)
        .put("canHideByCustomer", st != 3).put("isFold", true).put("shortUniqueKey", o.s("orderNum").takeLast(8))
}

private fun StubServer.detailOfOrder(o: JsonObject, uid: String): JsonObject {
    val g = game(o.s("gameId"))
    val pk = pkgOf(o.s("packageId"))?.let { (gg, p) -> pkgView(gg, p) }
    return obj("order" to recordView(o).put("comments", o.s("comments")), "account" to o.obj("account"), "orderNum" to o.s("orderNum"),
        "game" to g?.let { detailView(it, uid, only = listOfNotNull(pk)) }, "combos" to o.arr("combos"))
}

private fun StubServer.userView(u: JsonObject): JsonObject =
    u.deepCopy().put("consumeNum", orders.count { it.s("uid") == u.s("id") && it.i("orderStatus") != 0 }).apply { remove("idNum") }

private fun StubServer.commentView(c: JsonObject, uid: String): JsonObject {
    val author = users.find { it.s("id") == c.s("userId") }
    return c.deepCopy().put("nickName", author.s("userNick").ifEmpty { c.s("nickName") })
        .put("avatar", author.s("avatar").ifEmpty { c.s("avatar").ifEmpty { "$root/img/avatar_${c.s("userId")}.png" } })
        .put("likeNum", c.i("likeNum") + likes.count { it.s("commentId") == c.s("id") })
        .put("dotLike", likes.any { it.s("uid") == uid && it.s("commentId") == c.s("id") }).put("createUserId", c.s("userId"))
}

private fun StubServer.likesOnMine(uid: String) = likes.mapNotNull { l ->
    comments.find { it.s("id") == l.s("commentId") && it.s("userId") == uid && uid.isNotEmpty() }?.let { l to it }
}

private fun StubServer.unreadLikes(uid: String): Int {
    val since = reads["$uid|likes"] ?: 0
    return likesOnMine(uid).count { (l, _) -> ms(l.s("time")) > since }
}

private fun StubServer.noticesOf(uid: String): List<JsonObject> =
    (seed.objs("notices") + notices.filter { it.s("uid") == uid && uid.isNotEmpty() }).sortedByDescending { it.s("createTime") }

private fun StubServer.rechargeTicker(): List<JsonObject> =
    orders.filter { it.i("orderStatus") != 0 }.sortedByDescending { it.s("payTime") }.map { o ->
        val name = users.find { it.s("id") == o.s("uid") }.s("userNick").let { it.take(1) + "**" }
        obj("gameId" to o.s("gameId"), "gameName" to o.s("gameName"), "userName" to name, "discount" to o.s("rechargeDiscount"), "money" to o.s("money"),
            "costInfo" to "$name 以${o.s("rechargeDiscount")}折充值了《${o.s("gameName")}》${o.s("money")}元")
    } + seed.objs("rechargeTicker").map { t ->
        t.deepCopy().def("gameName", game(t.s("gameId")).s("gameName")).let {
            it.def("costInfo", "${it.s("userName")} 以${it.s("discount")}折充值了《${it.s("gameName")}》${it.s("money")}元")
        }
    }

private fun StubServer.moduleView(m: JsonObject, uid: String): JsonObject =
    m.deepCopy().put("showRelationGameDOS", gamesOf(m.strs("gameIds")).map { gameView(it, uid) })
        .def("attIconList", gamesOf(m.strs("gameIds")).map { gameView(it, uid).s("attIcons") }).def("quantity", m.strs("gameIds").size)

private fun StubServer.articleView(a: JsonObject, uid: String, full: Boolean): JsonObject {
    val o = a.deepCopy()
    o.put("isLike", articleLikes.contains("$uid|${a.s("id")}"))
    o.put("likeSum", a.i("likeSum") + articleLikes.count { it.endsWith("|${a.s("id")}") })
    o.put("visitSum", (a.i("visitSum") + (articleVisits[a.s("id")] ?: 0)).toString())
    o.def("cover", "$root/img/article_${a.s("id")}_cover-690x300.png")
    o.put("contentVOS", if (!full) emptyList() else a.objs("contents").mapIndexed { i, c ->
        c.deepCopy().put("sort", i + 1).put("appGameVO", if (c.i("contentType") == 1) game(c.s("content"))?.let { gameView(it, uid) } else null)
    })
    return o
}

private fun StubServer.inCategory(id: Int): List<JsonObject> {
    val ids = seed.objs("categories").filter { it.i("id") == id || it.i("parentId") == id }.map { it.i("id") }.toSet()
    return games.filter { g -> g.arr("categoryIds").any { it.asInt in ids } }.sortedByDescending { hot(it) }
}

private fun StubServer.couponTemplate(c: JsonObject): JsonObject = c.deepCopy().put("enable", 1).def("typeDesc", if (c.i("type") == 2) "折扣券" else "满减券")

private fun StubServer.grant(uid: String, c: JsonObject) {
    val start = LocalDateTime.now()
    val end = when (c.i("effectiveType")) { 1 -> c.s("endTime"); 2 -> start.plusDays(c.i("effectiveDays").toLong()).format(FMT); else -> "" }
    userCoupons.add(obj("ucid" to nextId(), "uid" to uid, "couponId" to c.s("id"), "code" to "CP" + randomText(10).uppercase(),
        "status" to 1, "startTime" to start.format(FMT), "endTime" to end))
}

private fun StubServer.couponView(uc: JsonObject): JsonObject {
    val c = seed.objs("coupons").find { it.s("id") == uc.s("couponId") } ?: JsonObject()
    val end = time(uc.s("endTime"))
    val left = if (end == null) -1L else Duration.between(LocalDateTime.now(), end).toMillis()
    val st = if (uc.i("status") == 2) 2 else if (end != null && left <= 0) 3 else 1
    return couponTemplate(c).put("id", uc.s("ucid")).put("code", uc.s("code")).put("startTime", uc.s("startTime"))
        .put("endTime", uc.s("endTime")).put("status", st).put("leftTime", left).put("createTime", uc.s("startTime"))
}

internal fun randomText(n: Int): String {
    val abc = "abcdefghijkmnpqrstuvwxyz23456789"
    return (1..n).map { abc[rnd.nextInt(abc.length)] }.joinToString("")
}

/** An 18-character resident ID with a valid check digit (GB 11643). */
private fun idValid(id: String): Boolean {
    // Only the digit pattern and the weighted check digit are tested here; the region and
    // birth-date digits that GB 11643 also defines are not checked.
    if (!Regex("^\\d{17}[\\dX]$").matches(id)) return false
    val w = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
    val sum = (0 until 17).sumOf { (id[it] - '0') * w[it] }
    return "10X98765432"[sum % 11] == id[17]
}
