package com.base.bean.request

/**
 * Path and step fields are var, so they can be reassigned after construction.
 */
data class UserActionRequest(
    val eventActionDescribe: String,//用户操作描述
    val eventActionCode: String,//用户操作码
    var lastEventActionCode: String,//上一个操作码
    var pathCode: String,//用户路径操作码
    var step: String,//用户路径校验标识
    val businessId: String? = null,//操作业务id
    val businessType: String? = null,//操作业务类型
    val keyword: String? = null//搜索关键词
)
