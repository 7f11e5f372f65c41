package com.base.bean.eventbus

//------------------ UserBean ------------------

/**
 * 用户信息修改成功的通知
 */
data class ModifyUserMsgEvent(val needLogin: Boolean = false)
