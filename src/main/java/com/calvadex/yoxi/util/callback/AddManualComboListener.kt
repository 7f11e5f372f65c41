/*
 * Callback that hands a list of recharge combo beans to the code that adds combos manually.
 */
package com.calvadex.yoxi.util.callback

import com.base.bean.response.recharge.RechargeComboListBean

fun interface AddManualComboListener {
    fun addManualCombo(lists: List<RechargeComboListBean>)
}
