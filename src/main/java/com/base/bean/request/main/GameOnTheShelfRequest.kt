package com.base.bean.request.main

/**
 *  id	游戏大分类id
 *  pageNum  页码
 *  pageSize  每页数量
 */
data class GameOnTheShelfRequest(
    var id: String,
    var pageNum: Int,
    var pageSize: Int = 10,
)
