/*
 * Shows an agreement document, chosen by an int type in the launching intent, in a WebView. The
 * companion start method writes that type. initData reads it, sets the title and requests the
 * agreement from the view model. The initObserve observer then loads the agreementData reply into
 * the WebView.
 */
package com.calvadex.yoxi.ui.activity.webview

import android.content.Context
import android.content.Intent
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import com.calvadex.yoxi.R
import com.calvadex.yoxi.databinding.ActivityWebviewBinding
import com.calvadex.yoxi.http.viewmodel.BaseAppViewModel
import com.calvadex.yoxi.ui.activity.base.BaseWebViewActivity
import com.base.bean.enumb.AgreementType
import com.base.bean.enumb.UserActionEnum
import com.base.library.ext.isHttpSuccess
import com.base.library.ui.delegate.viewBindingActivity
import com.base.library.util.UserActionUtil
import com.base.library.widget.LollipopFixedWebView

class TextViewActivity : BaseWebViewActivity<BaseAppViewModel>() {
    private val mBinding by viewBindingActivity(ActivityWebviewBinding::bind)

    override fun getViewModel(): BaseAppViewModel {
        return ViewModelProvider(this)[BaseAppViewModel::class.java]
    }

    override fun initObserve() {
        mViewModel.agreementData.observe(this) { response ->
            if (isHttpSuccess(response)) {
                // Only successful responses reach the WebView; a failed response leaves the page
                // as it was.
                loadWithOutGarbled(response.data?.content, mBinding.webView)
            }
        }
    }

    override fun initData(intent: Intent?) {
        super.initData(intent)
        mType = 2
        // With a null intent, no title is set and no request is made.
        intent?.apply {
            val type =
                getIntExtra("type", AgreementType.USER_PROTOCOL.index)
            // The int serves both as the position in AgreementType.values() and as the request
            // argument, so outside the array range this lookup throws.
            val title = AgreementType.values()[type].title
            mBinding.llTitleBar.setTitle(title)
            // 展示等待框
            showLoadingDialog()
            mViewModel.getAgreementBean(type)
        }
    }

    override fun getWebView(): LollipopFixedWebView {
        return mBinding.webView
    }

    override fun getProgressBar(): ProgressBar {
        return mBinding.progressBar
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_webview
    }

    companion object {
        fun start(context: Context?, type: Int) {
            // The action is recorded before the null check, so it is uploaded even with a null
            // context.
            UserActionUtil.uploadAction(UserActionEnum.COMMON_ARTICLE_SELF)
            context?.apply {
                startActivity(Intent(this, TextViewActivity::class.java).putExtra("type", type))
            }
        }
    }

}
