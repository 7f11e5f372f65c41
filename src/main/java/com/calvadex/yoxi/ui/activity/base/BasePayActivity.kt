/*
 * Base screen for recharge payments that creates an order, fetches Alipay or WeChat pay data
 * through RechargeSelectComboViewModel, and launches the matching SDK. A loading pop stays up
 * while the order is prepared, and its ready callback starts the subclass's gotoPay. Alipay
 * results come back through mHandler and WeChat results through an EventBus subscription, and both
 * end in the overridable success or failure hooks. Prices are worked out in two steps that share
 * gameRechargeBean and nowDiscount: calculatePlatformDiscountMoney must run before
 * calculateCouponDiscountMoney, which returns early while discountPayMoney is empty.
 */
package com.calvadex.yoxi.ui.activity.base

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.ViewModelProvider
import com.alipay.sdk.app.PayTask
import com.base.library.constants.HTTP_RECHARGE_DISCOUNT_CHANGE
import com.base.library.constants.HTTP_RECHARGE_FIRST_RECHARGE_INVALID
import com.base.library.constants.HTTP_RECHARGE_HAS_PAYED
import com.base.library.constants.HTTP_RECHARGE_NEED_REAL_NAME_AUTH
import com.base.library.constants.HTTP_RECHARGE_NEED_SUPPLEMENT_ORDER
import com.base.library.constants.HTTP_RECHARGE_NEED_UPDATE_APP
import com.base.library.constants.HTTP_RECHARGE_START_PRICE_CHANGE
import com.calvadex.yoxi.R
import com.calvadex.yoxi.bean.WXPayResultBean
import com.calvadex.yoxi.http.RetrofitApi
import com.calvadex.yoxi.http.viewmodel.RechargeSelectComboViewModel
import com.calvadex.yoxi.ui.activity.mine.SettingActivity
import com.calvadex.yoxi.ui.activity.mine.my.MyRechargeRecordActivity
import com.calvadex.yoxi.ui.activity.recharge.RechargeVerifyRealNameActivity
import com.calvadex.yoxi.util.BaiduUtil
import com.calvadex.yoxi.util.ByteDanceUtil
import com.calvadex.yoxi.util.KWaiUtil
import com.calvadex.yoxi.util.PopUtil
import com.calvadex.yoxi.util.callback.OnSupplementOrderListener
import com.calvadex.yoxi.widget.xpopup.RechargePayLoadingPop
import com.calvadex.yoxi.widget.xpopup.SupplementOrderPop
import com.base.bean.enumb.UserActionEnum
import com.base.bean.intent.GameRechargeBean
import com.base.bean.request.IsUserFirstRechargeRequest
import com.base.bean.response.couon.CouponListBean
import com.base.bean.response.order.CreateOrderBean
import com.base.bean.response.pay.AliPayBean
import com.base.bean.response.pay.AliPayResultBean
import com.base.bean.response.pay.WechatPayBean
import com.base.library.ext.bigDecimal
import com.base.library.ext.isHttpSuccess
import com.base.library.ext.setStatusColor
import com.base.library.ext.showToast
import com.base.library.http.HttpUrlUtil
import com.base.library.http.util.RetrofitUtil
import com.base.library.http.util.interceptor.RequestHeaderInterceptor
import com.base.library.util.LogUtil
import com.base.library.util.UserActionUtil
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Subclasses override the empty hooks (gotoPay, gotoPayFailedActivity, payDiscountChanged,
 * doNotPayAgain) and set mPayType before paying, because both result paths check it.
 */
abstract class BasePayActivity : BaseScreenShotUnableActivity<RechargeSelectComboViewModel>() {

    /**
     * Created and registered in initView. It stays null before that, and wechatPay then shows the
     * failure toast.
     */
    private var msgApi: IWXAPI? = null

    /**
     * Tags the message that aliPay posts, so handleMessage can tell Alipay results from other
     * messages.
     */
    private val SDK_PAY_FLAG = 1
    /**
     * Decides which result path is honoured: 1 lets mHandler act on Alipay results and 2 lets
     * paySubscribe act on WeChat results. It also picks the label in getPayTypeString, where
     * anything other than 2 counts as "alipay".
     */
    protected var mPayType = 2
    /**
     * Discount multiplier out of 10. An empty value means unset, and
     * calculatePlatformDiscountMoney replaces it with "10", which leaves the amount unchanged.
     */
    var nowDiscount = ""
    var gameRechargeBean: GameRechargeBean? = null

    /**
     * Bound to the main looper, so the Alipay result that comes from aliPay's worker thread is
     * handled on the UI thread.
     */
    private val mHandler = @SuppressLint("HandlerLeak") object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // Results are ignored unless mPayType is still 1 when the message arrives.
            when (mPayType) {
                // Alipay
                1 -> {
                    if (msg.what == SDK_PAY_FLAG) {
                        val payResult = AliPayResultBean(msg.obj as? Map<*, *>)
                        LogUtil.d("支付宝结束！！！$payResult")
                        // Only "9000" leads to the success hook. "6001" and every other status
                        // show the cancel toast and then call the failure hook.
                        when (payResult.resultStatus) {
                            "9000" -> {
                                gotoPaySuccessActivity()
                            }
                            "6001" -> {
                                getString(R.string.toast_pay_cancel).showToast()
                                gotoPayFailedActivity()
                            }
                            else -> {
                                getString(R.string.toast_pay_cancel).showToast()
                                gotoPayFailedActivity()
                            }
                        }
                    }
                }
                else -> {
                }
            }

        }
    }

    open fun gotoPaySuccessActivity() {

        // The amount is converted to cents, so "12.34" gives 1234. toInt drops any digits below
        // a cent.
        val payedMoney =
            gameRechargeBean?.realPayMoney.bigDecimal().multiply("100".bigDecimal()).toInt()
        // Asks the server whether this order is a first recharge on an IO thread, using a Retrofit
        // client built just for this call with 20-second timeouts and the shared header
        // interceptor. The Baidu and KWai reports below run at once and do not wait for this
        // request.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val builder = OkHttpClient.Builder()
                builder.readTimeout(20L, TimeUnit.SECONDS)
                builder.writeTimeout(20L, TimeUnit.SECONDS)
                builder.connectTimeout(20L, TimeUnit.SECONDS)
                builder.addInterceptor(RequestHeaderInterceptor())
                val mRetrofit: Retrofit = Retrofit.Builder().baseUrl(HttpUrlUtil.BASE_HTTP_URL)
                    .addConverterFactory(GsonConverterFactory.create(RetrofitUtil.gson))
                    .client(builder.build()).build()
                val mRetrofitApi = mRetrofit.create(RetrofitApi::class.java)
                mRetrofitApi.let {
                    val isFirstRechargeBean =
                        it.isUserFirstRecharge(IsUserFirstRechargeRequest(gameRechargeBean?.orderNo ?: ""))
                    // ByteDanceUtil is told only when the response data is exactly true. A false
                    // or null result, or any thrown exception (which is only printed), skips it.
                    if (isFirstRechargeBean.data == true) {
                        ByteDanceUtil.onPaySuccess(
                            gameRechargeBean?.gameName,
                            gameRechargeBean?.gameId,
                            getPayTypeString(),
                            payedMoney
                        )
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        BaiduUtil.onPaySuccess(payedMoney)
        // The raw realPayMoney string is passed as yuan here, while Baidu gets cents. A null
        // amount becomes 0.0.
        KWaiUtil.onPaySuccess(gameRechargeBean?.realPayMoney?.toDouble() ?: 0.0)

    }

    private fun getPayTypeString(): String {
        return when (mPayType) {
            2 -> "wechat"
            else -> "alipay"
        }
    }

    /**
     * The pop can't be closed by touching outside or by pressing back, so it stays until code
     * dismisses it, for example in loadFailed or an error branch of an observer.
     */
    protected fun showLoadingPop() {
        XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).isDestroyOnDismiss(true)
            .asCustom(mPop).show()
    }
    open  fun gotoPayFailedActivity() {}
    override fun loadFailed() {
        super.loadFailed()
        // Closes the loading pop when a load fails, because the user cannot close it.
        mPop.dismiss()
    }

    open fun payDiscountChanged() {}
    /**
     * Created once, on first use. Its order-ready listener is the only place in this class that
     * calls gotoPay through the pop.
     */
    protected val mPop: RechargePayLoadingPop by lazy {
        RechargePayLoadingPop(this, object : RechargePayLoadingPop.OnOrderReadyListener {
            override fun onOrderReady() {
                gotoPay()
            }
        })
    }

    open fun gotoPay() {}
    open fun doNotPayAgain(message: String?) {}
    override fun initObserve() {
        // On success the server's order number is stored in gameRechargeBean before the pop is
        // marked ready. On failure the pop is closed first, and then known codes open a dialog;
        // any other code shows nothing more.
        mViewModel.createOrderData.observe(this) {
            if (isHttpSuccess(it)) {
                gameRechargeBean?.orderNo = (it.data as? CreateOrderBean)?.orderNum ?: ""
                mPop.setOrderReady()
            } else {
                mPop.dismiss()
                when (it.code) {
                    // no order yet, offer to supplement it
                    HTTP_RECHARGE_NEED_SUPPLEMENT_ORDER -> {
                        needSupplementOrder()
                    }
                    // app version too old
                    HTTP_RECHARGE_NEED_UPDATE_APP -> {
                        needUpdateApp(it.message)
                    }
                    // real-name authentication required
                    HTTP_RECHARGE_NEED_REAL_NAME_AUTH -> {
                        needRealNameAuth(it.message)
                    }
                    // first recharge no longer available
                    HTTP_RECHARGE_FIRST_RECHARGE_INVALID -> {
                        lostFirstRecharge()
                    }
                    // discount changed
                    HTTP_RECHARGE_DISCOUNT_CHANGE -> {
                        // Only an explicit false for whitList shows the new discount. True or null
                        // take the call-service branch, whose confirm does nothing.
                        if (gameRechargeBean?.whitList == false) {
                            PopUtil.showConfirmPop(
                                this, getString(
                                    R.string.recharge_discount_changed_new_discount, (it.data as? CreateOrderBean)?.newDiscount
                                ), {
                                    val newDiscount = (it.data as? CreateOrderBean)?.newDiscount
                                    // A blank discount is stored as "", which
                                    // calculatePlatformDiscountMoney later treats as "10".
                                    nowDiscount = if (newDiscount.isNullOrEmpty()) {
                                        ""
                                    } else newDiscount
                                    // Runs after nowDiscount is updated, so a subclass
                                    // recalculating here sees the new multiplier.
                                    payDiscountChanged()
                                }
                            )
                        } else {
                            PopUtil.showConfirmPop(
                                this, getString(
                                    R.string.recharge_discount_changed_call_service
                                ), {

                                }
                            )
                        }
                    }
                    // start price changed
                    HTTP_RECHARGE_START_PRICE_CHANGE -> {
                        PopUtil.showConfirmPop(
                            this, getString(
                                R.string.recharge_start_price_changed, (it.data as? CreateOrderBean)?.startPrice
                            ), {
                                val startPrice = (it.data as? CreateOrderBean)?.startPrice
                                // An empty or null new start price leaves the existing startPrice
                                // unchanged.
                                if (!startPrice.isNullOrEmpty()) {
                                    gameRechargeBean?.startPrice = (it.data as? CreateOrderBean)?.startPrice ?: ""
                                }
                            }
                        )
                    }
                }
            }
        }
        mViewModel.aliPayData.observe(this) {
            if (isHttpSuccess(it)) {
                // If the loading pop is still showing, payment goes through its ready callback.
                // Otherwise gotoPay is called directly.
                if (mPop.isShow)
                    mPop.setOrderReady()
                else
                    gotoPay()
            } else {
                mPop.dismiss()
                when (it.code) {
                    HTTP_RECHARGE_NEED_SUPPLEMENT_ORDER -> {
                        needSupplementOrder()
                    }
                    HTTP_RECHARGE_NEED_UPDATE_APP -> {
                        needUpdateApp(it.message)
                    }
                    HTTP_RECHARGE_NEED_REAL_NAME_AUTH -> {
                        needRealNameAuth(it.message)
                    }
                    HTTP_RECHARGE_FIRST_RECHARGE_INVALID -> {
                        lostFirstRecharge()
                    }
                    // an order is already pending
                    HTTP_RECHARGE_HAS_PAYED -> {
                        // Passes the server's status text for the existing order to doNotPayAgain,
                        // which may be null if data is not an AliPayBean.
                        val payInfo = (it.data as? AliPayBean)?.status
                        doNotPayAgain(payInfo)
                    }
                }
            }
        }
        // Same dispatch as aliPayData, except the existing-order status is read from a
        // WechatPayBean.
        mViewModel.wechatPayData.observe(this) {
            if (isHttpSuccess(it)) {
                if (mPop.isShow)
                    mPop.setOrderReady()
                else
                    gotoPay()

            } else {
                mPop.dismiss()
                when (it.code) {
                    HTTP_RECHARGE_NEED_SUPPLEMENT_ORDER -> {
                        needSupplementOrder()
                    }
                    HTTP_RECHARGE_NEED_UPDATE_APP -> {
                        needUpdateApp(it.message)
                    }
                    HTTP_RECHARGE_NEED_REAL_NAME_AUTH -> {
                        needRealNameAuth(it.message)
                    }
                    HTTP_RECHARGE_FIRST_RECHARGE_INVALID -> {
                        lostFirstRecharge()
                    }
                    // an order is already pending
                    HTTP_RECHARGE_HAS_PAYED -> {
                        val payInfo = (it.data as? WechatPayBean)?.status
                        doNotPayAgain(payInfo)
                    }
                }
            }
        }
    }

    /**
     * Worked example: text "100" with nowDiscount "8" gives 100 × 8 = 800.00, divided by 10 =
     * 80.00. That makes discountPayMoney and realPayMoney "80.00" and discountMoney "20.00" (100 −
     * 80). An empty text counts as "0", and text that is not a number makes BigDecimal throw
     * NumberFormatException.
     */
    fun calculatePlatformDiscountMoney(text: String, block: () -> Unit) {
        // This writes "10" (no discount) back into nowDiscount, so the change lasts beyond this call.
        if (nowDiscount.isEmpty()) nowDiscount = "10"
        val newMoney = text.ifEmpty { "0" }
        val moneyNum = BigDecimal(newMoney)
        val discountNum = moneyNum.multiply(BigDecimal(nowDiscount)).setScale(2, RoundingMode.CEILING)
            .divide(BigDecimal(10)).setScale(2, RoundingMode.CEILING)
        val realPayNum = moneyNum.subtract(discountNum)
        val discountMoney = realPayNum.setScale(2, RoundingMode.CEILING)

        gameRechargeBean?.discountPayMoney = discountNum.toString()
        gameRechargeBean?.realPayMoney = discountNum.toString()
        gameRechargeBean?.discountMoney = discountMoney.toString()
        // inputMoney keeps the entered amount, or "0" when empty, because
        // calculateCouponDiscountMoney subtracts from it later.
        gameRechargeBean?.inputMoney = newMoney

        // The callback runs only after every field above is written.
        block()
    }

    /**
     * Starts from discountPayMoney and applies coupons in list order, so the order changes the
     * result. Example with 80.00: a type 1 coupon of 5 gives 75.00, then a type 2 coupon with
     * discount 9 gives 75.00 × 0.9 = 67.50. With inputMoney 100, discountMoney becomes 32.50,
     * couponMoney becomes 12.50, and the block receives 12.5.
     */
    fun calculateCouponDiscountMoney(couponList: List<CouponListBean>?, block: (couponPrice: Float) -> Unit) {
        // Returns without calling block when the platform step has not filled discountPayMoney
        // yet.
        if (gameRechargeBean?.discountPayMoney.isNullOrEmpty()) return
        var realPayMoney = BigDecimal(gameRechargeBean?.discountPayMoney)
        couponList?.let {
            for (coupon in it) {
                realPayMoney = when (coupon.type) {
                    // fixed-amount coupons
                    1, 3, 4 -> {
                        realPayMoney.subtract(BigDecimal(coupon.amount)).setScale(2, RoundingMode.CEILING)
                    }
                    // discount coupon
                    2 -> {
                        val discount = BigDecimal(coupon.discount).divide(BigDecimal(10))
                        realPayMoney.multiply(discount).setScale(2, RoundingMode.CEILING)
                    }
                    else -> {
                        // Coupon types other than 1 to 4 leave the amount unchanged.
                        realPayMoney
                    }
                }
            }
        }
        // The total saving is measured against the original inputMoney, so it covers both the
        // platform discount and the coupons.
        gameRechargeBean?.discountMoney =
            BigDecimal(gameRechargeBean?.inputMoney).subtract(realPayMoney).setScale(2, RoundingMode.CEILING)
                .toString()
        gameRechargeBean?.realPayMoney = realPayMoney.toString()
        // couponMoney holds only the coupon part: the platform-discounted price minus the final
        // price.
        gameRechargeBean?.couponMoney =
            BigDecimal(gameRechargeBean?.discountPayMoney).subtract(BigDecimal(gameRechargeBean?.realPayMoney))
                .setScale(2, RoundingMode.CEILING).toString()

        // If couponMoney does not parse as a float, the block receives 0.
        block(gameRechargeBean?.couponMoney?.toFloatOrNull() ?: 0F)
    }

    override fun initView() {
        super.initView()
        setStatusColor(R.color.recharge_background)
        // Registering here is what lets paySubscribe receive WeChat results. onDestroy unregisters
        // the activity.
        EventBus.getDefault().register(this)
        this.msgApi = WXAPIFactory.createWXAPI(this, HttpUrlUtil.WECHAT_APP_ID, false)
        this.msgApi?.registerApp(HttpUrlUtil.WECHAT_APP_ID)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Called on the main thread when a WXPayResultBean is posted. It does nothing unless mPayType
     * is 2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun paySubscribe(resultBean: WXPayResultBean) {
        when (mPayType) {
            // WeChat pay
            2 -> {
                // Result code 0 calls the success hook. Code 2 and every other code show the
                // cancel toast and call the failure hook.
                when (resultBean.resultCode) {
                    0 -> {
                        gotoPaySuccessActivity()
                    }
                    2 -> {
                        getString(R.string.toast_pay_cancel).showToast()
                        gotoPayFailedActivity()
                    }
                    else -> {
                        getString(R.string.toast_pay_cancel).showToast()
                        gotoPayFailedActivity()
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread and hands its result map
     * to mHandler. A null payString does nothing and shows no toast.
     */
    fun aliPay(payString: String?) {
        payString?.let {
            Thread {
                val alipay = PayTask(this)
                val result = alipay.payV2(payString, true)
                val msg = Message().apply {
                    what = SDK_PAY_FLAG
                    obj = result
                }
                mHandler.sendMessage(msg)
            }.start()
        }
    }


    /**
     * Copies the server's order fields into a PayReq signed with the app's WeChat id. The outcome
     * arrives later through paySubscribe.
     */
    fun wechatPay(wechatPayBean: WechatPayBean.Order?) {
        wechatPayBean?.let {
            val request = PayReq()
            request.apply {
                this.appId = HttpUrlUtil.WECHAT_APP_ID
                this.partnerId = wechatPayBean.partnerid
                this.prepayId = wechatPayBean.prepayid
                this.packageValue = wechatPayBean.pkg
                this.nonceStr = wechatPayBean.noncestr
                this.timeStamp = wechatPayBean.timestamp
                this.sign = wechatPayBean.sign
            }
            // The toast is shown when sendReq returns false, or when msgApi is null because
            // initView has not run.
            msgApi?.let { api ->
                if (!api.sendReq(request)) {
                    getString(R.string.toast_wechat_pay_failed).showToast()
                }
            } ?: run {
                getString(R.string.toast_wechat_pay_failed).showToast()
            }
        } ?: run {
            // Runs when the order itself is null, so no request is built.
            getString(R.string.toast_pay_data_failed).showToast()
        }
    }

    /**
     * Confirming the dialog closes this screen.
     */
    protected fun lostFirstRecharge() {
        PopUtil.showConfirmPop(this, getString(R.string.recharge_first_recharge_invalid), {
            finish()
        })
    }

    private fun needSupplementOrder() {
        XPopup.Builder(this).asCustom(SupplementOrderPop(this, object : OnSupplementOrderListener {
            override fun onSupplementOrder() {
                // Confirming the pop opens the recharge record list.
                MyRechargeRecordActivity.start(this@BasePayActivity)
            }

        })).show()
    }

    protected fun needRealNameAuth(message: String) {
        PopUtil.showConfirmPop(this, message, {
            // The user action is uploaded before the verification screen opens.
            UserActionUtil.uploadAction(UserActionEnum.RECHARGE_REAL_NAME_AUTHOR)
            RechargeVerifyRealNameActivity.startActivity(this, false)
        })

    }

    protected fun needUpdateApp(message: String) {
        PopUtil.showConfirmPop(this, message, {
            val intent = Intent(this, SettingActivity::class.java)
            startActivity(intent)
        })
    }


    /**
     * Scoped to this activity, so its observers in initObserve share one view model instance.
     */
    override fun getViewModel(): RechargeSelectComboViewModel =
        ViewModelProvider(this).get(RechargeSelectComboViewModel::class.java)

}
