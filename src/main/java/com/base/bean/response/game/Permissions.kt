/*
 * Wraps a list of AdditionalProperties1 entries, which defaults to an empty list.
 */
package com.base.bean.response.game

data class Permissions(
    val additionalProperties1: List<AdditionalProperties1> = listOf()
)
