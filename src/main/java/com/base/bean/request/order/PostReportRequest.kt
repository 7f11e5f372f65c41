/*
 * Bundles an order number with a source and its description, all required and read-only.
 */
package com.base.bean.request.order

data class PostReportRequest(
    val orderNum: String,
    val source: String,
    val sourceDesc: String
)
