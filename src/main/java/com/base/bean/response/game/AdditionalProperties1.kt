/*
 * Three string fields, each defaulting to empty when no value is supplied.
 */
package com.base.bean.response.game

data class AdditionalProperties1(
    val description: String = "",
    val label: String = "",
    val permission: String = ""
)
