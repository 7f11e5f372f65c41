package com.base.bean.response.recharge

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @describe 快速充值游戏列表
 */
@Parcelize
data class QuickRechargeGameListBean(
    var attIcons: String = "",
    var gameName: String = "",
    var id: String = ""
):Parcelable
