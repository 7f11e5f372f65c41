/*
 * Shows the community site's "mine" page in a WebView, with the login flag, user id and token
 * passed as query parameters. initView wires the settings icon and configures the WebView, and
 * lazyLoad loads the URL later. Page navigation stays inside the WebView only for the community
 * base URL's scheme and host; other network links go to an external activity, and non-network
 * links show a toast. loginEvent hands id and token to the loaded page through a JavaScript call
 * and asks the shared view model for fresh user info, which initObserve saves when the request
 * succeeds.
 */
package com.calvadex.yoxi.ui.fragment.main.check

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.calvadex.yoxi.R
import com.calvadex.yoxi.databinding.FragmentMineForCheckBinding
import com.calvadex.yoxi.http.viewmodel.BaseAppViewModel
import com.calvadex.yoxi.ui.activity.mine.my.MyInfoActivity
import com.calvadex.yoxi.util.GameJs
import com.base.bean.eventbus.LoginSuccessEvent
import com.base.library.ext.addViewListener
import com.base.library.ext.isHttpSuccess
import com.base.library.ext.showToast
import com.base.library.http.HttpUrlUtil
import com.base.library.ui.BaseLibraryActivity
import com.base.library.ui.BaseViewModelFragment
import com.base.library.ui.delegate.DialogFragmentViewBindingProperty
import com.base.library.ui.delegate.FragmentViewBindingProperty
import com.base.library.util.ClickUtil
import com.base.library.util.LogUtil
import com.base.library.util.UserUtil

class MineForCheckFragment : BaseViewModelFragment<BaseAppViewModel>(R.layout.fragment_mine_for_check), View.OnClickListener {
    // Dialog fragments and plain fragments need different binding lifecycles
    private val mBinding: FragmentMineForCheckBinding by if ((this as Fragment) is DialogFragment) {
        DialogFragmentViewBindingProperty<Fragment, FragmentMineForCheckBinding> { fragment: Fragment ->
            FragmentMineForCheckBinding.bind(fragment.requireView())
        }
    } else {
        FragmentViewBindingProperty<Fragment, FragmentMineForCheckBinding> { fragment: Fragment ->
            FragmentMineForCheckBinding.bind(fragment.requireView())
        }
    }

    /**
     * Scoped to the activity, so every fragment of that activity that asks this way gets the same
     * view model and sees the same LiveData.
     */
    override fun getViewModel(): BaseAppViewModel {
        return ViewModelProvider(requireActivity()).get(BaseAppViewModel::class.java)
    }

    override fun initView() {
        super.initView()
        initListener()
        initWebView()
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // The URL is built here, so it reflects the login state at first load; onResume does not
        // reload the page.
        mBinding.webView.loadUrl(getUrl())
    }

    override fun initObserve() {
        mViewModel.userInfoData.observe(viewLifecycleOwner) { bean ->
            if (isHttpSuccess(bean)) {
                // Only successful responses are saved; a failed request leaves the stored user
                // info unchanged.
                UserUtil.saveUserInfo(bean.data)
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Checked on each resume so the icon follows login changes made while another screen was
        // in front.
        if (UserUtil.isNotLogin()) {
            mBinding.ivSetting.visibility = View.GONE
        } else {
            mBinding.ivSetting.visibility = View.VISIBLE
        }
    }

    private fun getUrl(): String {
        // With user id 42 and token abc this yields
        // "...mineBack?channel=app&islogin=1&id=42&token=abc"; with no stored user, Kotlin
        // interpolates null, giving "islogin=0&id=null&token=null".
        return HttpUrlUtil.BASE_COMMUNITY_URL + "h5/#/pages/mineBack/mineBack?channel=app&islogin=${
            if (UserUtil.isNotLogin()) {
                "0"
            } else {
                "1"
            }
        }&id=${UserUtil.getUserInfo()?.id}&token=${UserUtil.getUserInfo()?.token}"
    }

    /**
     * 初始化WebView
     */
    private fun initWebView() {
        // Colour 0 is fully transparent, so the fragment's own background shows until the page
        // paints.
        mBinding.webView.setBackgroundColor(0)
        val webSettings = mBinding.webView.settings
        webSettings.apply {

            // 打开js支持
            javaScriptEnabled = true
            // 设置文本编码
            defaultTextEncodingName = "utf-8"
            // 缩放模式
            loadWithOverviewMode = true
            //将图片调整到适合WebView的大小
            useWideViewPort = true
            //支持缩放，默认为true。是下面那个的前提。
            setSupportZoom(true)
            builtInZoomControls = true    //设置此属性，可任意比例缩放
            domStorageEnabled = true      //开启dom缓存
            loadsImagesAutomatically = true   //支持自动加载图片
            displayZoomControls = false   //隐藏缩放按钮
            blockNetworkImage = false  // 不加载WebView的内容为http的资源,设置为false来加载
            // 加载混合网络内容
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            // Every load goes to the network, so the page never shows a cached copy.
            cacheMode = WebSettings.LOAD_NO_CACHE
        }

        mBinding.webView.webViewClient = object : WebViewClient() {
            // Every branch returns true, so the WebView never navigates by itself; this method
            // alone decides whether to load, hand off or reject.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Only http and https count here, so a "tel:" or "mailto:" link shows the
                // invalid-link toast instead of opening anything.
                if (URLUtil.isNetworkUrl(url)) {
                    if (isCommunityUrl(url)) {
                        view.loadUrl(url)
                    } else {
                        openExternally(url)
                    }
                } else {
                    getString(R.string.toast_not_a_valid_link).showToast()
                }
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                LogUtil.w("onPageFinished=$url")
            }
        }
        mBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
            }
        }
        // The bridge is registered only when the host is a BaseLibraryActivity; in any other host,
        // page scripts find no GameJs object.
        if (context is BaseLibraryActivity) {
            mBinding.webView.addJavascriptInterface(GameJs(context as BaseLibraryActivity), "GameJs")
        }
    }

    /**
     * Port and path are ignored; a link with the same host in different letter case but a
     * different scheme, such as http against an https base, is treated as external.
     */
    private fun isCommunityUrl(url: String): Boolean {
        val base = Uri.parse(HttpUrlUtil.BASE_COMMUNITY_URL)
        val target = Uri.parse(url)
        // If the base URL has no host, no link matches, so every network link opens externally.
        val baseHost = base.host ?: return false
        return baseHost.equals(target.host, ignoreCase = true) &&
                base.scheme.equals(target.scheme, ignoreCase = true)
    }

    private fun openExternally(url: String) {
        // runCatching catches the failure when no installed app can handle the intent, showing the
        // toast instead of crashing.
        runCatching {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }.onFailure {
            getString(R.string.toast_not_a_valid_link).showToast()
        }
    }

    private fun initListener() {
        addViewListener(this, listOf(mBinding.ivSetting))
    }

    override fun onClick(v: View?) {
        // Drops taps that come too soon after the previous one, so the screen cannot be opened
        // twice.
        if (ClickUtil.isFastClick()) return

        when (v) {
            mBinding.ivSetting -> {
                // context is null once the fragment is detached; the click is then ignored.
                context?.run {
                    startActivity(Intent(this, MyInfoActivity::class.java))
                }
            }
        }
    }

    /**
     * 登录成功的回调
     */
    fun loginEvent(event: LoginSuccessEvent) {
        // Id and token go to the page as a single comma-joined string argument; a missing user
        // gives "null,null".
        mBinding.webView.loadUrl("javascript:appGetToken2('${UserUtil.getUserInfo()?.id},${UserUtil.getUserInfo()?.token}')")
        // The response is delivered to the observer in initObserve, which stores it; an empty id
        // is sent when no user is stored.
        mViewModel.getUserInfoById(UserUtil.getUserInfo()?.id ?: "")
    }

}
