package com.base.bean.request.login

import com.base.bean.request.user.MobileMsgRequest

/**
 * desc   : 注册新用户请求字段Bean
 */
data class RegisterRequest(
        var inviteCode: String, // 必须参数 邀请码
        var telphone: String,// 电话
        var verifyCode: String, // 手机验证码
        var infoDTO: MobileMsgRequest
)
