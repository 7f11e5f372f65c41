/*
 * Holds one article's summary fields, its content blocks and the current like state.
 */
package com.base.bean.response.main

/**
 * Only likeSum and isLike can be changed after creation, and contentVOS may be null.
 */
data class TodayArticleListBean(
    val contentVOS: List<TodayArticleDetailBean>? = null,
    val cover: String = "",
    val id: String = "",
    var likeSum: Int = 0,
    val name: String = "",
    val intro: String = "",
    val showAuthor: String = "",
    val updatedTime: String = "",
    val visitSum: String = "",

    var isLike: Boolean = false
)
