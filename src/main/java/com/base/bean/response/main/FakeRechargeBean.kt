package com.base.bean.response.main

/**
 * 首页-拟微
 */
data class FakeRechargeBean(
    val costInfo: String
)
