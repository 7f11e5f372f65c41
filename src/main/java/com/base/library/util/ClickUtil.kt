/*
 * Debounces clicks process-wide. A call within 600 ms of the last accepted click returns true and
 * leaves the timer unchanged, so only accepted clicks move the window.
 */
package com.base.library.util

object ClickUtil {

    private var lastClickTime = 0L

    private const val CLICK_INTERVAL = 600

    fun isFastClick(): Boolean {
        val currentTime = System.currentTimeMillis()

        if (currentTime - lastClickTime < CLICK_INTERVAL) {
            return true
        }

        lastClickTime = currentTime
        return false
    }

}
