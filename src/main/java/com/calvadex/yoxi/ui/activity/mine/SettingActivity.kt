package com.calvadex.yoxi.ui.activity.mine

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.calvadex.yoxi.R
import com.calvadex.yoxi.databinding.ActivitySettingBinding
import com.calvadex.yoxi.http.viewmodel.BaseAppViewModel
import com.calvadex.yoxi.ui.activity.login.LoginActivity
import com.calvadex.yoxi.ui.activity.webview.TextViewActivity
import com.calvadex.yoxi.ui.fragment.update.MyUpdatePrompter
import com.calvadex.yoxi.util.PopUtil
import com.calvadex.yoxi.util.UpdateUtil
import com.calvadex.yoxi.util.umeng.PushHelper
import com.base.bean.enumb.AgreementType
import com.base.bean.enumb.UserActionEnum
import com.base.library.ext.addViewListener
import com.base.library.ext.isHttpSuccess
import com.base.library.ext.setStatusColor
import com.base.library.ext.showToast
import com.base.library.http.HttpUrlUtil
import com.base.library.ui.BaseViewModelActivity
import com.base.library.ui.delegate.ActivityViewBindingProperty
import com.base.library.ui.delegate.findRootView
import com.base.library.util.AppUtil
import com.base.library.util.ClickUtil
import com.base.library.util.LogUtil
import com.base.library.util.UserActionUtil
import com.base.library.util.UserUtil
import com.umeng.message.PushAgent
import com.xuexiang.xupdate.XUpdate

/**
 * 设置
 */
class SettingActivity : BaseViewModelActivity<BaseAppViewModel>(), View.OnClickListener {
    private val mBinding: ActivitySettingBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivitySettingBinding.bind(findRootView(activity))
    }

    companion object {
        fun start(context: Context?) {
            context ?: return
            context.startActivity(Intent(context, SettingActivity::class.java))
        }
    }

    override fun getViewModel(): BaseAppViewModel {
        return ViewModelProvider(this).get(BaseAppViewModel::class.java)
    }

    override fun initObserve() {
        super.initObserve()
        mViewModel.logoutData.observe(this) {
            if (isHttpSuccess(it)) {
                UserUtil.getUserInfo()?.let { user->
                    PushAgent.getInstance(this).deleteAlias(user.accountNum,"user"){ b, s ->
                        LogUtil.w("deleteAlias $b msg:$s")
                    }
                    PushHelper.deletePushTag(this)
                }
                showToast(it.message)
                UserUtil.clear()
                LoginActivity.start(this)
                finish()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }

    override fun initView() {
        super.initView()
        setStatusColor(R.color.white)
        mBinding.tvVersionName.text = AppUtil.getVersionName(this)
        addViewListener(
            this,
            listOf(
                mBinding.llDisclaimer,
                mBinding.llFeedback,
                mBinding.btnLogout,
                mBinding.llCheckUpdate,
                mBinding.tvUserProtocol,
                mBinding.tvPrivacyPolicy
            )
        )
    }

    override fun onResume() {
        super.onResume()
        //未登录，不显示退出登录
        if (UserUtil.isNotLogin()) {
            mBinding.btnLogout.visibility = View.GONE
        } else {
            mBinding.btnLogout.visibility = View.VISIBLE
        }
    }


    override fun onClick(v: View?) {
        if (ClickUtil.isFastClick()) return
        if (v == mBinding.llDisclaimer) {
            UserActionUtil.uploadAction(UserActionEnum.MINE_DISCLAIMER)
            TextViewActivity.start(this, AgreementType.DISCLAIMER.index)
        } else if (v == mBinding.tvUserProtocol) {
            TextViewActivity.start(this, AgreementType.USER_PROTOCOL.index)
        } else if (v == mBinding.tvPrivacyPolicy) {
            TextViewActivity.start(this, AgreementType.PRIVACY_POLICY.index)
        } else if (v == mBinding.llCheckUpdate) { //检查更新
            val currentVersionCode = AppUtil.getVersionCode(this).toInt()
            showLoadingDialog()
            XUpdate.newBuild(this)
                .updateUrl(HttpUrlUtil.BASE_HTTP_URL)
                .updateHttpService(UpdateUtil(object : UpdateUtil.OnCheckUpdateCompleteListener {
                    override fun onComplete(versionCode: Int) {
                        hideLoadingDialog()
                        if (currentVersionCode >= versionCode) {
                            showToast("当前已经是最新版本")
                        }
                    }
                }))
                .updatePrompter(MyUpdatePrompter(this))
                .update()
        } else if (UserUtil.isNotLogin()) {
            LoginActivity.start(this)
            return
        } else if (v == mBinding.llFeedback) { //意见反馈
            UserActionUtil.uploadAction(UserActionEnum.MINE_FEEDBACK)
            startActivity(Intent(this, FeedbackActivity::class.java))
        } else if (v == mBinding.btnLogout) { //退出登录
            val title = getString(R.string.confirm_to_logout)
            PopUtil.showConfirmPop(this, title, {
                UserActionUtil.uploadAction(UserActionEnum.MINE_USER_DATA_LOGOUT)
                showLoadingDialog()
                mViewModel.logout()
            })
        }
    }
}
