package com.calvadex.yoxi.ui.activity.login

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.calvadex.yoxi.R
import com.calvadex.yoxi.databinding.ActivityLoginBinding
import com.calvadex.yoxi.http.viewmodel.BaseAppViewModel
import com.calvadex.yoxi.http.viewmodel.apiService
import com.calvadex.yoxi.ui.activity.launch.WelcomeActivity
import com.calvadex.yoxi.ui.activity.main.MainActivity
import com.calvadex.yoxi.ui.activity.webview.TextViewActivity
import com.calvadex.yoxi.util.umeng.PushHelper
import com.base.bean.enumb.AgreementType
import com.base.bean.enumb.UserActionEnum
import com.base.bean.eventbus.LoginSuccessEvent
import com.base.bean.request.login.LoginRequest
import com.base.bean.request.login.VerifyCodeRequest
import com.base.bean.request.user.MobileMsgRequest
import com.base.bean.response.common.CommonSettingBean
import com.base.library.ext.addViewListener
import com.base.library.ext.isHttpSuccess
import com.base.library.ext.isPhone
import com.base.library.ext.showToast
import com.base.library.mmkv.MMKVUtil
import com.base.library.ui.BaseViewModelActivity
import com.base.library.ui.delegate.ActivityViewBindingProperty
import com.base.library.ui.delegate.findRootView
import com.base.library.util.AppUtil
import com.base.library.util.ClickUtil
import com.base.library.util.UserActionUtil
import com.base.library.util.UserUtil
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * 验证码登录. A successful login stores the user, posts LoginSuccessEvent and finishes with
 * RESULT_OK, so callers that started it through a launcher can go on with what needed the login.
 */
class LoginActivity : BaseViewModelActivity<BaseAppViewModel>(), View.OnClickListener {

    private val mBinding: ActivityLoginBinding by ActivityViewBindingProperty {
        ActivityLoginBinding.bind(it.findRootView())
    }

    /**
     * The login page configuration stored by the launch page; without one the bean's defaults
     * apply.
     */
    private val mCommonBean: CommonSettingBean by lazy {
        MMKVUtil.decodeParcelable("login_page_configuration", CommonSettingBean::class.java)
            ?: CommonSettingBean()
    }
    private var verifyCodePhone = ""

    companion object {
        /**
         * @param launcher 需要登录结果时传入, 登录成功返回RESULT_OK
         */
        fun start(context: Context?, launcher: ActivityResultLauncher<Intent>? = null) {
            UserActionUtil.uploadAction(UserActionEnum.LOGIN_TO_LOGIN, isUploadNow = false)
            context?.let {
                val intent = Intent(it, LoginActivity::class.java)
                    .putExtra("fromWelcome", it is WelcomeActivity)
                if (launcher != null) {
                    launcher.launch(intent)
                } else {
                    it.startActivity(intent)
                }
            }
        }
    }

    override fun getViewModel(): BaseAppViewModel = ViewModelProvider(this)[BaseAppViewModel::class.java]

    override fun getLayoutId(): Int = R.layout.activity_login

    override fun initView() {
        super.initView()
        fullScreen()
        initListener()
        // Reset any countdown so the button starts in its idle state.
        mBinding.tvGetCode.clearCountDown()
        mBinding.llMustAgree.visibility = View.GONE
        // Carrier one-key login needs a carrier SDK that the app does not have, so only SMS login
        // is offered.
        mBinding.tvOneKeyLogin.visibility = View.GONE
        // A separate register page is offered only when the configuration asks for one.
        mBinding.tvToRegister.visibility =
            if (mCommonBean.appIsNeedAloneRegist) View.VISIBLE else View.GONE
        showSoftInput(mBinding.etPhone)
    }

    private fun initListener() {
        addViewListener(
            listOf(
                mBinding.tvGetCode,
                mBinding.tvLogin,
                mBinding.tvToRegister,
                mBinding.tvUserProtocol,
                mBinding.tvPrivacyPolicy
            )
        )
        mBinding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(char: CharSequence?, start: Int, count: Int, after: Int) {  }
            override fun onTextChanged(char: CharSequence?, start: Int, before: Int, count: Int) { }
            override fun afterTextChanged(char: Editable?) {
                // Only a valid phone enables the get-code button; onClick checks the number again.
                mBinding.tvGetCode.isEnabled = char?.toString()?.isPhone() == true
            }
        })
        mBinding.cbAgree.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                mBinding.llMustAgree.visibility = View.GONE
            }
        }
    }

    override fun initObserve() {
        mViewModel.getVerifyCodeData.observe(this) { resultBean ->
            if (isHttpSuccess(resultBean)) {
                showToast(resultBean.message)
                // The countdown starts only after the server accepts the request.
                mBinding.tvGetCode.startCountDown()
            }
        }
    }

    override fun onClick(v: View?) {
        // One guard for every button, so a double tap cannot send two code or login requests.
        if (ClickUtil.isFastClick()) return
        if (v == mBinding.tvGetCode) {
            // Remember which number the code was sent to; login is refused unless the phone field
            // still matches it.
            verifyCodePhone = mBinding.etPhone.text.toString().trim()
            if (!verifyCodePhone.isPhone()) {
                showToast(getString(R.string.toast_input_valid_phone))
                return
            }
            showLoadingDialog()
            mViewModel.getVerifyCode(VerifyCodeRequest(verifyCodePhone))
        } else if (v == mBinding.tvLogin) {
            val phone = mBinding.etPhone.text.toString().trim()
            if (!phone.isPhone()) {
                showToast(getString(R.string.toast_input_valid_phone))
                return
            }
            if (phone != verifyCodePhone) {
                showToast(getString(R.string.toast_phone_not_same))
                return
            }
            val code = mBinding.etVerifyCode.text.toString().trim()
            if (code.isEmpty()) {
                showToast(getString(R.string.toast_please_input_code))
                return
            }
            // The agreement must be ticked; the hint next to it says so.
            if (!mBinding.cbAgree.isChecked) {
                mBinding.llMustAgree.visibility = View.VISIBLE
                return
            }
            toLogin(phone, code)
        } else if (v == mBinding.tvToRegister) {
            RegisterActivity.start(this, mBinding.etPhone.text.toString().trim(), mCommonBean)
        } else if (v == mBinding.tvUserProtocol) {
            TextViewActivity.start(this@LoginActivity, AgreementType.USER_PROTOCOL.index)
        } else if (v == mBinding.tvPrivacyPolicy) {
            TextViewActivity.start(this@LoginActivity, AgreementType.PRIVACY_POLICY.index)
        }
    }

    private fun toLogin(phone: String, code: String) {
        showLoadingDialog()
        val mobileMsg = MobileMsgRequest(
            "bfvip008",
            AppUtil.getVersionCode(this).toString(),
            AppUtil.getVersionName(this),
            AppUtil.mobileBrand,
            AppUtil.mobileModel,
            AppUtil.systemVersionCode.toString(),
            AppUtil.getAndroidId(this)
        )
        // A failed request hides the loading dialog and shows the error toast.
        lifecycleScope.launch(CoroutineExceptionHandler { _, throwable ->
            onHttpLoadFailed(throwable)
        }) {
            val resultBean = apiService.toLogin(
                LoginRequest(telphone = phone, infoDTO = mobileMsg, verifyCode = code)
            )
            if (isHttpSuccess(resultBean)) {
                UserActionUtil.uploadAction(UserActionEnum.LOGIN_LOGIN, isUploadNow = false)
                UserUtil.saveUserInfo(resultBean.data)
                // The push tags follow the logged-in user, as logout puts the guest tag back.
                PushHelper.addPushTag(this@LoginActivity)
                showToast(resultBean.message)
                EventBus.getDefault().post(LoginSuccessEvent())
                setResult(RESULT_OK)
                // The welcome pages stay beneath this page with no main page under them, so the
                // first run goes on to the main page (which closes them) instead of back to them.
                if (intent.getBooleanExtra("fromWelcome", false)) {
                    MainActivity.startActivity(this@LoginActivity)
                }
                finish()
            }
        }
    }
}
