/*
 * Holds tip text, a show flag and selection strings, all nullable.
 */
package com.base.bean.response.recharge

data class PostReportBean(
    val tipContent: String?,
    val showText: String?,
    val isShow: Boolean?,
    val selections: List<String>?
)
