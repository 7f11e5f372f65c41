/*
 * Shows the app's community H5 pages in a WebView and connects them to native features. start
 * builds the full address from the community base URL and a relative route, adds a token through
 * getUrlWithToken and passes it as the "mUrl" extra, which initData then loads. Pages call into
 * the "GameJs" bridge to ask for login or a picture. The native side answers by loading
 * javascript: URLs that call page functions such as photoCallBack, appGetToken and
 * appGetKeyWordHeight. Keyboard height reaches the page only while an observer is attached between
 * onResume and onPause.
 */
package com.calvadex.yoxi.ui.activity.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.ProgressBar
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.calvadex.yoxi.R
import com.calvadex.yoxi.databinding.ActivityWebviewCommunityBinding
import com.calvadex.yoxi.http.viewmodel.BaseAppViewModel
import com.calvadex.yoxi.ui.activity.base.BaseWebViewActivity
import com.calvadex.yoxi.util.GameJs
import com.calvadex.yoxi.util.callback.OnCommunityPictureSelectListener
import com.base.bean.enumb.UserActionEnum
import com.base.library.http.HttpUrlUtil
import com.base.library.ui.delegate.ActivityViewBindingProperty
import com.base.library.ui.delegate.activityIntent
import com.base.library.ui.delegate.findRootView
import com.base.library.util.UserActionUtil
import com.base.library.util.UserUtil
import com.base.library.util.listener.KeyboardHeightListener
import com.base.library.widget.KeyboardHeightProvider
import com.base.library.widget.LollipopFixedWebView

class CommunityWebViewActivity : BaseWebViewActivity<BaseAppViewModel>(),
    KeyboardHeightListener {

    companion object {
        /**
         * The optional action is uploaded before the activity starts. The url is appended to
         * BASE_COMMUNITY_URL, for example DISCUSS_URL plus a board id, and the result goes through
         * getUrlWithToken.
         */
        fun start(context: Context?, url: String, action: UserActionEnum? = null) {
            action?.let { UserActionUtil.uploadAction(it) }
            val urlStr = HttpUrlUtil.BASE_COMMUNITY_URL + url
            context?.startActivity(
                Intent(
                    context,
                    CommunityWebViewActivity::class.java
                ).putExtra("mUrl", getUrlWithToken(urlStr))
            )
        }

        /**
         * These are hash routes relative to the community base URL. The ones ending in "=" expect
         * the caller to append an id.
         */
        const val USER_PAGE_URL = "h5/#/pages/mine/mine?channel=app&id="
        const val DISCUSS_URL = "h5/#/pages/index/index?channel=app&boardId="
        const val DISCUSS_LIST_URL = "h5/#/pages/discussion/discussion?channel=app"
        const val POST_PAGE_URL = "h5/#/pages/articleDetails/articleDetails?channel=app&backapp=true&id="
        const val STRATEGY_BOX_DETAIL_URL = "h5/#/pages/strategyBox/strategyBox?channel=app&backapp=true&id="
        const val STRATEGY_BOX_URL = "h5/#/pages/strategyBox/strategyIndex?channel=app&id="
    }

    private val mBinding: ActivityWebviewCommunityBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityWebviewCommunityBinding.bind(findRootView(activity))
    }

    /**
     * Filled from the extra that start puts under "mUrl", or "" when that extra is absent.
     */
    private val mUrl by activityIntent<String>(default = "")

    override fun initView() {
        super.initView()
        fullScreen(mBinding.viewNavigationBar)
        // The listener passes the chosen image path back to the page's photoCallBack function.
        mBinding.webView.addJavascriptInterface(
            GameJs(this, loginLaunch, object : OnCommunityPictureSelectListener {
                override fun onPictureSelect(imgPath: String) {
                    // Escape the path so it stays inside the JS string literal
                    val safePath = imgPath.replace("\\", "\\\\").replace("'", "\\'")
                    // post queues the load on the view's thread, so the callback can be answered
                    // whatever thread it arrives on.
                    mBinding.webView.post {
                        mBinding.webView.loadUrl("javascript:photoCallBack('${safePath}')")
                    }
                }
            }), "GameJs"
        )
        // The provider is created here but only started one second later. Until then it reports no
        // heights, even though onResume may already have attached the observer.
        mKeyboardHeightProvider = KeyboardHeightProvider(this)
        mBinding.webView.postDelayed({
            mKeyboardHeightProvider?.start()
        }, 1000)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_webview_community
    }

    override fun initData(intent: Intent?) {
        super.initData(intent)
        mType = 1
        mBinding.webView.loadUrl(mUrl)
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

    /**
     * After the login screen returns RESULT_OK, the current user's token is passed to the page's
     * appGetToken. Any other result leaves the page unchanged.
     */
    private val loginLaunch = createActivityResult {
        if (it.resultCode == Activity.RESULT_OK) {
            mBinding.webView.post {
                mBinding.webView.loadUrl("javascript:appGetToken('${UserUtil.getUserInfo()?.token}')")
            }
        }
    }

    private var mKeyboardHeightProvider: KeyboardHeightProvider? = null

    override fun onResume() {
        super.onResume()
        mKeyboardHeightProvider?.setKeyboardHeightObserver(this)
    }

    /**
     * Detaching the observer while paused stops keyboard heights from being pushed into a page
     * that is not visible.
     */
    override fun onPause() {
        super.onPause()
        mKeyboardHeightProvider?.setKeyboardHeightObserver(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        mKeyboardHeightProvider?.close()
    }

    /**
     * On a page whose original URL contains "/pages/forum/faBu", back does not close the activity.
     * The page's pageCallBack handles it instead.
     */
    override fun onBackPressed() {
        val originalUrl = mBinding.webView.originalUrl?.let {
            it.contains("/pages/forum/faBu")
        } ?: false
        if (originalUrl) {
            mBinding.webView.post {
                mBinding.webView.loadUrl("javascript:pageCallBack()")
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * A negative height is kept as a baseline offset and subtracted from later readings.
     */
    private var minusHeight = 0
    override fun onKeyboardHeightChanged(height: Int, orientation: Int) {
        if(height<0){
            minusHeight = height
        }
        // For example, a reading of -48 sets the baseline to -48 and sends 0. A later reading of
        // 752 at density 2.0 gives (752 + 48) / 2 = 400 dp.
        val dp = ((height-minusHeight)/ resources.displayMetrics.density).toInt()
        mBinding.webView.post {
            mBinding.webView.loadUrl("javascript:appGetKeyWordHeight('${dp}')")
        }
    }

}
