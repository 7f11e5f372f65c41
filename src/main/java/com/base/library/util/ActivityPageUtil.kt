/*
 * Reports page visibility events to the user-action server. Each resume or pause call starts a
 * fire-and-forget coroutine on the IO dispatcher. That coroutine builds its own OkHttp client and
 * Retrofit service, then posts a request with the page name, the value from
 * UserActionUtil.getCode(), the current time in milliseconds and an event type. Nothing is
 * returned to the caller.
 */
package com.base.library.util

import com.base.bean.request.ActivityPageRequest
import com.base.library.http.HttpUrlUtil
import com.base.library.http.util.BaseApi
import com.base.library.http.util.RetrofitUtil
import com.base.library.http.util.interceptor.RequestHeaderInterceptor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ActivityPageUtil {

    fun pageResume(pageName: String) {
        // Type 1 marks a resume; pagePause sends type 2 through the same path.
        uploadActivityPage(pageName, 1)
    }

    fun pagePause(pageName: String) {
        uploadActivityPage(pageName, 2)
    }

    private fun uploadActivityPage(pageName: String, type: Int) {
        // Each call gets a fresh scope, and the handler prints any thrown exception so it does not
        // escape the coroutine.
        CoroutineScope(Dispatchers.IO).launch(CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
        }) {
            val builder = OkHttpClient.Builder()
            builder.readTimeout(20L, TimeUnit.SECONDS)
            builder.writeTimeout(20L, TimeUnit.SECONDS)
            builder.connectTimeout(20L, TimeUnit.SECONDS)
            builder.addInterceptor(RequestHeaderInterceptor())
            // A new client and service are built on every upload, so no connection state is shared
            // between calls.
            val baseApi = Retrofit.Builder().baseUrl(HttpUrlUtil.BASE_USER_ACTION_URL)
                .addConverterFactory(GsonConverterFactory.create(RetrofitUtil.gson))
                .client(builder.build()).build().create(BaseApi::class.java)
            val activityPageRequest = ActivityPageRequest(
                pageName,
                UserActionUtil.getCode(),
                System.currentTimeMillis(),
                type
            )
            baseApi.activityPage(activityPageRequest)
        }
    }

}
