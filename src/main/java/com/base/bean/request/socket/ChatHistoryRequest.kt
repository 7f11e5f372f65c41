package com.base.bean.request.socket

/**
 * 聊天历史记录请求实体
 */
data class ChatHistoryRequest(
   var chartUserId: String,//对方userId
   var pageNum: Int,  //第几页
   var pageSize: Int = 10 //一页10条
)
