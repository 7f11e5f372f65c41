/*
 * Fetches a file from a per-call URL. @Streaming returns the body without buffering it in memory.
 */
package com.base.library.http.updateapp

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface RetrofitDownloadApi {
    @Streaming
    @GET
    suspend fun downloadFile(@Url url: String): ResponseBody
}
