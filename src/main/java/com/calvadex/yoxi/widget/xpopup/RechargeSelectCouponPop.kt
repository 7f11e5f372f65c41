/*
 * Recharge coupon picker shown as a bottom sheet. It splits the given coupon data into a usable
 * list and an unusable list, and each list is shown by its own UsefulGameCouponListFragment on a
 * ViewPager tab. The user either picks coupons from the usable tab and confirms, which dismisses
 * the sheet and hands the selection to the listener, or redeems an exchange code through a one-off
 * Retrofit call, after which the listener gets the code while the sheet stays open. setNewData,
 * setCurrentPayMoney and clearSelect forward to the fragments created in onCreate, so they have no
 * effect before that. The binding is dropped on dismiss and bound again on the next show.
 */
package com.calvadex.yoxi.widget.xpopup

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.base.BaseViewPagerFragmentAdapter2
import com.calvadex.yoxi.databinding.PopRechargeSelectCouponBinding
import com.calvadex.yoxi.http.RetrofitApi
import com.calvadex.yoxi.ui.fragment.coupon.UsefulGameCouponListFragment
import com.calvadex.yoxi.util.callback.OnRechargeCouponListener
import com.base.bean.response.couon.UsefulGameCouponBean
import com.base.library.ext.isHttpSuccess
import com.base.library.ext.showErrorToast
import com.base.library.ext.showToast
import com.base.library.http.HttpUrlUtil
import com.base.library.http.util.RetrofitUtil
import com.base.library.http.util.interceptor.RequestHeaderInterceptor
import com.base.library.ui.BaseLibraryActivity
import com.google.android.material.tabs.TabLayoutMediator
import com.lxj.xpopup.core.BottomPopupView
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

/**
 * @Description: 充值时选择卡券的Pop
 *
 */
@SuppressLint("ViewConstructor")
class RechargeSelectCouponPop(
    private val baseLibraryActivity: BaseLibraryActivity,
    private val couponBean: UsefulGameCouponBean?,
    private val mListener: OnRechargeCouponListener?
) : BottomPopupView(baseLibraryActivity) {

    private var _mBinding: PopRechargeSelectCouponBinding? = null

    /**
     * Non-null accessor over the binding; it throws between dismiss and the next onShow, while the
     * backing field is null.
     */
    private val mBinding get() = _mBinding!!

    /**
     * Holds the enable list and supplies the selection returned by the use-coupon button; it stays
     * null until onCreate.
     */
    private var usefulCouponFragment: UsefulGameCouponListFragment? = null

    /**
     * Holds the disable list; it only receives data, and nothing is read back from it.
     */
    private var unUsefulCouponFragment: UsefulGameCouponListFragment? = null

    override fun onCreate() {
        super.onCreate()
        _mBinding = PopRechargeSelectCouponBinding.bind(popupImplView)

        // Type 1 gets the enable list and type 2 gets the disable list; their order in
        // fragmentList fixes the tab order below.
        usefulCouponFragment =
            UsefulGameCouponListFragment.newInstance(1, couponBean?.enable)
        unUsefulCouponFragment =
            UsefulGameCouponListFragment.newInstance(2, couponBean?.disable)

        val fragmentList = listOf(usefulCouponFragment, unUsefulCouponFragment)
        val fragmentTypeArray =
            baseLibraryActivity.resources.getStringArray(R.array.recharge_coupon_type)


        mBinding.vpCoupon.adapter = BaseViewPagerFragmentAdapter2(
            baseLibraryActivity,
            fragmentList
        )

        // Tab titles are taken from the string array by position, so position 0 labels the usable
        // list and position 1 the unusable one; the array needs at least two entries.
        TabLayoutMediator(mBinding.tabLayout, mBinding.vpCoupon) { tab, position ->
            tab.text = fragmentTypeArray[position]
        }.attach()

        mBinding.tvExchangeCode.setOnClickListener {
            val exchangeCode = mBinding.etCode.text.toString().trim()
            if (exchangeCode.isNotEmpty()) {
                // Failures thrown by the request close the loading dialog and surface only as an
                // error toast through this handler.
                baseLibraryActivity.lifecycleScope.launch(CoroutineExceptionHandler { _, throwable ->
                    baseLibraryActivity.hideLoadingDialog()
                    throwable.showErrorToast()
                }) {
                    baseLibraryActivity.showLoadingDialog()
                    // Each redemption builds its own client with 20-second read, write and connect
                    // timeouts, plus the shared header interceptor and Gson instance.
                    val baseUrl = HttpUrlUtil.BASE_HTTP_URL
                    val builder = OkHttpClient.Builder()
                    builder.readTimeout(20L, TimeUnit.SECONDS)
                    builder.writeTimeout(20L, TimeUnit.SECONDS)
                    builder.connectTimeout(20L, TimeUnit.SECONDS)
                    builder.addInterceptor(RequestHeaderInterceptor())
                    val retrofitApi = Retrofit.Builder().baseUrl(baseUrl)
                        .addConverterFactory(GsonConverterFactory.create(RetrofitUtil.gson))
                        .client(builder.build()).build().create(RetrofitApi::class.java)
                    val response = retrofitApi.exchangeCouponCode(exchangeCode)
                    // The dialog is hidden before the result check, so it closes whether or not
                    // the server reports success.
                    baseLibraryActivity.hideLoadingDialog()
                    if (baseLibraryActivity.isHttpSuccess(response)) {
                        // Only a successful response reaches the listener, and the popup is not
                        // dismissed here.
                        mListener?.onExchangeCode(exchangeCode)
                    }
                }
            } else {
                context.getString(R.string.toast_input_exchange_code_first).showToast()
            }
        }

        mBinding.tvUseCoupon.setOnClickListener {
            // Dismisses first, then passes the usable fragment's selection, which is null if that
            // fragment was never created.
            dismiss()
            mListener?.onSelectCouponList(usefulCouponFragment?.getSelectCoupon())
        }

        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    fun setNewData(couponBean: UsefulGameCouponBean?) {
        usefulCouponFragment?.setNewData(couponBean?.enable)
        unUsefulCouponFragment?.setNewData(couponBean?.disable)
    }

    /**
     * The amount goes to the usable list, and the button's visibility depends on a BigDecimal
     * comparison, which ignores scale: "0.00" hides the button and "12.5" shows it. An empty
     * string hides it without parsing, while any other text must parse as a decimal. The method
     * reads the binding, so it needs the popup to be shown.
     */
    fun setCurrentPayMoney(money: String) {
        usefulCouponFragment?.setCurrentPayMoney(money)
        //充值的金额不大于0，则不显示选择卡券按钮
        if (money.isNotEmpty() && money.toBigDecimal() > BigDecimal(0)) {
            mBinding.tvUseCoupon.visibility = View.VISIBLE
        } else {
            mBinding.tvUseCoupon.visibility = View.GONE
        }
    }

    fun clearSelect() {
        usefulCouponFragment?.clearSelect()
    }

    override fun onShow() {
        super.onShow()
        // dismiss clears the binding, so a later show binds it again to the same popupImplView
        // before methods such as setCurrentPayMoney use it.
        if (_mBinding == null) {
            _mBinding = PopRechargeSelectCouponBinding.bind(popupImplView)
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Cleared after super.dismiss; from here mBinding throws until onShow binds again.
        _mBinding = null
    }

    override fun getImplLayoutId() = R.layout.pop_recharge_select_coupon
}
