package com.base.bean.response.chat

//获取知识库问题
data class ChatQAABean(
    val data: List<ChatQAADetailBean>? = null,
    //下标题
    val subtitle: String = "",
    val title: String = ""
)
