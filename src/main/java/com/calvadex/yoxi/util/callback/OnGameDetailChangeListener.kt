/*
 * Callback with no arguments that signals a change in game detail.
 */
package com.calvadex.yoxi.util.callback

interface OnGameDetailChangeListener {
    fun onGameDetailChange()
}
