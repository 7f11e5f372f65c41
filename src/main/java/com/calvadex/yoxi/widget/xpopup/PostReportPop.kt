/*
 * Lets the user pick one report reason from a two-column grid and submits it for an order.
 * onCreate fills an optional coupon tip, a title with a string-resource fallback, and the
 * selection list. The confirm button calls submit, which checks that a choice was made and then
 * posts the report on the host activity's lifecycle scope with a loading dialog around the call.
 * On a successful reply the server message is shown and the popup closes.
 */
package com.calvadex.yoxi.widget.xpopup

import android.view.View
import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.PostReportAdapter
import com.calvadex.yoxi.databinding.PopPostReportBinding
import com.calvadex.yoxi.http.RetrofitApi
import com.base.bean.request.order.PostReportRequest
import com.base.bean.response.recharge.PostReportBean
import com.base.library.ext.dp2px
import com.base.library.ext.isHttpSuccess
import com.base.library.ext.showToast
import com.base.library.http.HttpUrlUtil
import com.base.library.http.util.RetrofitUtil
import com.base.library.http.util.interceptor.RequestHeaderInterceptor
import com.base.library.ui.BaseLibraryActivity
import com.base.library.util.ClickUtil
import com.base.library.widget.decoration.GridSpacingItemDecoration
import com.lxj.xpopup.core.CenterPopupView
import androidx.lifecycle.lifecycleScope
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class PostReportPop(
	val mActivity: BaseLibraryActivity,
	private val mOrderNo: String,
	private val reportBean: PostReportBean?
) : CenterPopupView(mActivity) {

	private var _mBinding: PopPostReportBinding? = null
	private val mBinding get() = _mBinding!!

	private val mAdapter = PostReportAdapter()

	override fun onCreate() {
		super.onCreate()
		_mBinding = PopPostReportBinding.bind(popupImplView)

		// The coupon row shows only when there is tip text, and a null bean counts as empty.
		if (reportBean?.tipContent.isNullOrEmpty()) {
			mBinding.llCoupon.visibility = View.GONE
		} else {
			mBinding.llCoupon.visibility = View.VISIBLE
			mBinding.tvCoupons.text = reportBean?.tipContent
		}
		mBinding.tvTitle1.text = if (reportBean?.showText.isNullOrEmpty())
			context.getString(R.string.recharge_post_report_title_1)
		else reportBean?.showText
		mBinding.rvList.adapter = mAdapter
		mBinding.rvList.addItemDecoration(
			GridSpacingItemDecoration(2, 10.dp2px(), false)
		)
		mAdapter.setList(reportBean?.selections)

		mBinding.tvConfirm.setOnClickListener {
			if (ClickUtil.isFastClick()) {
				return@setOnClickListener
			}
			submit()
		}
	}

	override fun getImplLayoutId() = R.layout.pop_post_report

	override fun dismiss() {
		super.dismiss()
		_mBinding = null
	}

	private fun submit() {
		// A negative adapter position means nothing is selected yet.
		if (mAdapter.getPosition() < 0) {
			context.getString(R.string.recharge_post_report_select_type).showToast()
			return
		}
		// Any exception in the request goes to the activity's failure handler, and the coroutine
		// is cancelled along with the activity's lifecycle.
		mActivity.lifecycleScope.launch(
			CoroutineExceptionHandler { _, e ->
				mActivity.onHttpLoadFailed(e)
			}
		) {
			mActivity.showLoadingDialog()
			// A dedicated client is built for this one call, with 20-second read, write and
			// connect timeouts and the shared header interceptor.
			val client = OkHttpClient.Builder()
				.readTimeout(20L, TimeUnit.SECONDS)
				.writeTimeout(20L, TimeUnit.SECONDS)
				.connectTimeout(20L, TimeUnit.SECONDS)
				.addInterceptor(RequestHeaderInterceptor())
				.build()
			val api = Retrofit.Builder()
				.baseUrl(HttpUrlUtil.BASE_HTTP_URL)
				.addConverterFactory(GsonConverterFactory.create(RetrofitUtil.gson))
				.client(client)
				.build()
				.create(RetrofitApi::class.java)
			val bean = api.postReport(
				PostReportRequest(
					mOrderNo,
					mAdapter.getPosition().toString(),
					mAdapter.getContent()
				)
			)
			mActivity.hideLoadingDialog()
			if (mActivity.isHttpSuccess(bean)) {
				bean.message.showToast()
				dismiss()
			}
		}
	}

}
