/*
 * Holds one chat message's sender, content, timing and status fields, and implements
 * MultiItemEntity so a multi-type list adapter can pick each row's layout from itemType.
 */
package com.base.bean.response.chat

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * itemType has no default, so every construction must pass it; the other fields default to empty
 * strings, zero or false, except type, which defaults to 1.
 */
data class ChatMessageBean(
    var isHumanHandle: Boolean = false,
    var userId: String = "",
    var userName: String = "",
    var avatar: String = "",
    var belongToOrganizeId: String = "",
    var content: String = "",
    var content2: String = "",
    var timestamps: Long = 0L,
    //会话创建时间
    var createTime: String = "",
    var messageId: String = "",
    //消息状态 4：用户消息 5机器人消息 6员工消息
    var msgStatus: Int = 0,
    //消息类型:0未知,1文字,2语音,3图片
    var type: Int = 1,
    var receptionStaffId: String = "",
    var staffId: String = "",
    var userType: Int = 0,//0为游客，1为注册

    override var itemType: Int
) : MultiItemEntity
