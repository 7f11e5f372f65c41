package com.base.bean.request.login

/**
 * desc   : 获取验证码请求字段Bean
 */
data class VerifyCodeRequest(
        var telphone: String,
        var type: Int? = null
)
