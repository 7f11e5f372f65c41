/*
 * Paging query keyed by id, defaulting to status "0" and 10 items per page.
 */
package com.base.bean.request

data class MoreGameRequest(
    var id:String,
    // 页码
    var pageNum:Int,
    var status:String="0",
    // 每页展示条数
    var pageSize:Int=10,
)
