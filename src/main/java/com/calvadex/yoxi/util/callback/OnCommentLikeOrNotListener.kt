/*
 * Callback with separate like and unlike calls, each given a comment id string.
 */
package com.calvadex.yoxi.util.callback

interface OnCommentLikeOrNotListener {
    fun like(id: String)
    fun unLike(id: String)
}
