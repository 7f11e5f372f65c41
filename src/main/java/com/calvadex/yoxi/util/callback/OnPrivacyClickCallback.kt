/*
 * Callback with separate handlers for agreeing and disagreeing on a privacy prompt.
 */
package com.calvadex.yoxi.util.callback

interface OnPrivacyClickCallback {
    fun onAgreeClick()
    fun onDisagreeClick()
}
