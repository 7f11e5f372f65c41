/*
 * Immutable request values: page name, path code, timestamp and integer type.
 */
package com.base.bean.request

data class ActivityPageRequest(
    val pageName: String,
    val pathcode: String,
    val timestamps: Long,
    val type: Int
)
