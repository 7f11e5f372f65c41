/*
 * Binds a new phone number to the account in two round trips. The get-code view is enabled only
 * while the field holds a valid phone number; tapping it sends a code to that number and remembers
 * the number. The title bar's right action submits that same number with the typed code as a
 * user-info change. On success the result observer uploads a user action and shows a confirmation
 * pop-up, whose callback clears the stored user, posts ModifyUserMsgEvent and opens LoginActivity.
 */
package com.calvadex.yoxi.ui.activity.mine.my

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.base.library.ext.isHttpSuccess
import com.base.library.ext.isPhone
import com.base.library.ext.showToast
import com.calvadex.yoxi.R
import com.calvadex.yoxi.databinding.ActivityModifyPhoneStep2Binding
import com.calvadex.yoxi.http.viewmodel.BaseAppViewModel
import com.calvadex.yoxi.ui.activity.login.LoginActivity
import com.calvadex.yoxi.util.PopUtil
import com.base.bean.enumb.UserActionEnum
import com.base.bean.eventbus.ModifyUserMsgEvent
import com.base.bean.request.login.VerifyCodeRequest
import com.base.bean.request.user.ModifyUserMsgRequest
import com.base.library.ui.BaseViewModelActivity
import com.base.library.ui.delegate.ActivityViewBindingProperty
import com.base.library.ui.delegate.findRootView
import com.base.library.util.ClickUtil
import com.base.library.util.UserActionUtil
import com.base.library.util.UserUtil
import org.greenrobot.eventbus.EventBus

class ModifyPhoneStep2Activity : BaseViewModelActivity<BaseAppViewModel>(), View.OnClickListener {

    private val mBinding: ActivityModifyPhoneStep2Binding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityModifyPhoneStep2Binding.bind(findRootView(activity))
    }

    /**
     * Number the latest code request was sent for; it stays empty until get code is tapped, and
     * finishBind compares the field against it.
     */
    private var verifyCodePhone = ""

    override fun initObserve() {
        mViewModel.myInfoSendVerifyCodeData.observe(this) {
            if (isHttpSuccess(it)) {
                showToast(it.message)
                mBinding.tvGetCode.startCountDown()
            }
        }
        mViewModel.modifyUserMsgData.observe(this) {
            if (isHttpSuccess(it)) {
                UserActionUtil.uploadAction(UserActionEnum.MINE_USER_DATA_PHONE_MODIFY)
                showToast(it.message)
                // The logout steps run inside the pop-up's confirm callback, not straight after
                // the success toast.
                PopUtil.showConfirmPop(
                    this, "用户手机号已修改，请重新登录",
                    {
                        mBinding.tvGetCode.clearCountDown()
                        // The stored user is cleared before the event is posted and login is
                        // opened, so those steps run after the clear.
                        UserUtil.clear()
                        EventBus.getDefault().post(ModifyUserMsgEvent(true))
                        LoginActivity.start(this)
                        finish()
                    }, "", true, false
                )
            }
        }
    }

    override fun initView() {
        super.initView()
        mBinding.tvGetCode.setOnClickListener(this)
        mBinding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Re-evaluated after every edit, so the view is disabled as soon as the text stops
                // being a valid phone number; before the first edit this code sets no state.
                mBinding.tvGetCode.isEnabled = s?.toString()?.isPhone() == true
            }
        })
        mBinding.llTitleBar.setRightText(getString(R.string.my_info_bind_phone)) {
            finishBind()
        }
    }

    override fun getLayoutId() = R.layout.activity_modify_phone_step_2

    override fun getViewModel(): BaseAppViewModel = ViewModelProvider(this).get(BaseAppViewModel::class.java)

    override fun onClick(v: View?) {
        if (ClickUtil.isFastClick()) return
        when (v?.id) {
            R.id.tv_get_code -> {
                // Captures the number at tap time. If the field is edited afterwards, finishBind
                // rejects the submit until a new code is requested.
                verifyCodePhone = mBinding.etPhone.text.toString().trim()
                if (verifyCodePhone.isPhone().not()) {
                    showToast(getString(R.string.toast_input_valid_phone))
                    return
                }
                showLoadingDialog()
                mViewModel.myInfoSendVerifyCode(VerifyCodeRequest(verifyCodePhone))
            }
        }
    }

    private fun finishBind() {
        val phone = mBinding.etPhone.text.toString().trim()
        val verifyCode = mBinding.etVerifyCode.text.toString().trim()
        // Example: a code requested for one number, followed by editing the field to another
        // number, fails here with the not-same toast. With no request yet, any non-empty field
        // also fails, because the stored number is still empty.
        if (phone != verifyCodePhone) {
            showToast(getString(R.string.toast_phone_not_same))
            return
        }
        // The code is only checked for being empty; whether it is correct is left to the server
        // response observed in modifyUserMsgData.
        if (verifyCode.isEmpty()) {
            showToast(getString(R.string.toast_please_input_code))
            return
        }

        showLoadingDialog()
        mViewModel.modifyUserMsg(
            ModifyUserMsgRequest(telphone = phone, verifyCode = verifyCode)
        )
    }
}
