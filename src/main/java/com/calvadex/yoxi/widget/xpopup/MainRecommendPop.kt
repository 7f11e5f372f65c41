/*
 * Shows a centred recommendation popup whose background image comes from the recommendation bean.
 * Tapping the image routes by type, while the close text only records the action. Every dismissal
 * notifies the listener and clears the binding, so the binding works only between onCreate and
 * dismiss.
 */
package com.calvadex.yoxi.widget.xpopup

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import com.base.library.ext.loadImg
import com.calvadex.yoxi.R
import com.calvadex.yoxi.databinding.PopMainRecommendBinding
import com.calvadex.yoxi.ui.activity.game.GameDetailActivity
import com.calvadex.yoxi.ui.activity.login.LoginActivity
import com.calvadex.yoxi.ui.activity.webview.ArticleActivity
import com.calvadex.yoxi.ui.activity.webview.NormalWebViewActivity
import com.calvadex.yoxi.util.callback.OnPopDismissListener
import com.base.bean.enumb.UserActionEnum
import com.base.bean.response.main.MainRecommendListBean
import com.base.library.util.UserActionUtil
import com.base.library.util.UserUtil
import com.lxj.xpopup.core.CenterPopupView

class MainRecommendPop(
	activity: AppCompatActivity,
	private val listBean: MainRecommendListBean,
	private val activityResult: ActivityResultLauncher<Intent>,
	private val mListener: OnPopDismissListener
) : CenterPopupView(activity) {

	private var _mBinding: PopMainRecommendBinding? = null
	/**
	 * Throws if read before onCreate binds it or after dismiss clears it.
	 */
	private val mBinding get() = _mBinding!!

	override fun onCreate() {
		super.onCreate()
		_mBinding = PopMainRecommendBinding.bind(popupImplView)
		initListener()
		mBinding.ivBackground.loadImg(listBean.attImage)
	}

	override fun dismiss() {
		super.dismiss()
		// Runs on every dismiss path, including both click handlers, so the caller hears about
		// each close.
		mListener.onPopDismiss()
		_mBinding = null
	}

	private fun initListener() {
		mBinding.apply {
			tvClose.setOnClickListener {
				UserActionUtil.uploadAction(UserActionEnum.MAIN_RECOMMEND_CLOSE)
				dismiss()
			}
			ivBackground.setOnClickListener {
				dismiss()
				UserActionUtil.uploadAction(
					UserActionEnum.MAIN_RECOMMEND_CLICK,
					listBean.id,
					listBean.name
				)
				// Type 1 opens the game by contentId. Type 20 opens link in a web page, but only
				// for a logged-in user. Any other type opens an article by contentId.
				if (listBean.type == 1) {
					GameDetailActivity.startActivity(context, listBean.contentId)
				} else if (listBean.type == 20) {
					if (UserUtil.isNotLogin()) {
						// Login starts through the caller's launcher, so the login result goes
						// back to the caller instead of opening the page here.
						LoginActivity.start(context, activityResult)
						return@setOnClickListener
					} else {
						NormalWebViewActivity.start(context, listBean.link, listBean.name)
					}
				} else {
					ArticleActivity.start(context, listBean.contentId, listBean.name)
				}
			}
		}
	}

	override fun getImplLayoutId() = R.layout.pop_main_recommend


}
