/*
 * Pages a game's comments, ten per page by default, with parentId defaulting to empty.
 */
package com.base.bean.request.game

data class GetGameCommentListRequest(
    var gameId: String,
    var pageNum: Int,
    var parentId: String = "",
    var pageSize: Int = 10
)
