/*
 * Category node linked by parentId, with a mutable isSelect flag defaulting to false.
 */
package com.base.bean.response.game

data class GameCategoryBean(
    val id: Int = 0,
    val level: Int = 0,
    val name: String = "",
    val parentId: Int = 0,
    var isSelect: Boolean = false

)
