/*
 * Wraps android.util.Log behind a compile-time DEBUG switch. With DEBUG false, every level method
 * drops its message. Each method uses LOG_TAG when no tag is given.
 */
package com.base.library.util

import android.util.Log

object LogUtil {

    private const val DEBUG = false
    private const val LOG_TAG = "====="

    fun d(msg: String, tag: String = LOG_TAG) {
        if (DEBUG) Log.d(tag, msg)
    }

    fun e(msg: String, tag: String = LOG_TAG) {
        if (DEBUG) Log.e(tag, msg)
    }

    fun i(msg: String, tag: String = LOG_TAG) {
        if (DEBUG) Log.i(tag, msg)
    }

    fun v(msg: String, tag: String = LOG_TAG) {
        if (DEBUG) Log.v(tag, msg)
    }

    fun w(msg: String, tag: String = LOG_TAG) {
        if (DEBUG) Log.w(tag, msg)
    }

}
