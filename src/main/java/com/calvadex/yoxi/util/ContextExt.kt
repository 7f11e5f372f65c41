/*
 * Opens the screen that matches a content type code from a nullable context. The web-link and
 * customer-service types send a logged-out user to login first.
 */
package com.calvadex.yoxi.util

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

import com.calvadex.yoxi.R
import com.calvadex.yoxi.ui.activity.chat.ChatActivity
import com.calvadex.yoxi.ui.activity.game.GameDetailActivity
import com.calvadex.yoxi.ui.activity.login.LoginActivity
import com.calvadex.yoxi.ui.activity.webview.ArticleActivity
import com.calvadex.yoxi.ui.activity.webview.NormalWebViewActivity
import com.base.library.ext.showToast
import com.base.library.util.UserUtil

fun Context?.jumpByType(
    type: Int?,
    contentId: String,
    title: String? = null,
    linkUrl: String? = null,
    activityResult: ActivityResultLauncher<Intent>? = null
) {
    when (type) {
        // 游戏详情
        1 -> {
            GameDetailActivity.startActivity(this, contentId)
        }
        // 文章
        0 -> {
            ArticleActivity.start(this, contentId, title)
        }
        // 网页链接
        20 -> {
            // Login is required here only when a result launcher was supplied; without one the
            // page opens even for a logged-out user. A null linkUrl becomes an empty string.
            if (activityResult != null && UserUtil.isNotLogin()) {
                LoginActivity.start(this, activityResult)
                return
            }
            NormalWebViewActivity.start(this, linkUrl ?: "", title)
        }
        // 客服
        30 -> {
            // Unlike type 20, this requires login even when no launcher was given, so
            // activityResult may be null here.
            if (UserUtil.isNotLogin()) {
                LoginActivity.start(this, activityResult)
                return
            }
            ChatActivity.start(this, null, 14)
        }
        else -> {
            // Any other type, null included, ends up here and shows the invalid-type toast.
            this?.getString(R.string.toast_invalid_type).showToast()
        }
    }
}
