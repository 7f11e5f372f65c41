package com.base.bean.response.message

/**
 * 系统通知；targetType 1 游戏 2 文章 3 充值记录 4 交易记录
 */
data class SystemNoticeBean(
    var name: String = "",
    var content: String = "",
    var createTime: String = "",
    var targetType: Int = 0,
    var targetId: String = ""
)
