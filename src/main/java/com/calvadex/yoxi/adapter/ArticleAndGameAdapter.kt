/*
 * Binds each GameListBean into a row with the game's name, category, animated icon, labels and an
 * optional discount, plus an embedded WebView. The WebView loads the article page built from the
 * item's articleId. Tapping the game block opens the detail screen for that row's game id, and
 * rapid repeat taps are dropped through ClickUtil.isFastClick.
 */
package com.calvadex.yoxi.adapter

import android.annotation.SuppressLint
import android.webkit.WebSettings
import android.webkit.WebViewClient
import android.widget.ImageView
import com.calvadex.yoxi.R
import com.calvadex.yoxi.ui.activity.base.BaseWebViewActivity
import com.calvadex.yoxi.ui.activity.game.GameDetailActivity
import com.calvadex.yoxi.widget.game.GameLabelLayout
import com.base.bean.response.game.GameListBean
import com.base.library.ext.loadGif
import com.base.library.util.ClickUtil
import com.base.library.widget.LollipopFixedWebView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ArticleAndGameAdapter :
    BaseQuickAdapter<GameListBean, BaseViewHolder>(R.layout.item_article_and_game) {

    init {
        // Without this registration the child click listener below never fires for cl_game.
        addChildClickViewIds(R.id.cl_game)

        setOnItemChildClickListener { _, view, position ->
            if (ClickUtil.isFastClick()) return@setOnItemChildClickListener
            when (view.id) {
                R.id.cl_game -> {
                    GameDetailActivity.startActivity(context, getItem(position).id)
                }
            }
        }

    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun convert(holder: BaseViewHolder, item: GameListBean) {
        val showDiscount = item.getShowDiscount()
        holder.setText(R.id.tv_game_name, item.gameName)
            .setText(R.id.tv_game_category, item.getShowCategory())
        val ivGameIcon = holder.getView<ImageView>(R.id.iv_game_cover)
        ivGameIcon.loadGif(item.attIcons)
        holder.getView<GameLabelLayout>(R.id.layout_game_label).setData(item.gameLabels)

        // An empty discount string hides the whole discount group; otherwise the group is shown
        // with the text.
        if (showDiscount.isEmpty()) {
            holder.setVisible(R.id.group_discount, false)
        } else {
            holder.setVisible(R.id.group_discount, true)
                .setText(R.id.tv_discount, showDiscount)
        }
        //展示webview
        val webView = holder.getView<LollipopFixedWebView>(R.id.wv_web_view)
        // A colour of 0 is fully transparent, so the row background shows through the page.
        webView.setBackgroundColor(0)
        webView.settings.javaScriptEnabled = true
        webView.settings.blockNetworkImage = false
        // Compatibility mode lets some HTTP resources load inside an HTTPS page.
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // Setting any WebViewClient keeps link navigation inside this WebView instead of handing
        // it to an external browser.
        webView.webViewClient = object : WebViewClient() {

        }
        // Every bind reconfigures the WebView and reloads it, so a recycled holder replaces the
        // previous item's page.
        val realUrl = BaseWebViewActivity.getRealUrl(item.articleId, 1)
        webView.loadUrl(realUrl)
    }

}
