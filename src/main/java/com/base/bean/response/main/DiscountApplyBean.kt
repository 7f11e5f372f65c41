package com.base.bean.response.main

/**
 * 首页-折扣
 */
data class DiscountApplyBean(
    //上浮比例
    val fakeDataNum: String?
)
