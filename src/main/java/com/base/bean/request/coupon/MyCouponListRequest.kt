/*
 * Carries a coupon status filter and a page number; page size defaults to ten.
 */
package com.base.bean.request.coupon

data class MyCouponListRequest(
    val status: Int, val pageNum: Int, val pageSize: Int = 10
)
