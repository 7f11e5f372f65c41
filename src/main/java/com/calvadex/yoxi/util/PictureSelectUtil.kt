/*
 * Opens the PictureSelector gallery for images only, in a single-pick mode or a multi-pick mode.
 * Both modes compress, lock portrait orientation, use the WeChat style and load thumbnails with
 * PictureSelectImageEngine. Picked media comes back through the listener passed to forResult.
 */
package com.calvadex.yoxi.util

import android.app.Activity
import android.content.pm.ActivityInfo
import com.calvadex.yoxi.R
import com.calvadex.yoxi.util.loader.PictureSelectImageEngine
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

object PictureSelectUtil {

    fun selectSinglePicture(
        activity: Activity,
        listener: OnResultCallbackListener<LocalMedia>,
        needCrop: Boolean = true
    ) {
        // needCrop defaults to true here. It is always passed on, so openSinglePicture's own
        // default of false is not used by this caller.
        openSinglePicture(activity, listener, needCrop)
    }

    /**
     * 单选相册
     */
    private fun openSinglePicture(
        activity: Activity,
        listener: OnResultCallbackListener<LocalMedia>,
        needCrop: Boolean = false
    ) {
        val selector = PictureSelector.create(activity)
        // If create returns null, nothing opens and the listener is never called.
        selector?.let {
            val model = it.openGallery(PictureMimeType.ofImage())
            // With crop on, the user must cut a fixed 1:1 square, and rotation is turned off.
            if (needCrop) {
                model.isEnableCrop(true)
                model.withAspectRatio(1, 1)
                model.rotateEnabled(false)
            }
            model.isPageStrategy(true, true)
            model.imageEngine(PictureSelectImageEngine())
            model.selectionMode(PictureConfig.SINGLE) // 单选
            model.isCompress(true)
            model.theme(R.style.PictureDefaultStyle)
            model.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT)
            model.isWeChatStyle(true)
            model.forResult(listener)
        }
    }

    fun selectMultiplePicture(
        activity: Activity,
        listener: OnResultCallbackListener<LocalMedia>,
        maxSelectNum: Int = 9
    ) {
        // Unlike the single mode, this sets no crop, theme or selection mode. It caps the count at
        // maxSelectNum, which defaults to 9.
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(PictureSelectImageEngine())
            .isCompress(true)
            .maxSelectNum(maxSelectNum)
            .isPageStrategy(true, true)
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT)
            .isWeChatStyle(true)
            .forResult(listener)
    }
}
