/*
 * Holds one chat response: a notification code and status, with optional staff details and an
 * optional chat message.
 */
package com.base.bean.response.chat

/**
 * The two nullable parts have no default value, so every caller must pass them.
 */
data class ChatResponseBean(
        //通知码
        var code : Int = 0,
        //状态
        var status : Int = 0,
        //客服信息
        var chatStaffVO: ChatStaffVO?,
        //聊天消息
        var imMessageVO: ChatMessageBean?
){
    //客服信息
    data class ChatStaffVO(
            //商户编号
            var organizeId : String = "",
            //客服工号
            var staffId: String = "",
            //头像
            var avatar : String = "",
            //昵称
            var showName : String = "",
    )
}
