package com.base.bean.response.base

/**
 * 项目中对应后台返回公共字段的基类
 */
data class BaseBean<T>(
    var success: Boolean = false,
    var code: Int = 0,
    var message: String = "",
    var timestamp: Long = 0,
    var data: T?,
    var wtf: Any?
)
