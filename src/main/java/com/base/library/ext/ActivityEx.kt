/*
 * Provides extension helpers for starting an activity by type, judging a BaseBean response and
 * colouring the status bar. The three isHttpSuccess overloads may first hide the loading dialog,
 * then hand off to checkHttpResult, whose Boolean they return. That result is true only for
 * HTTP_SUCCESS. For HTTP_TOKEN_INVALIDATION it toasts the message, opens the login screen, calls
 * UserUtil.clear() and may finish the current activity. Every other code returns false, with a
 * toast when asked.
 */
package com.base.library.ext

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.base.bean.response.base.BaseBean
import com.base.library.R
import com.base.library.constants.HTTP_SUCCESS
import com.base.library.constants.HTTP_TOKEN_INVALIDATION
import com.base.library.ui.BaseComposeActivity
import com.base.library.ui.BaseLibraryActivity
import com.base.library.ui.BaseLibraryFragment
import com.base.library.util.UserUtil

/**
 * @Description 常用页面拓展函数
 */
inline fun <reified T : Activity> Context?.gotoActivity() {
    // A null receiver starts nothing, and the Intent names T directly.
    this?.startActivity(Intent(this, T::class.java))
}


fun <T> BaseLibraryActivity.isHttpSuccess(
    baseBean: BaseBean<T>,
    isDismissLoading: Boolean = true,
    isShowToast: Boolean = true
) = run {
    if (isDismissLoading) {
        hideLoadingDialog()
    }
    // run yields this Boolean. For example, code 10200 gives true and 10500 gives false.
    checkHttpResult(this, baseBean, isShowToast)
}


fun <T> BaseComposeActivity.isHttpSuccess(
    baseBean: BaseBean<T>,
    isDismissLoading: Boolean = true,
    isShowToast: Boolean = true
) = run {
    if (isDismissLoading) {
        hideLoadingDialog()
    }
    checkHttpResult(this, baseBean, isShowToast)
}


fun <T> BaseLibraryFragment.isHttpSuccess(
    baseBean: BaseBean<T>,
    isDismissLoading: Boolean = true,
    isShowToast: Boolean = true
) = run {
    if (isDismissLoading) {
        hideLoadingDialog()
    }

    // The fragment's context is null when it is not attached, and then the token branch skips
    // opening the login screen and finishing.
    checkHttpResult(this.context, baseBean, isShowToast)
}


private fun <T> checkHttpResult(
    context: Context?,
    baseBean: BaseBean<T>,
    showToast: Boolean = true
): Boolean {
    return when (baseBean.code) {
        HTTP_SUCCESS -> true
        // This branch toasts even when showToast is false, so code 10600 always shows its message.
        HTTP_TOKEN_INVALIDATION -> {
            baseBean.message.showToast()
            if (baseBean.code == HTTP_TOKEN_INVALIDATION) {
                if (context != null) {
                    val intent = Intent()
                    // The login screen is named by a string, so the compiler does not check it.
                    intent.setClassName(context, "com.calvadex.yoxi.ui.activity.login.LoginActivity")
                    context.startActivity(intent)
                }
                UserUtil.clear()
                // The check compares the simple class name, and finish happens only when the
                // context is a BaseLibraryActivity.
                if (context?.javaClass?.simpleName != "MainActivity") {
                    (context as? BaseLibraryActivity)?.finish()
                }
            }
            false
        }
        else -> {
            if (showToast) {
                baseBean.message.showToast()
            }
            false
        }
    }
}

/**
 * The colour resource id is resolved against this activity before being set.
 */
fun Activity.setStatusColor(@ColorRes colorRes: Int = R.color.base_orange_light) {
    this.window?.statusBarColor = ContextCompat.getColor(this, colorRes)
}
