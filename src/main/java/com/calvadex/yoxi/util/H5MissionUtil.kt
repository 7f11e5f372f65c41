/*
 * Sends a finished-H5-mission report for an ActivityJumpBean stored in MMKV under the given key,
 * on a background coroutine. The entry is removed only after the request returns without throwing,
 * so a failed send leaves it for a later call.
 */
package com.calvadex.yoxi.util

import com.calvadex.yoxi.http.RetrofitApi
import com.base.bean.intent.ActivityJumpBean
import com.base.library.http.HttpUrlUtil
import com.base.library.http.util.RetrofitUtil
import com.base.library.http.util.interceptor.RequestHeaderInterceptor
import com.base.library.mmkv.MMKVUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object H5MissionUtil {
    /**
     * 完成H5任务接口
     */
    fun finishH5Mission(key: String) {
        // A missing or unreadable entry gives null, and then nothing is sent.
        val bean = MMKVUtil.decodeParcelable(key, ActivityJumpBean::class.java)
        if (bean != null) {
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // Each call builds its own client with 20-second timeouts and the shared
                    // header interceptor and Gson.
                    val builder = OkHttpClient.Builder()
                    builder.readTimeout(20L, TimeUnit.SECONDS)
                    builder.writeTimeout(20L, TimeUnit.SECONDS)
                    builder.connectTimeout(20L, TimeUnit.SECONDS)
                    builder.addInterceptor(RequestHeaderInterceptor())
                    Retrofit.Builder()
                        .baseUrl(HttpUrlUtil.BASE_HTTP_URL)
                        .addConverterFactory(GsonConverterFactory.create(RetrofitUtil.gson))
                        .client(builder.build())
                        .build()
                        .create(RetrofitApi::class.java)
                        .finishH5Mission(bean)
                    // This line is not reached when the request throws, so the bean stays stored.
                    MMKVUtil.remove(key)
                } catch (e: Exception) {
                    // Errors are only printed, because the caller returned as soon as the
                    // coroutine launched.
                    e.printStackTrace()
                }
            }
        }
    }
}
