package com.calvadex.yoxi.ui.activity.mine

import com.base.bean.request.CreateOrderRequest
import com.base.library.http.HttpUrlUtil
import com.base.library.http.util.RetrofitUtil
import com.base.library.http.util.interceptor.RequestHeaderInterceptor
import com.base.library.util.ClickUtil
import com.calvadex.yoxi.http.RetrofitApi
import com.calvadex.yoxi.host.Phone
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** What the Mine screens' tests share: the way to the Mine tab, the user's taps, and the app's API for setting data up. */
internal object MineJobs {

    /**
     * The user's commands through [Phone.does]. ClickUtil drops a tap that comes within 600 ms of real time after the
     * last one, and the sandbox runs the seconds a user leaves between taps in far less real time: each command starts
     * as after such a pause.
     */
    fun does(vararg lines: String) = lines.forEach { line ->
        resetClicks()
        Phone.does(line)
    }

    /** As after a user's pause: ClickUtil takes the next tap (see [does]). */
    fun resetClicks() = ClickUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(ClickUtil, 0L)

    /** From a fresh start of the app to the Mine tab: the first-run guides and the day's recommendation popup tapped away. */
    fun toMine() = does("tap 我知道了", "tap 我知道了", "tap tv_close", "tap 我的")

    /** An order as the recharge screens place it (unpaid until a test marks it paid); its number. */
    fun order(packageId: String, account: String, money: String = "100"): String = runBlocking {
        api().createOrder(CreateOrderRequest(1, "1", money, packageId, money, money, account, null, "", ""))
    }.data!!.orderNum

    /** The app's API as its own code builds it, signed in as the app's user or with [token]. */
    fun api(token: String? = null): RetrofitApi = Retrofit.Builder().baseUrl(HttpUrlUtil.BASE_HTTP_URL)
        .addConverterFactory(GsonConverterFactory.create(RetrofitUtil.gson))
        .client(OkHttpClient.Builder().addInterceptor(RequestHeaderInterceptor()).apply {
            if (token != null) addInterceptor { it.proceed(it.request().newBuilder().header("X-Access-Token", token).build()) }
        }.build())
        .build().create(RetrofitApi::class.java)
}
