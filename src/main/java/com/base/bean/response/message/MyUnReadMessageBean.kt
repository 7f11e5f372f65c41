package com.base.bean.response.message

/**
 * 我的消息未读数
 */
data class MyUnReadMessageBean(var newDotLikeNum: Int = 0)
