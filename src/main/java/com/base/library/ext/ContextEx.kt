/*
 * Adds Context helpers for opening the dialer with a number and for copying text to the clipboard,
 * followed by a success toast.
 */
package com.base.library.ext

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.base.library.R

/**
 * @Description Context拓展函数
 */

fun Context.callPhone(phoneNum: String) {
    // ACTION_DIAL only fills in the number, and any exception, such as having no dialer, is
    // printed and swallowed.
    try {
        val intent = Intent(Intent.ACTION_DIAL)
        val data: Uri = Uri.parse("tel:$phoneNum")
        intent.data = data
        startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Context.copyToClipboard(text: String?) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
    val clip = ClipData.newPlainText("Label", text)
    clipboard?.setPrimaryClip(clip)
    getString(R.string.copy_success).showToast()
}
