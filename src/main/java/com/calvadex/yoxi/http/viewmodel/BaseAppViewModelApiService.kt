/*
 * Builds the app's RetrofitApi implementation lazily, once, on first access, and reuses it
 * afterwards. Its OkHttp client has 20-second read, write and connect timeouts plus a
 * RequestHeaderInterceptor. Requests go against HttpUrlUtil.BASE_HTTP_URL, and responses are
 * parsed with RetrofitUtil's shared Gson instance.
 */
package com.calvadex.yoxi.http.viewmodel

import com.calvadex.yoxi.http.RetrofitApi
import com.base.library.http.HttpUrlUtil
import com.base.library.http.util.RetrofitUtil
import com.base.library.http.util.interceptor.RequestHeaderInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 配置Retrofit
 */
internal val apiService: RetrofitApi by lazy {
    val util = RetrofitUtil
    val baseHttpUrl = HttpUrlUtil.BASE_HTTP_URL
    val builder = OkHttpClient.Builder()
    builder.readTimeout(20L, TimeUnit.SECONDS)
    builder.writeTimeout(20L, TimeUnit.SECONDS)
    builder.connectTimeout(20L, TimeUnit.SECONDS)
    builder.addInterceptor(RequestHeaderInterceptor())
    Retrofit.Builder().baseUrl(baseHttpUrl)
        .addConverterFactory(GsonConverterFactory.create(util.gson))
        .client(builder.build()).build().create(RetrofitApi::class.java)
}
