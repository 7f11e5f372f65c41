/*
 * Callback with no arguments that signals a popup was dismissed.
 */
package com.calvadex.yoxi.util.callback

interface OnPopDismissListener {
    fun onPopDismiss()
}
