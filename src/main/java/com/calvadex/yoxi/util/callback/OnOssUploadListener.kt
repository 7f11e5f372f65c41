/*
 * Upload result callback: success carries an image URL, and failure carries an exception that may
 * be null.
 */
package com.calvadex.yoxi.util.callback

interface OnOssUploadListener {
    fun onSuccess(imgUrl: String)
    fun onFailed(exception: Exception?)
}
