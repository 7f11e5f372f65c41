package com.base.bean.request.main

/**
 *  activityId  活动id
 *  pageNum  页码
 *  pageSize  每页数量
 */
data class LimitDiscountGameRequest(
    var activityId: String,
    var pageNum: Int,
    var pageSize: Int = 10,
)
