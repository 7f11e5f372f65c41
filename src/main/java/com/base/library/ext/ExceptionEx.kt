/*
 * Maps any throwable to a user-facing message by its type and shows it as a toast after printing
 * the stack trace; a null message always gets the generic server text.
 */
package com.base.library.ext

import com.google.gson.JsonParseException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

fun Throwable.showErrorToast() {
   printStackTrace()
   val errorMsg = if (message != null) {
      // Only timeout and unknown-host errors get their own wording; parse, HTTP and all other
      // errors share one message.
      when (this) {
         is SocketTimeoutException -> {
            "网络链接超时"
         }
         is UnknownHostException -> {
            "网络异常，请检查网络并重试"
         }
         is JsonParseException -> {
            //数据解析异常
            "服务器开了个小差，请联系客服处理"
         }
         is HttpException -> {

            "服务器开了个小差，请联系客服处理"
         }
         else -> {
            "服务器开了个小差，请联系客服处理"
         }
      }
   } else {
      "服务器开了个小差，请联系客服处理"
   }
   showToast(errorMsg)
}
