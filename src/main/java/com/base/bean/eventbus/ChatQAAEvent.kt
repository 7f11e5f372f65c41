/*
 * Event payload wrapping one non-null ChatQAADetailBean; equality follows that bean's equals.
 */
package com.base.bean.eventbus

import com.base.bean.response.chat.ChatQAADetailBean

data class ChatQAAEvent(val bean: ChatQAADetailBean)
