/*
 * Shows the app version and opens the user agreement, privacy policy and about pages, or runs an
 * update check. initView fills in the version name and registers this activity as the click
 * listener for four views. onClick drops rapid repeated taps, then routes by view id. The three
 * text pages go to TextViewActivity with an AgreementType index. The update check goes through
 * XUpdate, using UpdateUtil as its HTTP service and MyUpdatePrompter as its prompter.
 */
package com.calvadex.yoxi.ui.activity.mine

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.base.library.ext.addViewListener
import com.base.library.ext.showToast
import com.base.library.ui.delegate.viewBindingActivity
import com.calvadex.yoxi.R
import com.calvadex.yoxi.databinding.ActivityAboutUsBinding
import com.calvadex.yoxi.http.viewmodel.BaseAppViewModel
import com.calvadex.yoxi.ui.activity.webview.TextViewActivity
import com.calvadex.yoxi.ui.fragment.update.MyUpdatePrompter
import com.calvadex.yoxi.util.UpdateUtil
import com.base.bean.enumb.AgreementType
import com.base.library.http.HttpUrlUtil
import com.base.library.ui.BaseViewModelActivity
import com.base.library.util.AppUtil
import com.base.library.util.ClickUtil
import com.xuexiang.xupdate.XUpdate

/**
 * 关于我们
 */
class AboutUsActivity :BaseViewModelActivity<BaseAppViewModel>(), View.OnClickListener{

    private val mBinding: ActivityAboutUsBinding by viewBindingActivity()

    override fun getViewModel(): BaseAppViewModel = ViewModelProvider(this)[BaseAppViewModel::class.java]

    override fun getLayoutId(): Int = R.layout.activity_about_us

    override fun initView() {
        super.initView()

        mBinding.tvVersionName.text = AppUtil.getVersionName(this)
        addViewListener(this, listOf(
            mBinding.llAboutUs,
            mBinding.llCheckUpdate,
            mBinding.tvUserProtocol,
            mBinding.tvPrivacyPolicy))
    }

    /**
     * Nothing is observed here; the body is empty.
     */
    override fun initObserve() {

    }

    override fun onClick(v: View?) {
        // Dropping rapid taps keeps one tap from opening a page or starting a check twice.
        if(ClickUtil.isFastClick()){
            return
        }
        when(v?.id){
            R.id.tv_user_protocol ->{ //用户协议
                //注册协议
                TextViewActivity.start(this, AgreementType.USER_PROTOCOL.index)
            }
            R.id.tv_privacy_policy ->{ //隐私声明
                //隐私声明
                TextViewActivity.start(this, AgreementType.PRIVACY_POLICY.index)
            }

            R.id.ll_about_us ->{ //关于我们

                TextViewActivity.start(this, AgreementType.ABOUT_US.index)
            }
            R.id.ll_check_update ->{ //检查更新

                // The installed version code is captured before the check so the completion
                // callback can compare against it.
                val versionCode = AppUtil.getVersionCode(this).toInt()

                // This dialog is hidden only inside onComplete, so it stays visible until
                // UpdateUtil reports back.
                showLoadingDialog()
                XUpdate.newBuild(this)
                    .updateUrl(HttpUrlUtil.BASE_HTTP_URL)
                    .updateHttpService(UpdateUtil(object :UpdateUtil.OnCheckUpdateCompleteListener{
                        override fun onComplete(latestVersionCode: Int) {
                            hideLoadingDialog()
                            // With installed version 12, a latest version of 12 shows the "already
                            // the latest version" toast, while 13 shows nothing here.
                            if(versionCode >= latestVersionCode){

                                "当前已经是最新版本".showToast()
                            }
                        }
                    }))
                    .updatePrompter(MyUpdatePrompter(this))
                    .update()
            }
        }
    }
}
