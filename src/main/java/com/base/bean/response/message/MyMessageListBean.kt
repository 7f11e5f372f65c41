package com.base.bean.response.message

/**
 * 我的消息：评论被点赞
 */
data class MyMessageListBean(
    var gameId: String = "",
    var dotLikeUserName: String = "",
    var gameName: String = "",
    var comment: String = ""
)
