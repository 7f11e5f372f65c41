/*
 * Carries login request fields; the area code defaults to +86, and the others default to null.
 */
package com.base.bean.request.login

import com.base.bean.request.user.MobileMsgRequest

/**
 * oneLoginDTO is a val, so it cannot be changed after construction, unlike the other fields.
 */
data class LoginRequest(
    var phoneAreaCode: String = "+86",
    var telphone: String? = null,
    var infoDTO: MobileMsgRequest? = null,
    var verifyCode: String? = null,// 手机验证码
    val oneLoginDTO: OnKeyLogin? = null// 一键登陆
)
