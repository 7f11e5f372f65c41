package com.calvadex.yoxi.ui.activity.recharge

import android.view.View
import android.widget.TextView
import com.calvadex.yoxi.R
import com.calvadex.yoxi.host.Phone
import com.calvadex.yoxi.ui.activity.main.await
import com.calvadex.yoxi.ui.activity.main.startMain
import com.calvadex.yoxi.ui.activity.recharge.result.RechargePayFailedActivity
import com.google.gson.JsonObject
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

/** The user's way to the top-up screens for the recharge tests: from the launcher through search to a game's platforms. */
internal object RechargeSteps {
    val server: StubServer get() = StubServer.shared()

    fun text(id: Int, vararg args: Any): String =
        RuntimeEnvironment.getApplication().run { if (args.isEmpty()) getString(id) else getString(id, *args) }

    /** Logged in, past the first-run guides and the day's recommendation, on [game]'s detail page (from search's suggestions). */
    fun openGame(game: String = "星河战纪") {
        startMain("13800000001")
        Phone.does("tap tv_search", "tap $game")
    }

    /** On the account step of [game]'s last platform listed with [button] (星河战纪's Huawei platform), past the day's notice. */
    fun toAccount(game: String = "星河战纪", button: String = "自动充值") {
        openGame(game)
        Phone.does("tap tv_recharge", "tap $button", "tap tv_got_it")
    }

    /** On the amount step with [account] checked (a first top-up at 0.6, from 6 yuan). */
    fun toMoney(account: String = "abc123") {
        toAccount()
        Phone.does("type et_game_account $account", "tap tv_next_step")
    }

    /** An order of 100 paid with Alipay, which cannot complete here: ends on the pay-again screen. Returns the order number. */
    fun placeOrder(): String {
        toMoney()
        Phone.does("type et_recharge_money 100", "tap ll_ali_pay", "tap tv_pay")
        landsOn(RechargePayFailedActivity::class.java)
        return server.orderNums().last()
    }

    /** Awaits [screen]: Alipay's SDK answers from its own thread in real time, which may outlast a step's app time. */
    fun landsOn(screen: Class<*>) = await("the ${screen.simpleName}") { Phone.screen?.javaClass == screen }

    /** The stand-in server's seed entry of [game]'s package [i], which a test may change. */
    fun pkg(game: String, i: Int = 0): JsonObject = server.seed.getAsJsonArray("games").map { it.asJsonObject }
        .first { it.get("id").asString == game }.getAsJsonArray("packages")[i].asJsonObject

    /** The price to pay shown on the screen, as its whole and its cents part. */
    fun priceShown(): String = listOf(R.id.tv_pay_money_integer, R.id.tv_pay_money_decimal)
        .joinToString(".") { view<TextView>(it).text }

    fun <T : View> view(id: Int): T = Phone.screen!!.findViewById<T>(id)!!

    fun order(n: String = server.orderNums().last()): JsonObject = server.order(n)!!
}
