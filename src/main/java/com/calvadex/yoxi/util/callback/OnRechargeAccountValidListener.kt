/*
 * Result callback for an account check with three outcomes: the account is valid, with optional
 * first-recharge and alternate-name data, or real-name authentication is needed, or an app update
 * is needed, each with a message.
 */
package com.calvadex.yoxi.util.callback

import com.base.bean.response.order.FirstRechargeBean
import com.base.bean.response.order.UserOtherName

// 下单时查询游戏账户信息时，校验账户是否可以充值
interface OnRechargeAccountValidListener {

    fun onAccountValid(
        gameAccount: String,
        firstRechargeBean: FirstRechargeBean?,
        userOtherName: UserOtherName?,
    )

    fun onNeedRealNameAuth(message: String)
    fun onNeedUpdateApp(message: String)
}
