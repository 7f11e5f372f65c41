package com.base.bean.eventbus

/**
 * 撤回自己发送的消息
 */
data class RevokeMessageEvent(val messageId: String)
