/*
 * Asks for one page of a category by id, ten items per page unless pageSize is given.
 */
package com.base.bean.request.game

data class GameCategoryListRequest(
    var id: Int,
    var pageNum: Int,
    var pageSize: Int = 10
)
