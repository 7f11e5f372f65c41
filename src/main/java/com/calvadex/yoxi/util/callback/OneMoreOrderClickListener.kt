/*
 * Callback for two order actions: ordering again and opening chat.
 */
package com.calvadex.yoxi.util.callback

interface OneMoreOrderClickListener {
    fun oneMoreOrder()
    fun gotoChat()
}
