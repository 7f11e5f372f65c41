/*
 * Builds Retrofit service proxies and a WebSocket connection. A single Gson with custom type
 * adapters serves as the JSON converter for every service that getRetrofitApi creates. Each call
 * builds a fresh OkHttpClient that uses one timeout value for read, write and connect, and
 * attaches RequestHeaderInterceptor. initSocketConnect opens a WebSocket to the socket URL with
 * token and isVIP headers.
 */
package com.base.library.http.util

import com.base.library.http.HttpUrlUtil
import com.base.library.http.parse.ArrayParse
import com.base.library.http.parse.BooleanParse
import com.base.library.http.parse.DoubleParse
import com.base.library.http.parse.IntegerParse
import com.base.library.http.parse.LongParse
import com.base.library.http.parse.StringParse
import com.base.library.http.util.interceptor.RequestHeaderInterceptor
import com.base.library.util.AppUtil
import com.base.library.util.UserUtil
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * retrofit工具类
 */
object RetrofitUtil {

    /**
     * Boolean::class.java, Int::class.java and the like resolve to JVM primitive classes, so these
     * adapters match primitive-typed fields rather than boxed ones.
     */
    internal val gson: Gson = GsonBuilder()
        .registerTypeAdapter(Boolean::class.java, BooleanParse())
        .registerTypeAdapter(Double::class.java, DoubleParse())
        .registerTypeAdapter(Int::class.java, IntegerParse())
        .registerTypeAdapter(String::class.java, StringParse())
        .registerTypeAdapter(Long::class.java, LongParse())
        .registerTypeAdapter(ArrayList::class.java, ArrayParse())
        .create()

    /**
     * 获取Retrofit服务配置
     */
    inline fun <reified T> getRetrofitApi(
        timeout: Long = 20L,
        baseUrl: String = HttpUrlUtil.BASE_HTTP_URL,
        needLog: Boolean
    ): T {
        // Each call creates a new OkHttpClient, so services built separately share no connection
        // pool.
        val builder = OkHttpClient.Builder()
        builder.readTimeout(timeout, TimeUnit.SECONDS)
        builder.writeTimeout(timeout, TimeUnit.SECONDS)
        builder.connectTimeout(timeout, TimeUnit.SECONDS)
        //添加请求头参数
        builder.addInterceptor(RequestHeaderInterceptor())
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(getGson()))
            .client(builder.build())
            .build()
        // T must be a Retrofit-annotated interface such as BaseApi; reified T supplies its class
        // at run time.
        return retrofit.create(T::class.java)
    }

    fun getGson(): Gson = gson

    fun initSocketConnect(
        mListener: WebSocketListener
    ): WebSocket {
        val client = OkHttpClient().newBuilder()
            .writeTimeout(5L, TimeUnit.SECONDS)
            .readTimeout(5L, TimeUnit.SECONDS)
            .connectTimeout(5L, TimeUnit.SECONDS)
            .build()
        // A missing user or token sends "-1" as X-Access-Token, the same value
        // RequestHeaderInterceptor uses.
        val request =
            Request.Builder().url(HttpUrlUtil.BASE_SOCKET_URL).addHeader("X-Access-Token", UserUtil.getUserInfo()?.token ?: "-1").addHeader("isVIP",AppUtil.isWifiProxy()).build()
        return client.newWebSocket(request, mListener)
    }
}
