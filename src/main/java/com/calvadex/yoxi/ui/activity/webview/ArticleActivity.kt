/*
 * Opens an article by id in a web view, with the title bar set from an optional title. start
 * records a user action and launches with both extras. initData reads them back and loads the URL
 * the base class builds from the id, and the getters hand the web view and progress bar to the
 * base class.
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
import com.base.bean.enumb.UserActionEnum
import com.base.library.ui.delegate.viewBinding
import com.base.library.util.UserActionUtil
import com.base.library.widget.LollipopFixedWebView

class ArticleActivity : BaseWebViewActivity<BaseAppViewModel>() {

  companion object {
    fun start(
      context: Context?,
      id: String,
      title: String? = null,
    ) {
      // The action is recorded before the launch, even when context is null and nothing opens.
      UserActionUtil.uploadAction(UserActionEnum.COMMON_ARTICLE)
      context?.startActivity(
        Intent(
          context, ArticleActivity::class.java
        ).putExtra("id", id)
          .putExtra("title", title)
      )
    }
  }

  private val mBinding by viewBinding(ActivityWebviewBinding::bind)
  override fun getLayoutId(): Int = R.layout.activity_webview

  override fun getViewModel(): BaseAppViewModel {
    return ViewModelProvider(this).get(BaseAppViewModel::class.java)
  }

  override fun initData(intent: Intent?) {
    super.initData(intent)
    var id = ""
    var title = ""
    intent?.let {
      // Missing extras become empty strings, so a URL is still built and loaded without an id.
      id = it.getStringExtra("id") ?: ""
      title = it.getStringExtra("title") ?: ""
      mBinding.llTitleBar.setTitle(title)
      mBinding.webView.loadUrl(getRealUrl(id, 0))
    }

  }

  override fun initObserve() {

  }

  override fun getWebView(): LollipopFixedWebView = mBinding.webView

  override fun getProgressBar(): ProgressBar = mBinding.progressBar

}
