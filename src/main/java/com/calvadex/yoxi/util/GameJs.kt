/*
 * Exposes methods that page scripts in a WebView can call, to drive this activity: closing it,
 * opening the main, launch, login or chat screens, reporting actions, reading the status bar
 * height and picking and uploading a picture. activityJump parses a JSON task, stores it in MMKV
 * under its taskCode and then navigates by that code. openAlbum and uploadOssFile chain together:
 * the chosen picture's compressed file is uploaded, and its URL is handed to the optional
 * listener.
 */
package com.calvadex.yoxi.util

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.webkit.JavascriptInterface
import androidx.activity.result.ActivityResultLauncher
import com.calvadex.yoxi.R
import com.calvadex.yoxi.ui.activity.chat.ChatActivity
import com.calvadex.yoxi.ui.activity.launch.LaunchActivity
import com.calvadex.yoxi.ui.activity.login.LoginActivity
import com.calvadex.yoxi.ui.activity.main.MainActivity
import com.calvadex.yoxi.util.callback.OnCommunityPictureSelectListener
import com.calvadex.yoxi.util.callback.OnOssUploadListener
import com.base.bean.intent.ActivityJumpBean
import com.base.bean.request.UserActionRequest
import com.base.library.ext.showToast
import com.base.library.mmkv.MMKVUtil
import com.base.library.ui.BaseLibraryActivity
import com.base.library.util.JsonUtil
import com.base.library.util.LogUtil
import com.base.library.util.UserActionUtil
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

/**
 * @description 游戏JS
 */
class GameJs constructor(
    private val mContext: BaseLibraryActivity,
    private val launch: ActivityResultLauncher<Intent>? = null,
    private val mListener: OnCommunityPictureSelectListener? = null
) {
    //关闭当前页面
    @JavascriptInterface
    fun appBack() {
        mContext.finish()
    }

    //切换到首页
    @JavascriptInterface
    fun gotoMain(msg: String) {
        Log.w("====", "gotoMain=$msg")
        mContext?.startActivity(Intent(mContext, MainActivity::class.java))
    }

    //切换到启动页页面
    @JavascriptInterface
    fun gotoLaunch(msg: String) {
        Log.w("====", "gotoLaunch=$msg")
        mContext?.startActivity(Intent(mContext, LaunchActivity::class.java))
    }

    //切换到登录页
    @JavascriptInterface
    fun gotoLogin() {
        // The optional launcher is passed through, so a null one reaches LoginActivity.start as
        // is.
        LoginActivity.start(mContext, launch)
    }

    //H5活动页跳转到对应位置
    @JavascriptInterface
    fun activityJump(json: String) {
        LogUtil.w("activityJump=$json")
        val bean = JsonUtil.getObjFromJson(json, ActivityJumpBean::class.java)
        bean?.run {
            // Target becomes "activityCode,id", or just the id when activityCode is null; for
            // example activityCode "A1" and id 7 give "A1,7".
            bean.target = "${activityCode?.run { "$this," } ?: ""}${bean.id}"
            // A null taskCode is stored under an empty key; "install_game" is the same key
            // DownloadApkUtil passes to H5MissionUtil.finishH5Mission after starting a download.
            MMKVUtil.encodeParcelable(bean.taskCode ?: "", bean)
            // Codes other than these three are only stored, with no navigation.
            when (bean.taskCode) {
                "install_game" -> mContext.startActivity(Intent(mContext, MainActivity::class.java).putExtra("position", 1))
                "recharge" -> mContext.startActivity(Intent(mContext, MainActivity::class.java).putExtra("position", 3))
                "customer_service" -> {
                    ChatActivity.start(mContext)
                    mContext.finish()
                }
            }
        }

    }

    //获取手机状态栏高度
    @JavascriptInterface
    fun getStatusBarHeight(): Int {
        // Converts the pixel height to dp, truncated; for example 72 px at density 3.0 returns 24.
        return (mContext.getStatusBarHeight() / mContext.resources.displayMetrics.density).toInt()
    }

    //隐藏软键盘
    @JavascriptInterface
    fun hideSoftKeyboard() {
        mContext.hideSoftKeyboard()
    }

    //上报大数据埋点
    @JavascriptInterface
    fun addBuriedPoint(request: String) {
        // The raw JSON string is decoded here and handed on without further checks.
        val entity = JsonUtil.getObjFromJson(request, UserActionRequest::class.java)
        UserActionUtil.uploadH5Action(entity)
    }

    //打开相册选择图片
    @JavascriptInterface
    fun openAlbum() {
        PictureSelectUtil.selectSinglePicture(mContext as Activity,
            object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    result?.let {
                        // Only the first selected item's compressed path is uploaded.
                        uploadOssFile(it[0].compressPath)
                    }
                }

                override fun onCancel() {

                }

            },
            false)
    }

    /**
     * 上传图片到OSS
     */
    private fun uploadOssFile(filePath: String) {
        // The loading dialog is hidden on both success and failure, so each path must reach one
        // callback.
        mContext.showLoadingDialog()
        mContext.lifecycle.let { mLifeCycle ->
            AliOssUtil.uploadFile(filePath, mLifeCycle, object : OnOssUploadListener {
                override fun onSuccess(imgUrl: String) {
                    mContext.hideLoadingDialog()
                    // Without a listener the uploaded URL is dropped.
                    mListener?.onPictureSelect(imgUrl)
                }

                override fun onFailed(exception: Exception?) {
                    mContext.hideLoadingDialog()
                    mContext.getString(R.string.upload_failed).showToast()
                }
            })
        }
    }

}
