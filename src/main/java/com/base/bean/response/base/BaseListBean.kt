/*
 * Page of records with paging counts; records alone is nullable with no default.
 */
package com.base.bean.response.base

data class BaseListBean<T>(
    var current: Int = 0,
    var pages: Int = 0,
    var records: MutableList<T>?,
    var searchCount: Boolean = false,
    var size: Int = 0,
    var total: Int = 0

)
