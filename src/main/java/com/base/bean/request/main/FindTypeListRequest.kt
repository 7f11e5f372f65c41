package com.base.bean.request.main

/**
 * 发现更多
 *  id  游戏大分类id
 *  type  游戏类型
 *  pageNum  页码
 *  pageSize  每页数量
 */
data class FindTypeListRequest(
    var id: String,
    var type: Int,
    var pageNum: Int,
    var pageSize: Int = 10,
)
