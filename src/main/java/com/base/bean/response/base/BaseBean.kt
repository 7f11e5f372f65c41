package com.base.bean.response.base

import com.google.gson.annotations.SerializedName

/**
 * 项目中对应后台返回公共字段的基类
 */
data class BaseBean<T>(
    var success: Boolean = false,
    var code: Int = 0,
    var message: String = "",
    var timestamp: Long = 0,
    var data: T?,
    // "wtf" in the response JSON. The view model sets it to the call's own input: the request, an
    // id or a list position.
    @SerializedName("wtf") var requestContext: Any?
)
