/*
 * Wraps a single read-only order number; equality and copying come from the data class.
 */
package com.base.bean.request.order

data class DeleteOrderRequest(
    val orderNum: String,
)
