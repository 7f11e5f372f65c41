/*
 * Callback with no arguments that asks the implementer to place the supplementary order.
 */
package com.calvadex.yoxi.util.callback

/**
 * 登录游戏账号过期需要重新补单时
 */
interface OnSupplementOrderListener {
    fun onSupplementOrder()
}
