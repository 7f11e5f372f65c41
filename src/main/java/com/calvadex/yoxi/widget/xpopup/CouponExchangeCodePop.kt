/*
 * Shows a centered popup where the user types a coupon exchange code and sends it to the server. A
 * tap on the exchange button trims the input and rejects an empty value with a toast. Otherwise it
 * launches a coroutine in the host activity's lifecycle scope that shows a loading dialog, builds
 * a Retrofit client and calls exchangeCouponCode. On a successful response it records a user
 * action, tells the callback, shows the server message and closes itself.
 */
package com.calvadex.yoxi.widget.xpopup

import android.annotation.SuppressLint
import androidx.lifecycle.lifecycleScope
import com.calvadex.yoxi.R
import com.calvadex.yoxi.databinding.PopCouponExchangeCodeBinding
import com.calvadex.yoxi.http.RetrofitApi
import com.base.bean.enumb.UserActionEnum
import com.base.library.ext.isHttpSuccess
import com.base.library.ext.showToast
import com.base.library.http.HttpUrlUtil
import com.base.library.http.util.RetrofitUtil
import com.base.library.http.util.interceptor.RequestHeaderInterceptor
import com.base.library.ui.BaseLibraryActivity
import com.base.library.util.UserActionUtil
import com.lxj.xpopup.core.CenterPopupView
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@SuppressLint("ViewConstructor")
class CouponExchangeCodePop(
    private val baseLibraryActivity: BaseLibraryActivity,
    private val mListener: OnExchangeCodeCallback
) : CenterPopupView(baseLibraryActivity) {

    /**
     * Called only after the server accepts the code, before the popup closes.
     */
    interface OnExchangeCodeCallback {
        fun onExchangeCodeSuccess()
    }
    private var _mBinding: PopCouponExchangeCodeBinding? = null
    /**
     * Valid only from onCreate until dismiss, which clears the backing field; reading it outside
     * that window throws a NullPointerException.
     */
    private val mBinding: PopCouponExchangeCodeBinding get() = _mBinding!!

    override fun onCreate() {
        super.onCreate()

        _mBinding = PopCouponExchangeCodeBinding.bind(popupImplView)

        mBinding.tvExchange.setOnClickListener {
            val exchangeCode = mBinding.etCode.text.toString().trim()
            // Input of only spaces trims to an empty string, so "   " also gets the toast and
            // sends no request.
            if (exchangeCode.isEmpty()) {
                showToast(context.getString(R.string.input_exchange_code))
                return@setOnClickListener
            }

            // Errors thrown in the coroutine, including network failures from the API call, go to
            // the activity's onHttpLoadFailed instead of crashing.
            baseLibraryActivity.lifecycleScope.launch(CoroutineExceptionHandler { _, t ->
                baseLibraryActivity.onHttpLoadFailed(t)
            }) {
                baseLibraryActivity.showLoadingDialog()
                // A fresh client with 20-second timeouts and the header interceptor is built on
                // every tap; nothing is shared between requests.
                val apiService = Retrofit.Builder()
                    .baseUrl(HttpUrlUtil.BASE_HTTP_URL)
                    .client(OkHttpClient.Builder().apply {
                        readTimeout(20, TimeUnit.SECONDS)
                        writeTimeout(20, TimeUnit.SECONDS)
                        connectTimeout(20, TimeUnit.SECONDS)
                        addInterceptor(RequestHeaderInterceptor())
                    }.build())
                    .addConverterFactory(GsonConverterFactory.create(RetrofitUtil.gson))
                    .build()
                    .create(RetrofitApi::class.java)

                val bean = apiService.exchangeCouponCode(exchangeCode)
                baseLibraryActivity.hideLoadingDialog()

                // With no else branch, a rejected code leaves the popup open so the user can edit
                // it and try again.
                if (baseLibraryActivity.isHttpSuccess(bean)) {
                    UserActionUtil.uploadAction(UserActionEnum.MINE_EXCHANGE_CODE_SUBMIT)
                    mListener.onExchangeCodeSuccess()
                    showToast(bean.message)
                    dismiss()
                }
            }
        }

    }

    override fun getImplLayoutId(): Int = R.layout.pop_coupon_exchange_code

    /**
     * Drops the binding after the parent closes the popup, so views are no longer referenced from
     * this object.
     */
    override fun dismiss() {
        super.dismiss()
        _mBinding = null
    }

}
