/*
 * Callback that passes the path of one selected picture as a string.
 */
package com.calvadex.yoxi.util.callback

/**
 * 意见反馈  选择照片
 */
interface OnCommunityPictureSelectListener {
    fun onPictureSelect(imgPath: String)
}
