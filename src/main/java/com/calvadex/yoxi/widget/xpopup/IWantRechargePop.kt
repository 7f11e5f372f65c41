/*
 * Shows a game's recharge packages in a bottom sheet and sends the user either to customer-service
 * chat or into the recharge flow. onCreate binds the layout, wires the close and service buttons
 * and the "recharge only" filter, then initAdapter fills the list and handles taps on each row. A
 * recharge tap dismisses the sheet and asks the server whether mLinkId has a pending supplement
 * order. Depending on the reply it shows SupplementOrderPop, hands code 10704 to the listener,
 * shows a toast, or calls jumpToNext. jumpToNext chooses between a daily notice and the account
 * input screen, using a date stored in MMKV.
 */
package com.calvadex.yoxi.widget.xpopup

import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.base.library.ext.isHttpSuccess
import com.base.library.ext.loadGif
import com.base.library.ext.showErrorToast
import com.base.library.ext.showToast
import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.GameDetailPackageAdapter
import com.calvadex.yoxi.databinding.PopIWantRechargeBinding
import com.calvadex.yoxi.http.RetrofitApi
import com.calvadex.yoxi.ui.activity.chat.ChatActivity
import com.calvadex.yoxi.ui.activity.mine.my.MyRechargeRecordActivity
import com.calvadex.yoxi.ui.activity.recharge.RechargeInputAccountActivity
import com.calvadex.yoxi.util.callback.OnSupplementOrderListener
import com.base.bean.bundle.ChatGameBean
import com.base.bean.enumb.UserActionEnum
import com.base.bean.intent.GameRechargeBean
import com.base.bean.response.chat.SpecialChatGameBean
import com.base.bean.response.game.GameDetailBean
import com.base.library.http.HttpUrlUtil
import com.base.library.http.util.RetrofitUtil
import com.base.library.http.util.interceptor.RequestHeaderInterceptor
import com.base.library.mmkv.MMKVUtil
import com.base.library.ui.BaseLibraryActivity
import com.base.library.util.ClickUtil
import com.base.library.util.TimeUtil
import com.base.library.util.UserActionUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * mLinkId is sent to hasSupplementOrder and copied into the specialGame linkID. mListener is only
 * called when that request fails with code 10704.
 */
class IWantRechargePop(
    private val mContext: Context,
    private val mGameDetailBean: GameDetailBean,
    private val mLinkId: String,
    private val mListener: OnNoPermissionListener
) : BottomPopupView(mContext) {

    /**
     * Receives the server message when the supplement-order check returns code 10704, after the
     * sheet has been told to dismiss.
     */
    interface OnNoPermissionListener {
        fun onNoPermission(message: String)
    }

    /**
     * Set in onCreate and cleared in dismiss, so the view binding lives only while the sheet is
     * shown.
     */
    private var _mBinding: PopIWantRechargeBinding? = null
    /**
     * Throws a NullPointerException if read before onCreate or after dismiss.
     */
    private val mBinding get() = _mBinding!!
    /**
     * Created in initAdapter, so the null-safe calls elsewhere do nothing if they run before that.
     */
    private var mAdapter: GameDetailPackageAdapter? = null

    override fun getImplLayoutId() = R.layout.pop_i_want_recharge

    override fun onCreate() {
        super.onCreate()
        _mBinding = PopIWantRechargeBinding.bind(popupImplView)
        mBinding.apply {
            tvClose.setOnClickListener { dismiss() }
            ivCallServiceGif.loadGif(R.drawable.ic_game_recharge_pop_gif)
            // Only an explicit true shows the service entry; a null discount or a null
            // moreDiscounts hides it.
            flCallService.visibility = if (mGameDetailBean.discount?.moreDiscounts == true) View.VISIBLE else View.GONE
            viewClose.setOnClickListener { dismiss() }

            // 跳转客服
            flCallService.setOnClickListener {
                // The chat screen opens from the dismiss callback, so it is started only once the
                // sheet has closed.
                dismissWith {
                    ChatActivity.start(
                        context,
                        ChatGameBean(mGameDetailBean.id,
                            mGameDetailBean.gameName,
                            mGameDetailBean.attIcons),
                        11
                    )
                }
            }
            // 仅展示代充
            cbRechargeOnly.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    // Keeps the original order and drops packages that cannot be recharged, e.g.
                    // [A(rechargeable), B(not), C(rechargeable)] becomes [A, C]. A null
                    // gamePackages gives an empty list.
                    val temp = mutableListOf<GameDetailBean.GamePackage>().apply {
                        mGameDetailBean.gamePackages?.forEach {
                            if (it.rechargeable) {
                                add(it)
                            }
                        }
                    }
                    mAdapter?.setList(temp)
                } else {
                    // Unchecking restores the full list as given, which may be null.
                    mAdapter?.setList(mGameDetailBean.gamePackages)
                }
            }
        }
        initAdapter()
    }

    override fun dismiss() {
        // The binding is cleared after super.dismiss, so callbacks that run after this must not
        // touch mBinding.
        super.dismiss()
        _mBinding = null
    }

    private fun initAdapter() {
        // Read once when the list is built, then passed to jumpToNext to decide whether the daily
        // notice is due.
        val rechargeDate = MMKVUtil.decodeString("recharge_date")
        val todayDate = TimeUtil.getCurrentStringTime("yyyy-MM-dd")
        // 判断是否有可代充的礼包
        var isRechargeable = false
        // Becomes true if any package is rechargeable. A null or empty package list leaves it
        // false, and the filter checkbox is hidden.
        mGameDetailBean.gamePackages?.forEach { isRechargeable = isRechargeable || it.rechargeable }
        if (!isRechargeable) {
            mBinding.cbRechargeOnly.visibility = View.GONE
        }

        mAdapter = GameDetailPackageAdapter()
        mAdapter?.setList(mGameDetailBean.gamePackages)
        mBinding.rvGamePackage.adapter = mAdapter
        // Both child ids must be registered, or taps on them would not reach
        // setOnItemChildClickListener.
        mAdapter?.addChildClickViewIds(R.id.tv_recharge)
        mAdapter?.addChildClickViewIds(R.id.tv_call_service)
        mAdapter?.setOnItemChildClickListener { _, view, position ->
            if (ClickUtil.isFastClick()) {
                // When ClickUtil.isFastClick reports a repeated tap, it is ignored so that only
                // one request or navigation starts.
                return@setOnItemChildClickListener
            }
            when (view.id) {
                R.id.tv_recharge -> {
                    mAdapter?.getItem(position)?.let {
                        // Displayed start prices below 1 are raised to "1", e.g. startingPrice 0.5
                        // gives "1" and 20 gives "20". specialGame keeps the unclamped values.
                        val intentBean = GameRechargeBean(
                            packageId = it.gamePackageId,
                            platformId = it.platformId,
                            channelName = it.channelName,
                            platformName = it.platformName,
                            gameId = mGameDetailBean.id,
                            gameName = mGameDetailBean.gameName,
                            gameNameShow = it.gameNameWithMark,
                            gameNameRecharge = it.gameNameWithSuffix,
                            pointPositionTableName = mGameDetailBean.pointPositionTableName,
                            gameCover = mGameDetailBean.attIcons,
                            whitList = it.whitList,
                            startPrice = if (it.startingPrice < 1) "1" else it.startingPrice.toString(),
                            fakeStartingPrice = if (it.continuedStartingPrice < 1) "1" else it.continuedStartingPrice.toString(),
                            voucherImage1 = it.rechargeImageFirst,
                            voucherImage2 = it.rechargeImageLast,
                            firstRechargeDiscount = it.validFirstDiscount,
                            continueRechargeDiscount = it.validContinuedDiscount,
                            warning = it.warning,
                            expired = it.expired,
                            stopNewUserUse = it.stopNewUserUse,
                            specialGame = SpecialChatGameBean(
                                continueRechargeBegin = it.continuedStartingPrice.toString(),
                                continueRechargeEnd = it.continuedMaxMoney,
                                firstRechargeBegin = it.startingPrice.toString(),
                                firstRechargeEnd = it.endPrice,
                                linkID = mLinkId
                            ),
                            rechargeType = it.rechargeOperationType,
                            firstRechargeDiscountFromApp = it.validFirstDiscount,
                            continuedRechargeDiscountFromApp = it.validContinuedDiscount,
                            activityId = it.activityId,
                            isFirstActivityDiscount = it.isFirstActivityDiscount,
                            isContinuedActivityDiscount = it.isContinuedActivityDiscount,
                        )
                        // The check runs only when the context is a BaseLibraryActivity, because
                        // it needs that activity's lifecycleScope and loading dialog. With any
                        // other context the tap just closes the sheet.
                        dismissWith {
                            if (mContext is BaseLibraryActivity) {
                                // If the request throws, the normal hideLoadingDialog call is
                                // skipped, so this handler hides the dialog and shows an error
                                // toast instead.
                                mContext.lifecycleScope.launch(
                                    CoroutineExceptionHandler { _, throwable ->
                                        (mContext as BaseLibraryActivity).hideLoadingDialog()
                                        throwable.showErrorToast()
                                    }
                                ) {
                                    mContext.showLoadingDialog()
                                    val baseUrl = HttpUrlUtil.BASE_HTTP_URL
                                    // A new client is built on each tap with 20-second read, write
                                    // and connect timeouts. RequestHeaderInterceptor adds the
                                    // request headers.
                                    val clientBuilder = OkHttpClient.Builder()
                                    clientBuilder.readTimeout(20L, TimeUnit.SECONDS)
                                    clientBuilder.writeTimeout(20L, TimeUnit.SECONDS)
                                    clientBuilder.connectTimeout(20L, TimeUnit.SECONDS)
                                    clientBuilder.addInterceptor(RequestHeaderInterceptor())
                                    val response = Retrofit.Builder()
                                        .baseUrl(baseUrl)
                                        .addConverterFactory(GsonConverterFactory.create(RetrofitUtil.gson))
                                        .client(clientBuilder.build())
                                        .build()
                                        .create(RetrofitApi::class.java)
                                        .hasSupplementOrder(mLinkId)
                                    mContext.hideLoadingDialog()
                                    // isShowToast is false so this branch can pick its own message
                                    // or route the failure to the listener.
                                    if (mContext.isHttpSuccess(response, isShowToast = false)) {
                                        // A null data value counts as 0. Any positive count means
                                        // a supplement order exists, and its popup leads to the
                                        // recharge record screen.
                                        if ((response.data ?: 0) > 0) {
                                            val pop = SupplementOrderPop(mContext,
                                                object : OnSupplementOrderListener {
                                                    override fun onSupplementOrder() {
                                                        MyRechargeRecordActivity.start(context)
                                                    }
                                                }
                                            )
                                            XPopup.Builder(mContext).asCustom(pop).show()
                                        } else {
                                            jumpToNext(todayDate, rechargeDate, it, intentBean)
                                        }
                                    } else {
                                        // Code 10704 is passed to the caller through mListener
                                        // instead of a toast. Every other failure shows the server
                                        // message.
                                        if (response.code == 10704) {
                                            dismiss()
                                            mListener.onNoPermission(response.message)
                                        } else {
                                            response.message.showToast()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Same destination and chat arguments as the sheet's own service button.
                R.id.tv_call_service -> {
                    dismissWith {
                        ChatActivity.start(
                            context,
                            ChatGameBean(mGameDetailBean.id,
                                mGameDetailBean.gameName,
                                mGameDetailBean.attIcons),
                            11
                        )
                    }
                }
            }
        }
    }

    /**
     * Runs after the supplement check finds no pending order. todayDate and rechargeDate are both
     * expected in the same yyyy-MM-dd form, so plain string inequality detects a new day.
     */
    private fun jumpToNext(
        todayDate: String,
        rechargeDate: String,
        it: GameDetailBean.GamePackage,
        intentBean: GameRechargeBean
    ) {
        // The action is recorded before either branch, so it is logged whether the notice or the
        // input screen follows.
        UserActionUtil.uploadAction(
            UserActionEnum.GAME_DETAIL_REAL_RECHARGE,
            it.platformId,
            it.platformName
        )
        // 当天未弹窗，弹窗提示
        if (todayDate != rechargeDate) {
            // Today is stored before the notice is shown, so a later sheet reading "recharge_date"
            // gets today and goes straight to account input.
            MMKVUtil.encode("recharge_date", todayDate)
            XPopup.Builder(context)
                .asCustom(
                    FirstRechargeNoticePop(
                        context,
                        intentBean,
                        it.rechargeOperationType
                    )
                )
                .show()
        } else {
            // The notice was already shown today, so the user goes directly to account input with
            // the same intentBean.
            RechargeInputAccountActivity.startActivity(context, intentBean)
        }
    }
}
