/*
 * Marks the window secure against screenshots and screen recording for subclasses, before
 * super.onCreate runs.
 */
package com.calvadex.yoxi.ui.activity.base

import android.os.Bundle
import android.view.WindowManager
import com.base.library.http.util.BaseViewModel
import com.base.library.ui.BaseViewModelActivity
import com.base.library.util.UserUtil

/**
 * @description 禁止截屏base Activity
 * @summary 在一些重要的允许不让他录屏截屏的页面 继承它
 *
 */
abstract class BaseScreenShotUnableActivity<M : BaseViewModel> : BaseViewModelActivity<M>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Only the two listed phone numbers skip the flag; with no user info both comparisons are
        // true, so the flag is set.
        if (UserUtil.getUserInfo()?.telphone != "10000000001" && UserUtil.getUserInfo()?.telphone != "10000000002") {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        super.onCreate(savedInstanceState)
    }
}
