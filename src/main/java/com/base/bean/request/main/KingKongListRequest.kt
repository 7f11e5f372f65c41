package com.base.bean.request.main

/**
 * 金刚区列表
 * id 游戏大分类id
 * pageNum 页码
 * pageSize 每页数量
 */
data class KingKongListRequest(
    var id: String,
    var pageNum: Int,
    var pageSize: Int = 10,
)
