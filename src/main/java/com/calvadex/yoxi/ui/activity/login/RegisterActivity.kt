/*
 * Runs the phone registration screen, where the user asks for an SMS verification code and then
 * registers with phone, code and an invite code when the settings require one. Every click goes
 * through onClick, which sends requests through the view model; the observers in initObserve react
 * to each result. verifyCodePhone is shared between the two steps: the get-code click records the
 * phone number, and the register click accepts only that same number. A successful registration
 * closes the screen.
 */
package com.calvadex.yoxi.ui.activity.login

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.calvadex.yoxi.R
import com.calvadex.yoxi.databinding.ActivityRegisterBinding
import com.calvadex.yoxi.http.viewmodel.BaseAppViewModel
import com.calvadex.yoxi.ui.activity.webview.TextViewActivity
import com.base.bean.enumb.AgreementType
import com.base.bean.enumb.UserActionEnum
import com.base.bean.request.login.RegisterRequest
import com.base.bean.request.login.VerifyCodeRequest
import com.base.bean.request.user.MobileMsgRequest
import com.base.bean.response.common.CommonSettingBean
import com.base.library.ext.addViewListener
import com.base.library.ext.isHttpSuccess
import com.base.library.ext.isPhone
import com.base.library.ext.showToast
import com.base.library.ext.toHtml
import com.base.library.ui.BaseViewModelActivity
import com.base.library.ui.delegate.ActivityViewBindingProperty
import com.base.library.ui.delegate.activityIntent
import com.base.library.ui.delegate.findRootView
import com.base.library.util.AppUtil
import com.base.library.util.ClickUtil
import com.base.library.util.UserActionUtil

/**
 * onClick picks its branch by comparing the clicked view with the binding views that initListener
 * registered.
 */
class RegisterActivity : BaseViewModelActivity<BaseAppViewModel>() , View.OnClickListener{

    /**
     * Binds the layout's root view, found by findRootView, to the generated binding.
     */
    private val mBinding: ActivityRegisterBinding by ActivityViewBindingProperty {
        ActivityRegisterBinding.bind(it.findRootView())
    }
    /**
     * start stores extras under the keys "mPhone" and "mCommonBean", which match these property
     * names; an empty string and a default CommonSettingBean are the fallbacks.
     */
    private val mPhone: String by activityIntent("")
    private val mCommonBean: CommonSettingBean by activityIntent(CommonSettingBean())
    /**
     * Holds the trimmed phone text from the last get-code click. It is assigned before validation,
     * so it can hold an invalid number.
     */
    private var verifyCodePhone = ""

    companion object {
        /**
         * @param phone 传递登录的手机号码进来
         */
        fun start(context: Context?, phone: String? = null, bean: CommonSettingBean? = null) {
            UserActionUtil.uploadAction(UserActionEnum.LOGIN_TO_REGISTER, isUploadNow = false)
            context?.startActivity(
                Intent(context, RegisterActivity::class.java)
                    .putExtra("mPhone", phone)
                    .putExtra("mCommonBean", bean)
            )
        }
    }

    override fun getViewModel(): BaseAppViewModel = ViewModelProvider(this)[BaseAppViewModel::class.java]

    override fun getLayoutId(): Int = R.layout.activity_register

    /**
     * initListener runs before setText, so the text watcher also fires for the prefilled phone. A
     * valid prefilled number enables the get-code button at once.
     */
    override fun initView() {
        super.initView()
        fullScreen()
        initListener()
        mBinding.etPhone.setText(mPhone)
        mBinding.tvGetCode.clearCountDown()
        showSoftInput(mBinding.etPhone)
        mBinding.tvToLogin.text = getString(R.string.register_to_login).toHtml()

        // The same appInputRegistCode flag makes the invite code mandatory in onClick, so the
        // field is visible exactly when it is required.
        if (mCommonBean.appInputRegistCode) {
            mBinding.groupInviteCode.visibility = View.VISIBLE
        } else {
            mBinding.groupInviteCode.visibility = View.GONE
        }
    }

    private fun initListener() {
        addViewListener(
            this@RegisterActivity,
            listOf(
                mBinding.tvGetCode,
                mBinding.tvRegister,
                mBinding.tvToLogin,
                mBinding.tvUserProtocol,
                mBinding.tvPrivacyPolicy
            )
        )
        mBinding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(char: CharSequence?, start: Int, count: Int, after: Int) {  }
            override fun onTextChanged(char: CharSequence?, start: Int, before: Int, count: Int) { }
            override fun afterTextChanged(char: Editable?) {
                // A null Editable makes the safe-call chain null, which is not equal to true. For
                // example, text "abc" fails isPhone, so the button is disabled and the unable icon
                // is shown.
                if (char?.toString()?.isPhone() == true) {
                    mBinding.tvGetCode.isEnabled = true
                    mBinding.ivPhoneStatus.setImageResource(R.drawable.ic_common_status_enable)
                } else {
                    mBinding.tvGetCode.isEnabled = false
                    mBinding.ivPhoneStatus.setImageResource(R.drawable.ic_common_status_unable)
                }
            }
        })
    }

    override fun initObserve() {
        // The countdown starts only on a successful result; after a failure the get-code button
        // stays usable.
        mViewModel.getVerifyCodeData.observe(this) { resultBean ->
            if (isHttpSuccess(resultBean)) {
                showToast(resultBean.message)
                mBinding.tvGetCode.startCountDown()
            }
        }
        // On success this records the action, shows the server's message and finishes, returning
        // to the screen underneath.
        mViewModel.registerData.observe(this) { resultBean ->
            if (isHttpSuccess(resultBean)) {
                UserActionUtil.uploadAction(UserActionEnum.REGISTER_REGISTER, isUploadNow = false)
                showToast(resultBean.message)
                finish()
            }
        }
    }

    override fun onClick(v: View?) {
        // Fast repeated clicks are dropped before any branch runs, which guards against duplicate
        // requests.
        if (ClickUtil.isFastClick()) return
        if (v == mBinding.tvGetCode) {
            verifyCodePhone = mBinding.etPhone.text.toString().trim()
            if (!verifyCodePhone.isPhone()) {
                showToast(getString(R.string.toast_input_valid_phone))
                return
            }
            showLoadingDialog()
            // The result arrives through getVerifyCodeData, observed in initObserve.
            mViewModel.getVerifyCode(VerifyCodeRequest(verifyCodePhone, 4097))
        } else if (v == mBinding.tvRegister) {
            // The checks run in this order: invite code, phone match, then code. If a code was
            // requested for one number and the field was then edited to another, the user sees the
            // not-same toast and no request is sent.
            val inviteCode = mBinding.etInviteCode.text.toString().trim()
            if (mCommonBean.appInputRegistCode && inviteCode.isEmpty()) {
                showToast(getString(R.string.toast_please_input_invite_code))
                return
            }
            val phone = mBinding.etPhone.text.toString().trim()
            if (phone != verifyCodePhone) {
                showToast(getString(R.string.toast_phone_not_same))
                return
            }
            val code = mBinding.etVerifyCode.text.toString().trim()
            if (code.isEmpty()) {
                showToast(getString(R.string.toast_please_input_code))
                return
            }
            showLoadingDialog()
            // The device and app details sent with registration are collected from AppUtil.
            val mobileMsg = MobileMsgRequest(
                orgCode = "bfvip008",
                appVersionCode = AppUtil.getVersionCode(this).toString(),
                appVersionName = AppUtil.getVersionName(this),
                factoryName = AppUtil.mobileBrand,
                model = AppUtil.mobileModel,
                systemVersion = AppUtil.systemVersionCode.toString(),
                uniCode = AppUtil.getAndroidId(this)
            )
            mViewModel.toRegister(RegisterRequest(inviteCode, phone, code, mobileMsg))
        } else if (v == mBinding.tvToLogin) {
            UserActionUtil.uploadAction(UserActionEnum.REGISTER_TO_LOGIN)
            finish()
        } else if (v == mBinding.tvUserProtocol) {
            // Both agreement links open TextViewActivity, each with its own AgreementType index.
            TextViewActivity.start(this@RegisterActivity, AgreementType.USER_PROTOCOL.index)
        } else if (v == mBinding.tvPrivacyPolicy) {
            TextViewActivity.start(this@RegisterActivity, AgreementType.PRIVACY_POLICY.index)
        }
    }
}
