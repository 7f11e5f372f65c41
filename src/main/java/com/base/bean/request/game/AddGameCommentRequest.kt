/*
 * Carries a comment's content, score and game, with parentId and title defaulting to empty
 * strings.
 */
package com.base.bean.request.game

data class AddGameCommentRequest(
    var content: String,
    var gameId: String,
    var score: String,
    var parentId:String="",
    var title: String="",)
