package com.base.bean.request

/**
 * Only name and pageNum must be given. pageSize falls back to 10.
 */
data class SearchGameRequest(
    //  名称
    var name:String,
    // 页码
    var pageNum:Int,
    // 每页展示条数 默认10
    var pageSize:Int=10,
)
