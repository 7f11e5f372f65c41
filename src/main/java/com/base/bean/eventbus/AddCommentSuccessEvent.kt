/*
 * Event payload holding one Boolean flag, isAdd, which is true when omitted.
 */
package com.base.bean.eventbus

data class AddCommentSuccessEvent(val isAdd: Boolean = true)
