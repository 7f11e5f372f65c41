/*
 * Hosts the Compose feedback form FeedbackDetailFrame under a white status bar and reacts to the
 * result the view model posts on feedbackData.
 */
package com.calvadex.yoxi.ui.activity.mine

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.calvadex.yoxi.R
import com.calvadex.yoxi.http.viewmodel.BaseAppViewModel
import com.base.bean.enumb.UserActionEnum
import com.base.library.ext.isHttpSuccess
import com.base.library.ext.setStatusColor
import com.base.library.ext.showToast
import com.base.library.ui.BaseComposeActivity
import com.calvadex.yoxi.ui.compose.mine.FeedbackDetailFrame
import com.base.library.util.UserActionUtil

/**
 * 意见反馈
 */
class FeedbackActivity : BaseComposeActivity() {

    //-----------------------------------------vm---------------------------------------------

    private val mViewModel by viewModels<BaseAppViewModel>()

    //-----------------------------------------override---------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On success it records MINE_FEEDBACK_SUBMIT as a user action, toasts the reply message
        // and closes the screen. Any other reply only toasts its message, leaving the form open
        // for another try.
        mViewModel.feedbackData.observe(this) {
            if (isHttpSuccess(it)) {
                UserActionUtil.uploadAction(UserActionEnum.MINE_FEEDBACK_SUBMIT)
                it.message.showToast()
                finish()
            } else it.message.showToast()
        }
        this.setStatusColor(R.color.white)
        setContent {
            FeedbackDetailFrame()
        }
    }

}
