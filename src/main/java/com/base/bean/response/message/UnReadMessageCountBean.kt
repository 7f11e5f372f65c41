package com.base.bean.response.message

/**
 * 未读消息：消息通知、客服消息
 */
data class UnReadMessageCountBean(
    var isMessageNotifyUnRead: Boolean = false,
    var isIMMessageUnRead: Boolean = false
)
