/*
 * Builds a Retrofit download API on HttpUrlUtil.BASE_HTTP_URL, with 20-second read and connect
 * timeouts. When a listener is passed, an interceptor wraps each response body in
 * DownloadResponseBody together with that listener. BASE_HTTP_URL must hold a valid base URL
 * before the call, because Retrofit's builder rejects an invalid one.
 */
package com.base.library.http.updateapp

import com.base.library.http.HttpUrlUtil
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * 文件下载
 */
object RetrofitDownUtil {
    /**
     * Every call builds a new OkHttpClient and Retrofit instance. Without a listener, no
     * interceptor is added.
     */
    fun getDownloadRetrofitApi(listener: FileDownListener? = null): RetrofitDownloadApi {
        val builder = OkHttpClient().newBuilder().apply {
            readTimeout(20, TimeUnit.SECONDS)
            connectTimeout(20, TimeUnit.SECONDS)
            if (listener != null)
                try {
                    addInterceptor(DownloadInterceptor(listener!!))
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
        }
        return Retrofit.Builder().baseUrl(HttpUrlUtil.BASE_HTTP_URL).client(builder.build()).build().create(RetrofitDownloadApi::class.java)
    }

    class DownloadInterceptor(private val listener: RetrofitDownUtil.FileDownListener) : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            // The request proceeds first, and only the body is replaced afterward. The status and
            // headers of the original response stay unchanged.
            val originalResponse = chain.proceed(chain.request())
            return originalResponse.newBuilder()
                    .body(DownloadResponseBody(originalResponse.body, listener))
                    .build()
        }
    }

    interface FileDownListener {
        fun onProgress(progress: Float, total: Long)
    }
}
