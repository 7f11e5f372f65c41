/*
 * Shows an arbitrary URL, with an optional title, in a WebView that exposes the same "GameJs"
 * bridge. start adds a token to the given URL and passes it with the title as extras. initData
 * reads them back, sets the title bar and loads the page. When login finishes, the page receives
 * the token through appGetToken.
 */
package com.calvadex.yoxi.ui.activity.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.webkit.WebSettings
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.calvadex.yoxi.R
import com.calvadex.yoxi.databinding.ActivityWebviewBinding
import com.calvadex.yoxi.http.viewmodel.BaseAppViewModel
import com.calvadex.yoxi.ui.activity.base.BaseWebViewActivity
import com.calvadex.yoxi.util.GameJs
import com.base.library.ui.delegate.ActivityViewBindingProperty
import com.base.library.ui.delegate.findRootView
import com.base.library.util.UserUtil
import com.base.library.widget.LollipopFixedWebView

class NormalWebViewActivity : BaseWebViewActivity<BaseAppViewModel>() {

    companion object {

        /**
         * Unlike the community screen, the url is used as given with no base prefix. A null title
         * is stored as is, and initData reads it back as "".
         */
        fun start(context: Context?, url: String, title: String? = null) {
            val urlStr = getUrlWithToken(url)
            context?.startActivity(
                Intent(
                    context,
                    NormalWebViewActivity::class.java
                ).putExtra("url", urlStr).putExtra("title", title)
            )
        }
    }

    private val mBinding: ActivityWebviewBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityWebviewBinding.bind(findRootView(activity))
    }

    override fun initView() {
        super.initView()
        (mBinding.webView.layoutParams as? LinearLayout.LayoutParams)?.let {
            it.setMargins(0, 0, 0, 0)
            mBinding.webView.layoutParams = it
        }
        mBinding.webView.addJavascriptInterface(GameJs(this, loginLaunch), "GameJs")
        // LOAD_NO_CACHE makes the WebView fetch pages from the network instead of its HTTP cache.
        mBinding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_webview
    }

    override fun initObserve() {
    }

    override fun getViewModel(): BaseAppViewModel = ViewModelProvider(this).get(BaseAppViewModel::class.java)

    override fun getWebView(): LollipopFixedWebView {
        return mBinding.webView
    }

    override fun getProgressBar(): ProgressBar {
        return mBinding.progressBar
    }

    override fun initData(intent: Intent?) {
        super.initData(intent)
        mType = 1
        intent?.apply {
            var mUrl = getStringExtra("url") ?: ""
            var mTitle = getStringExtra("title") ?: ""
            // URLs tagged "source=activity" get their margins zeroed again before loading.
            if (mUrl.contains("source=activity")) {
                (mBinding.webView.layoutParams as? LinearLayout.LayoutParams)?.let {
                    it.setMargins(0, 0, 0, 0)
                    mBinding.webView.layoutParams = it
                }
            }

            mBinding.llTitleBar.setTitle(mTitle)

            mBinding.webView.loadUrl(mUrl)
        }

    }


    /**
     * On RESULT_OK from the login screen, the page's appGetToken receives the stored token. The
     * call is posted so it runs on the view's thread.
     */
    private val loginLaunch = createActivityResult {
        if (it.resultCode == Activity.RESULT_OK) {
            mBinding.webView.post {
                mBinding.webView.loadUrl("javascript:appGetToken('${UserUtil.getUserInfo()?.token}')")
            }
        }
    }

}
