/*
 * Pairs an account string with a check flag; Parcelize makes it Parcelable.
 */
package com.base.bean.response.recharge

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuickRechargeAccountListBean(
    var account: String = "",
    var isCheck: Boolean = false
):Parcelable
