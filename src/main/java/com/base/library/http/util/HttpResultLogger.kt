/*
 * Forwards each OkHttp logging line, prefixed with "=== ", to LogUtil.d with "HttpResult".
 */
package com.base.library.http.util

import com.base.library.util.LogUtil
import okhttp3.logging.HttpLoggingInterceptor

class HttpResultLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        LogUtil.d("=== $message", "HttpResult")
    }
}
