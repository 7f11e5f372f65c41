package com.base.bean.response.order

import com.base.bean.response.game.GameDetailBean
import com.base.bean.response.recharge.RechargeComboListBean

/**
 * 用户中心 - 充值记录详情
 */
data class MyRechargeRecordDetailBean(
    var order: Order?,
    var account: Account?,
    var game: GameDetailBean?,
    var orderNum:String="",
    var combos: MutableList<RechargeComboListBean>?
)
