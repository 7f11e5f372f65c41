package com.base.bean.request

// 是否首次充值
data class IsUserFirstRechargeRequest(val orderNum:String)
