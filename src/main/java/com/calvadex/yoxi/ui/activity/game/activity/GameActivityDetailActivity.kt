/*
 * Shows one game activity's title, date and content in a WebView, with an apply button that leads
 * to GameActivityApplyActivity. start records a click action and then launches this screen with
 * the "id", "title" and "bean" extras. initData reads those extras, fills the title and time views
 * and loads the bean's content into the WebView. onClick drops fast repeat taps and sends
 * logged-out users to login. Otherwise it forwards the same id, name and bean to the apply screen.
 */
package com.calvadex.yoxi.ui.activity.game.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ProgressBar
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.calvadex.yoxi.R
import com.calvadex.yoxi.databinding.ActivityGameActivityDetailBinding
import com.calvadex.yoxi.http.viewmodel.BaseAppViewModel
import com.calvadex.yoxi.ui.activity.base.BaseWebViewActivity
import com.calvadex.yoxi.ui.activity.login.LoginActivity
import com.base.bean.enumb.UserActionEnum
import com.base.bean.response.game.GameActivityListBean
import com.base.library.ui.delegate.ActivityViewBindingProperty
import com.base.library.ui.delegate.findRootView
import com.base.library.util.ClickUtil
import com.base.library.util.UserActionUtil
import com.base.library.util.UserUtil
import com.base.library.widget.LollipopFixedWebView

class GameActivityDetailActivity : BaseWebViewActivity<BaseAppViewModel>(), View.OnClickListener {

    private val mBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityGameActivityDetailBinding.bind(findRootView(activity))
    }
    private var mGameId: String? = null
    private var mGameName: String? = null
    private var mBean: GameActivityListBean? = null

    companion object {
        fun start(context: Context?, gameId: String?, gameName: String?, bean: GameActivityListBean?) {
            // The click is recorded before the null check on context, so it is uploaded even when
            // no screen starts.
            UserActionUtil.uploadAction(UserActionEnum.GAME_DETAIL_ACTIVITY_CLICK, dataId = bean?.id, gameId = gameId)
            context?.startActivity(
                Intent(context, GameActivityDetailActivity::class.java)
                    .putExtra("id", gameId)
                    .putExtra("title", gameName)
                    .putExtra("bean", bean)
            )
        }
    }

    override fun getViewModel(): BaseAppViewModel {
        return ViewModelProvider(this).get(BaseAppViewModel::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.tvApply.setOnClickListener(this)
    }

    override fun initData(intent: Intent?) {
        super.initData(intent)
        // A null intent leaves the fields null, and no content is loaded.
        intent?.run {
            mGameId = getStringExtra("id")
            mGameName = getStringExtra("title")
            mBean = getParcelableExtra<GameActivityListBean>("bean")
            mBinding.tvTitle.text = mBean?.title
            // The date text comes from the bean's own getShowDate. A null bean leaves both views
            // set to null text.
            mBinding.tvTime.text = mBean?.getShowDate()
            val content = mBean?.content
            // The content is passed as is, so it is null when the bean is missing.
            BaseWebViewActivity.loadWithOutGarbled(content, mBinding.webView)
        }
    }

    override fun getLayoutId() = R.layout.activity_game_activity_detail

    /**
     * No progress bar is handed to BaseWebViewActivity for this screen.
     */
    override fun getProgressBar(): ProgressBar? {
        return null
    }

    /**
     * Hands the layout's WebView to the base class.
     */
    override fun getWebView(): LollipopFixedWebView {
        return mBinding.webView
    }

    override fun onClick(v: View?) {
        // Fast repeat taps are dropped before the login check runs.
        if (ClickUtil.isFastClick()) return
        // A logged-out user goes to login, and the apply screen does not open. The user must tap
        // again after logging in.
        if (UserUtil.isNotLogin()) {
            LoginActivity.start(this)
            return
        }
        // tvApply is the only view given this listener, so it is the only branch.
        when (v) {
            mBinding.tvApply -> {
                GameActivityApplyActivity.start(this, mGameId, mGameName, mBean)
            }
        }
    }

}
