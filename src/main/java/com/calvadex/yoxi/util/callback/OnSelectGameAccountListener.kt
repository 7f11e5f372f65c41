/*
 * Functional callback that receives the UserOtherName entry picked as the game account.
 */
package com.calvadex.yoxi.util.callback

import com.base.bean.response.order.UserOtherName

fun interface OnSelectGameAccountListener {
    fun onSelectGameAccount(userOtherName: UserOtherName)
}
