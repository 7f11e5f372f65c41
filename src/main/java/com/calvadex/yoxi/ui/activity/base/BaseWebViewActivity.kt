/*
 * Hosts a WebView for subclasses, which supply the view and an optional progress bar. It shows
 * either an online URL (TYPE_URL) or an HTML fragment (TYPE_DATA), as chosen by mType. initView
 * turns on JavaScript, DOM storage, zoom and mixed content, routes link taps through its own
 * client and mirrors load progress. onBackPressed walks the WebView history in URL mode, and
 * onDestroy tears the view down. Companion helpers wrap fragments in a fixed HTML shell and append
 * the logged-in user's token to URLs.
 */
package com.calvadex.yoxi.ui.activity.base

import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.view.ViewGroup
import com.calvadex.yoxi.R
import com.base.library.ext.showToast
import com.base.library.http.util.BaseViewModel
import com.base.library.ui.BaseViewModelActivity
import com.base.library.util.LogUtil
import com.base.library.util.UserUtil
import com.base.library.widget.LollipopFixedWebView

/**
 * @description 配置Web相关
 *  配置url ---> 内置浏览器 (处理 mType == 1 的情况)
 *  配置 Data ---> 内置浏览器 （处理 mType == 2 的情况）
 *
 */
abstract class BaseWebViewActivity<M : BaseViewModel> : BaseViewModelActivity<M>() {

    companion object {
        //资讯来源有文章可前端跳转哥类型的 path
        const val SOURCE_TYPE_ARTICLE = 0
        const val SOURCE_TYPE_GAME_AND_ARTICLE_LIST = 1
        //设置为加载在线Url
        const val TYPE_URL = 1
        //设置为加载 Data
        const val TYPE_DATA = 2

        private const val mHead = """<!DOCTYPE html>
                <html lang=zh-CN>
                    <head>
                        <meta charset=utf-8>
                        <meta name=viewport content="width=device-width,initial-scale=1,minimum-scale=1,maximum-scale=1,user-scalable=no">
                    </head>
                    <body style="word-wrap:break-word;word-break:break-all;">"""
        private const val mFoot =
            "</body></html>"

        /**
         * 拼接头和脚【外部直接调用】
         */
        fun loadWithOutGarbled(data: String?, webView: WebView) {
            // Wraps the fragment in mHead and mFoot, so it gets a UTF-8 charset, a mobile viewport
            // and wrapping of long words; no base URL is given.
            webView.loadDataWithBaseURL(null, mHead + data + mFoot, "text/html", "charset=utf-8", null)
        }

        /**
         * 获取真正请求的URL
         */
        fun getRealUrl(id: String,type:Int): String {
            return "https://admin.example/abc/#/?id=${id}&type=${type}&token=" + UserUtil.getUserInfo()?.token
        }

        /**
         * 返回链接同时把token也拼接上
         */
        fun getUrlWithToken(url: String?): String? {
            // When not logged in or the URL is null, returns the URL unchanged, or "" for null.
            // Otherwise it picks the separator: "page?x=1" becomes "page?x=1&token=T", and "page"
            // becomes "page?token=T".
            if (UserUtil.isNotLogin() || url == null) {
                return url ?: ""
            }
            if (url.contains("?")) {
                return "$url&token=" + UserUtil.getUserInfo()?.token
            }
            return "$url?token=" + UserUtil.getUserInfo()?.token
        }
    }

    //加载的类型 1 通过网络Url 2 通过String的Html标签
    protected var mType = TYPE_DATA

    //加载的内容 Url 或者 Html
    protected var mContent = ""

    /**
     * initView, onDestroy and onBackPressed all fetch the view through this, so it must return the
     * same instance every time.
     */
    abstract fun getWebView(): LollipopFixedWebView
    abstract fun getProgressBar(): ProgressBar?

    override fun initView() {
        super.initView()
        //设置WebView的属性
        getWebView().let {
            it.setBackgroundColor(0) // 设置背景色

            it.settings.javaScriptEnabled = true // 设置js可用
            it.settings.defaultTextEncodingName = "utf-8"
            it.settings.loadWithOverviewMode = true
            it.settings.useWideViewPort = true // 关键点
            it.settings.setSupportZoom(true) // 支持缩放
            it.settings.builtInZoomControls = true // 设置是否出现缩放工具
            it.settings.domStorageEnabled = true

            it.settings.loadsImagesAutomatically = true
            //不显示缩放按钮
            it.settings.displayZoomControls = false
            //允许加载网络图片
            it.settings.blockNetworkImage = false
            //允许https与http混合访问
            it.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            it.webViewClient = object : WebViewClient() {
                // Returns true in every case, so the WebView never follows a link itself. In URL
                // mode, network links load in this view and other links show a toast; in data
                // mode, taps do nothing.
                override fun shouldOverrideUrlLoading(view: WebView, url_: String): Boolean {
                    if (mType == TYPE_URL) {
                        if (URLUtil.isNetworkUrl(url_)) {
                            view.loadUrl(url_)
                        } else {
                            showToast(getString(R.string.toast_not_a_valid_link))
                        }
                    }
                    return true
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    LogUtil.w("onPageFinished==$url")
                }
            }
            //加载进度
            it.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    // Progress from 0 to 99 is shown as is, so 45 sets 45; 100, when loading ends,
                    // resets the bar to 0.
                    if (newProgress < 100 && newProgress >= 0) {
                        getProgressBar()?.progress = newProgress
                    } else {
                        getProgressBar()?.progress = 0
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the chrome client, blanks the page and clears history, then removes the view
        // from its parent before destroy, so the destroyed WebView is no longer attached.
        getWebView().let {
            it.webChromeClient = null
            it.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            it.clearHistory()
            (it.parent as ViewGroup).removeView(getWebView())
            it.destroy()
        }
    }

    override fun onBackPressed() {
        // In URL mode with history, back leaves the screen once the current page is the starting
        // URL in mContent; otherwise it steps back in the WebView.
        if (mType == TYPE_URL && getWebView().canGoBack()) {
            if (getWebView().url == mContent) {
                super.onBackPressed()
            } else {
                getWebView().goBack()
            }
        } else {
            super.onBackPressed()
        }
    }
}
