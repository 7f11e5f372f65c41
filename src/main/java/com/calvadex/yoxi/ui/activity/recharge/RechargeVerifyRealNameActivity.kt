/*
 * Lets the user submit an ID number and a real name for certification and reports success back to
 * the caller. Tapping next step shows a loading dialog and calls realNameCertification on
 * BaseAppViewModel, and initObserve reacts to realNameCertificationData. On a successful response
 * it records the submit action, shows the server message, marks the cached user as authenticated
 * and sets RESULT_OK before closing.
 */
package com.calvadex.yoxi.ui.activity.recharge

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import com.base.library.ext.addViewListener
import com.base.library.ext.isHttpSuccess
import com.base.library.ext.showToast
import com.base.library.ui.BaseViewModelActivity
import com.base.library.ui.delegate.ActivityViewBindingProperty
import com.base.library.ui.delegate.findRootView
import com.base.library.util.ClickUtil
import com.base.library.util.UserActionUtil
import com.base.library.util.UserUtil
import com.base.bean.enumb.UserActionEnum
import com.calvadex.yoxi.R
import com.calvadex.yoxi.databinding.ActivityRechargeVerifyRealNameBinding
import com.calvadex.yoxi.http.viewmodel.BaseAppViewModel

class RechargeVerifyRealNameActivity : BaseViewModelActivity<BaseAppViewModel>(), View.OnClickListener {

    private val mBinding: ActivityRechargeVerifyRealNameBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityRechargeVerifyRealNameBinding.bind(findRootView(activity))
    }

    override fun initObserve() {
        // When the response is not a success, this observer does nothing.
        mViewModel.realNameCertificationData.observe(this) {
            if (isHttpSuccess(it)) {
                UserActionUtil.uploadAction(UserActionEnum.COMMON_REAL_NAME_AUTHOR_SUBMIT)
                it.message.showToast()
                // Only the locally cached user info changes here. If getUserInfo returns null, the
                // update is skipped.
                UserUtil.getUserInfo()?.realNameAuthStatus = 1
                setResult(RESULT_OK)
                // The result is set before the delayed finish, so a caller using a launcher
                // receives RESULT_OK once the screen closes 500 ms after the toast.
                mBinding.tvNextStep.postDelayed({
                    finish()
                }, 500)
            }
        }
    }

    override fun getViewModel(): BaseAppViewModel = ViewModelProvider(this)[BaseAppViewModel::class.java]

    override fun getLayoutId(): Int = R.layout.activity_recharge_verify_real_name

    override fun initView() {
        super.initView()
        fullScreen()
        addViewListener(listOf(mBinding.viewTop, mBinding.tvNextStep))
    }

    override fun onClick(v: View?) {
        if (ClickUtil.isFastClick()) {
            return
        }

        // viewTop closes the screen without setting a result.
        if (v == mBinding.viewTop) {
            finish()
        } else if (v == mBinding.tvNextStep) {
            // Both fields are only trimmed. No local check is made, so empty strings are sent as
            // they are.
            val idNumber = mBinding.etIdNo.text.toString().trim()
            val realName = mBinding.etRealName.text.toString().trim()
            showLoadingDialog()
            // The ID number is passed first and the real name second.
            mViewModel.realNameCertification(idNumber,realName)
        }
    }

    companion object {

        fun startActivity(context: Context, showStep: Boolean = false, launcher: ActivityResultLauncher<Intent>? = null) {
            val intent = Intent(context, RechargeVerifyRealNameActivity::class.java).putExtra("type", showStep)
            // With a launcher, the caller gets this screen's result back. Without one, the
            // activity is started plainly and its result is not delivered to anyone.
            launcher?.launch(intent) ?: context.startActivity(intent)
        }

    }


}
