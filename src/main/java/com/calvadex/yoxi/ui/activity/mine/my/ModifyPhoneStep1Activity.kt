/*
 * Checks the user's current phone number before it can be changed. The number comes from the
 * stored user info. Tapping the get-code view asks the view model to send a code to it, and the
 * title bar's right action submits the typed code for checking. Two view-model LiveData streams
 * report back. A successful send starts the countdown on the get-code view, and a confirmed check
 * opens ModifyPhoneStep2Activity and finishes this screen.
 */
package com.calvadex.yoxi.ui.activity.mine.my

import android.content.Intent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.base.library.ext.isHttpSuccess
import com.base.library.ext.showToast
import com.calvadex.yoxi.R
import com.calvadex.yoxi.databinding.ActivityModifyPhoneStep1Binding
import com.calvadex.yoxi.http.viewmodel.BaseAppViewModel
import com.base.bean.request.login.VerifyCodeRequest
import com.base.library.ui.BaseViewModelActivity
import com.base.library.ui.delegate.ActivityViewBindingProperty
import com.base.library.ui.delegate.findRootView
import com.base.library.util.ClickUtil
import com.base.library.util.UserUtil

class ModifyPhoneStep1Activity : BaseViewModelActivity<BaseAppViewModel>(), View.OnClickListener {

    private val mBinding: ActivityModifyPhoneStep1Binding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityModifyPhoneStep1Binding.bind(findRootView(activity))
    }

    /**
     * Number the code is sent to; it is set only in initView and never read from an input field.
     */
    private var verifyCodePhone = ""

    override fun initObserve() {
        mViewModel.myInfoSendVerifyCodeData.observe(this) {
            if (isHttpSuccess(it)) {
                showToast(it.message)
                mBinding.tvGetCode.startCountDown()
            }
        }
        mViewModel.myInfoCheckVerifyCodeData.observe(this) {
            if (isHttpSuccess(it)) {
                // A successful response can still reject the code, so the data flag decides
                // between moving on and asking for re-entry; a failed response gets no handling in
                // this observer.
                if (it.data == true) {
                    showToast(it.message)
                    startActivity(Intent(this@ModifyPhoneStep1Activity, ModifyPhoneStep2Activity::class.java))
                    mBinding.tvGetCode.clearCountDown()
                    finish()
                } else {
                    showToast("验证码不正确，请重新输入")
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        // If there is no stored user info or telephone, an empty string is both shown in the text
        // and sent with the code request.
        verifyCodePhone = UserUtil.getUserInfo()?.telphone ?: ""
        mBinding.tvContent.text = getString(R.string.my_info_modify_phone_detail, verifyCodePhone)
        mBinding.tvGetCode.setOnClickListener(this)
        mBinding.tvGetCode.isEnabled = true
        mBinding.llTitleBar.setRightText(getString(R.string.common_next_step)) {
            val verifyCode = mBinding.etVerifyCode.text.toString().trim()
            // Input that is blank after trimming is rejected here with a toast, so no loading
            // dialog is shown and no check request starts.
            if (verifyCode.isEmpty()) {
                showToast("请输入验证码")
                return@setRightText
            }
            showLoadingDialog()
            mViewModel.myInfoCheckVerifyCode(verifyCode)
        }
    }

    override fun getLayoutId() = R.layout.activity_modify_phone_step_1

    override fun getViewModel(): BaseAppViewModel = ViewModelProvider(this).get(BaseAppViewModel::class.java)

    override fun onClick(v: View?) {
        // Taps that ClickUtil.isFastClick flags are ignored, so quick repeated taps do not fire
        // several send requests.
        if (ClickUtil.isFastClick()) return
        when (v?.id) {
            R.id.tv_get_code -> {
                showLoadingDialog()
                mViewModel.myInfoSendVerifyCode(VerifyCodeRequest(verifyCodePhone))
            }
        }
    }
}
