package com.base.bean.request.socket

/**
 * 发送消息实体
 */
data class SendMessageRequest(
    var content: String = "",
    var chartUserId: String = "0",
    var messageId: String = "",
    var msgStatus: String = "0",
    var sendSatus: String = "1",
    var timestamps: String = System.currentTimeMillis().toString(),
    var type: Int = 1,
    var appPosition: Int = 0,
    var businessId: String = "",
    var userType: String = "2"
)
