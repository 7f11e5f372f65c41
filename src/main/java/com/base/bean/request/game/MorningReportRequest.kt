/*
 * Pages entries of one integer type, with a default page size of ten.
 */
package com.base.bean.request.game

data class MorningReportRequest(
    var type: Int,
    var pageNum: Int,
    var pageSize: Int = 10
)
