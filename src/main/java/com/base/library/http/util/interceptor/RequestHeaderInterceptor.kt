/*
 * Adds token, login type, device, version, registration, isVIP, androidId and OAID headers to
 * every request before passing it down the chain; values are read on each request, so a new token
 * applies from the next call.
 */
package com.base.library.http.util.interceptor

import com.base.library.util.AppUtil
import com.base.library.util.CommonUtil
import com.base.library.util.UserUtil
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 添加请求头信息
 */
class RequestHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // addHeader appends rather than replaces, so a header already on the request is sent
        // twice.
        val builder = chain.request().newBuilder()
        return chain.proceed(
            builder.addHeader("X-Access-Token", UserUtil.getUserInfo()?.token ?: "-1") // token
                .addHeader("loginType", "2")   // 登陆类型
                .addHeader("mobilePhoneModel", AppUtil.mobileBrand) // 手机型号
                .addHeader("appVersionCode", CommonUtil.versionCode)    // 版本号
                .addHeader("registerId", CommonUtil.registerId)     // registration_id
                .addHeader("isVIP", AppUtil.isWifiProxy())
                .addHeader("androidId", CommonUtil.androidId)
                .addHeader("OAID", CommonUtil.getOAID())
                .build()
        )
    }
}
