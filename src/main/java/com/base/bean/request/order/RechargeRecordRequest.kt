/*
 * Paging parameters: the page number must be given, page size defaults to 10, and status has its
 * own default.
 */
package com.base.bean.request.order

data class RechargeRecordRequest(
    var pageNum: Int,
    var pageSize: Int=10,
    var status: String=""
)
