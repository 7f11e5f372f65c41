package com.base.bean.response.message

/**
 * 首页充值公告
 */
data class OrderFinishMessageBean(
    var gameId: String = "",
    var userName: String = "",
    var discount: String = "",
    var gameName: String = "",
    var costInfo: String = ""
)
