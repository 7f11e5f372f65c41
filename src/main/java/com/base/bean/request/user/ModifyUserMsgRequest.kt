/*
 * All fields default to null, letting callers set only some.
 */
package com.base.bean.request.user

data class ModifyUserMsgRequest(
    var avatar: String? = null,
    var telphone: String? = null,
    var userNick: String? = null,
    var verifyCode: String? = null
)
