/*
 * A coupon row for a recharge screen that loads usable coupons, shows how many there are and lets
 * the user pick some in a popup. getCouponList fetches the coupons for a package and discount type
 * inside the host activity's lifecycle scope. On success, setData stores the result, updates the
 * count text and creates or refreshes the selection popup. Selections come back through the
 * listener into the activity-scoped view model and into specialCouponId and normalCouponCode.
 * initCurrentMoney clears the selection for a new amount, and setCouponDiscountMoney switches
 * between the count text and the discount text.
 */
package com.calvadex.yoxi.widget.recharge

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.base.library.constants.HTTP_SUCCESS
import com.calvadex.yoxi.R
import com.calvadex.yoxi.databinding.LayoutRechargeCouponBinding
import com.calvadex.yoxi.http.RetrofitApi
import com.calvadex.yoxi.http.viewmodel.RechargeSelectComboViewModel
import com.calvadex.yoxi.util.callback.OnRechargeCouponListener
import com.calvadex.yoxi.widget.xpopup.RechargeSelectCouponPop
import com.base.bean.response.base.BaseBean
import com.base.bean.response.couon.CouponListBean
import com.base.bean.response.couon.UsefulGameCouponBean
import com.base.library.ext.showToast
import com.base.library.http.HttpUrlUtil
import com.base.library.http.util.RetrofitUtil
import com.base.library.http.util.interceptor.RequestHeaderInterceptor
import com.base.library.ui.BaseLibraryActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class LayoutRechargeCoupon @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * The binding is inflated into this layout and attached to it on first access, which happens
     * in init.
     */
    private val mBinding by lazy {
        LayoutRechargeCouponBinding.inflate(
            LayoutInflater.from(
                context
            ), this, true
        )
    }
    private var mActivity: AppCompatActivity?
    private var mViewModel: RechargeSelectComboViewModel?

    init {
        // The view model comes from the activity's store, so views of the same activity share it.
        // If the context is not an AppCompatActivity, the !! calls throw during construction.
        mActivity = getContext() as? AppCompatActivity
        mViewModel = ViewModelProvider(
            mActivity?.viewModelStore!!,
            mActivity?.defaultViewModelProviderFactory!!
        ).get(RechargeSelectComboViewModel::class.java)

        // The row starts by showing a count of 0 and hiding the discount, until setData or
        // setCouponDiscountMoney changes that.
        mBinding.tvUsefulCount.visibility=View.VISIBLE
        mBinding.tvUsefulCount.text=context.getString(R.string.coupon_useful_count, 0)
        mBinding.tvCouponDiscountMoney.visibility=View.GONE
        mBinding.llCoupon.setOnClickListener {
            // A missing bean or list counts as 0 and leads to the toast. A size above 0 is only
            // possible after setData, which also creates popSelectCoupon.
            val size: Int = mCouponBean?.enable?.size ?: 0
            if (size > 0) {
                XPopup.Builder(context)
                    .setPopupCallback(object : SimpleCallback() {
                    override fun onShow(popupView: BasePopupView?) {
                        super.onShow(popupView)
                        // The current amount is pushed to the popup each time it is shown, so the
                        // popup uses the latest value given to initCurrentMoney.
                        popSelectCoupon?.setCurrentPayMoney(mCurrentPayMoney)
                    }
                }).moveUpToKeyboard(false)
                    .autoFocusEditText(false)
                    .enableDrag(false)
                    .asCustom(popSelectCoupon)
                    .show()
            } else {
                context.getString(R.string.coupon_do_not_have_useful_coupon).showToast()
            }
        }
    }
    /**
     * This stays empty until initCurrentMoney is called.
     */
    var mCurrentPayMoney: String = ""
    internal var popSelectCoupon: RechargeSelectCouponPop? = null
    /**
     * The last package id and discount type are kept so the list can be fetched again after a code
     * is redeemed.
     */
    private var mPackageId: String = ""
    private var mDiscountType: String = ""
    /**
     * Both values are reset to null on every new selection and on every amount change.
     */
    var specialCouponId:String?=null
    var normalCouponCode:String?=null
    private var mCouponBean: UsefulGameCouponBean? = null
    private fun setData(couponBean: UsefulGameCouponBean?) {
        mCouponBean = couponBean
        mBinding.tvUsefulCount.visibility=View.VISIBLE
        mBinding.tvCouponDiscountMoney.visibility=View.GONE
        mBinding.tvUsefulCount.text=context.getString(R.string.coupon_useful_count,couponBean?.enable?.size?:0 )
        if (popSelectCoupon == null) {
            // The popup is built only once and reuses the first listener; later data is passed in
            // through setNewData. This cast requires the context to be a BaseLibraryActivity.
            popSelectCoupon = RechargeSelectCouponPop(
                getContext() as BaseLibraryActivity, couponBean,
                object : OnRechargeCouponListener {
                    override fun onExchangeCode(code: String) {
                        // Redeeming a code fetches the list again with the stored parameters, and
                        // a successful response refreshes the popup.
                        getCouponList(
                            mPackageId,
                            mDiscountType
                        )
                    }

                    override fun onSelectCouponList(couponList: List<CouponListBean>?) {
                        mViewModel?.setSelectCouponList(couponList?.toMutableList())
                        specialCouponId = null
                        normalCouponCode=null
                        // Type 4 coupons set specialCouponId and all other types set
                        // normalCouponCode. If two non-type-4 coupons are selected, the code of
                        // the later one wins.
                        couponList?.forEach {
                            if(it.type==4){
                                specialCouponId=it.id
                            }else {
                                normalCouponCode=it.code
                            }
                        }
                    }
                })
        } else {
            popSelectCoupon?.setNewData(couponBean)
        }
    }

    fun showIcon(){
        mBinding.ivTitle.visibility=View.VISIBLE
    }
    /**
     * Call this when the pay amount changes. It clears both ids, clears the popup's selection and
     * goes back to showing the count.
     */
    fun initCurrentMoney(money: String) {
        specialCouponId = null
        normalCouponCode=null
        mCurrentPayMoney = money
        popSelectCoupon?.clearSelect()
        mBinding.tvUsefulCount.visibility=View.VISIBLE
        mBinding.tvCouponDiscountMoney.visibility=View.GONE
    }


    fun setCouponDiscountMoney(couponMoney: Float) {
        // A value of 0 or less, such as 0.0, shows the count. A value like 5.5 hides the count and
        // shows the formatted string built with "5.5".
        if(couponMoney<=0){
            mBinding.tvUsefulCount.visibility=View.VISIBLE
            mBinding.tvCouponDiscountMoney.visibility=View.GONE
        }else{
            mBinding.tvUsefulCount.visibility=View.GONE
            mBinding.tvCouponDiscountMoney.visibility=View.VISIBLE
            mBinding.tvCouponDiscountMoney.text=context.getString(R.string.coupon_coupon_discount_money, couponMoney.toString())
        }
    }
    fun getCouponList(packageId: String,discountType:String) {
        mPackageId = packageId
        mDiscountType = discountType
        // The request runs only while an activity is present and is cancelled with it. Exceptions
        // are only printed, and a non-success code leaves the earlier data in place.
        mActivity?.lifecycleScope?.launch(CoroutineExceptionHandler { _, throwable ->
            run {
                throwable.printStackTrace()
            }
        }) {
            val baseHttpUrl: String = HttpUrlUtil.BASE_HTTP_URL
            // Each call builds a new client with 20-second timeouts and the request header
            // interceptor.
            val httpClientBuilder = OkHttpClient.Builder()
            httpClientBuilder.readTimeout(20, TimeUnit.SECONDS)//设置读取超时时间
                .writeTimeout(20, TimeUnit.SECONDS)//设置写的超时时间
                .connectTimeout(20, TimeUnit.SECONDS)//设置连接超时时间
                .addInterceptor(RequestHeaderInterceptor())
            val retrofitApi: RetrofitApi = Retrofit.Builder()
                .baseUrl(baseHttpUrl)
                .addConverterFactory(GsonConverterFactory.create(RetrofitUtil.getGson()))
                .client(httpClientBuilder.build())
                .build()
                .create(RetrofitApi::class.java)
            val data:BaseBean<UsefulGameCouponBean> = retrofitApi.getUsefulGameCouponList(packageId, discountType)
            if (data.code == HTTP_SUCCESS) {
                setData(data.data)
            }
        }
    }

}
