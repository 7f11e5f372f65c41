/*
 * Callback with one method for a delete action from a bottom operation area.
 */
package com.calvadex.yoxi.util.callback

interface OnBottomOperateListener {
    fun onDelete()
}
