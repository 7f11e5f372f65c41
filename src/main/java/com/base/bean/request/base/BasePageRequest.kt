/*
 * Carries a page number and optional filter ids; page size defaults to ten.
 */
package com.base.bean.request.base

data class BasePageRequest constructor(
    var pageNum: Int,
    var pageSize: Int = 10,
    val id: String? = null,
    val gameId: String? = null,
    val place: String? = null,
    val runs: String? = null
)
