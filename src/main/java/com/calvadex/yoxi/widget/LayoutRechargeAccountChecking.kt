/*
 * Shows a game-account input field with a spinning indicator and success and failure labels, and
 * checks the typed account against the recharge server. The host calls checking(), which sends a
 * first-recharge request and then either marks the account valid and hands the result to the
 * listener, or marks it invalid and routes the server's error code to a listener callback or a
 * confirm popup. checkCorrect() and checkWrong() are the only places that settle the indicator
 * state after a request. The text watcher clears the failure state whenever the user edits the
 * account.
 */
package com.calvadex.yoxi.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import com.base.library.constants.HTTP_RECHARGE_NEED_REAL_NAME_AUTH
import com.base.library.constants.HTTP_RECHARGE_NEED_UPDATE_APP
import com.base.library.constants.HTTP_RECHARGE_NO_DISCOUNT_ANYMORE
import com.base.library.constants.HTTP_RECHARGE_NO_DISCOUNT_TODAY
import com.calvadex.yoxi.R
import com.calvadex.yoxi.databinding.LayoutRechargeAccountCheckingBinding
import com.calvadex.yoxi.http.RetrofitApi
import com.calvadex.yoxi.ui.activity.chat.ChatActivity
import com.calvadex.yoxi.util.PopUtil
import com.calvadex.yoxi.util.callback.OnRechargeAccountValidListener
import com.calvadex.yoxi.util.callback.OnSelectGameAccountListener
import com.calvadex.yoxi.widget.xpopup.GameAccountCheckReasonPop
import com.calvadex.yoxi.widget.xpopup.SmallGameAccountListPop
import com.base.bean.enumb.UserActionEnum
import com.base.bean.intent.GameRechargeBean
import com.base.bean.request.order.FirstRechargeRequest
import com.base.bean.response.order.UserOtherName
import com.base.library.ext.isHttpSuccess
import com.base.library.ext.showToast
import com.base.library.http.HttpUrlUtil
import com.base.library.http.util.RetrofitUtil
import com.base.library.http.util.interceptor.RequestHeaderInterceptor
import com.base.library.ui.BaseLibraryActivity
import com.base.library.util.UserActionUtil
import com.lxj.xpopup.XPopup

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Must be created with a BaseLibraryActivity context, because the init block reaches mActivity
 * through startRotate() and the cast fails at construction otherwise.
 */
class LayoutRechargeAccountChecking @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflates the layout into this LinearLayout on first access, so the child views are attached
     * to this view.
     */
    private val mBinding by lazy {
        LayoutRechargeAccountCheckingBinding.inflate(LayoutInflater.from(context), this, true)
    }
    /**
     * Supplies both the coroutine scope for the request and the rotation loop, and the finish and
     * onHttpLoadFailed calls.
     */
    private val mActivity by lazy {
        context as BaseLibraryActivity
    }

    /**
     * Source of every field in the request except the account; while it is null, the string fields
     * are sent as "" and the optional flags as null.
     */
    var gameRechargeBean: GameRechargeBean? = null

    /**
     * Returns the raw text without trimming, unlike checking(), which trims before validating and
     * sending.
     */
    val gameAccount
        get() = mBinding.etGameAccount.text.toString()

    fun setGameAccount(text: String) {
        mBinding.etGameAccount.setText(text)
    }

    init {
        startRotate()
        mBinding.etGameAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Any edit hides the failure label and restores the default text color, so the red
            // error state from checkWrong() never outlives the text it judged.
            override fun afterTextChanged(text: Editable) {
                mBinding.tvCheckFailed.isVisible = false
                mBinding.etGameAccount.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.text_color_default
                    )
                )
            }
        })
        mBinding.tvCheckFailed.setOnClickListener {
            XPopup.Builder(context)
                .asCustom(GameAccountCheckReasonPop(context))
                .show()
        }
    }

    /**
     * Hides all three status views but leaves the field's enabled state as it was, so a field
     * disabled by checkCorrect() stays disabled.
     */
    fun init() {
        mBinding.ivAccountChecking.isVisible = false
        mBinding.tvCheckSuccess.isVisible = false
        mBinding.tvCheckFailed.isVisible = false
    }

    fun checking(mListener: OnRechargeAccountValidListener) {
        val account = mBinding.etGameAccount.text.toString().trim()
        // A blank or whitespace-only account only shows a toast; no indicator changes and no
        // request is sent.
        if (account.isEmpty()) {
            context.getString(R.string.toast_please_input_game_account).showToast()
            return
        }
        mBinding.ivAccountChecking.isVisible = true
        mBinding.tvCheckSuccess.isVisible = false
        mBinding.tvCheckFailed.isVisible = false
        // Any exception thrown inside the block, including a network failure, goes to this
        // handler, which shows the generic invalid-account state and passes the error to the
        // activity.
        mActivity.lifecycleScope.launch(CoroutineExceptionHandler { _, errorMsg ->
            checkWrong()
            mActivity.onHttpLoadFailed(errorMsg)
        }) {
            UserActionUtil.uploadAction(UserActionEnum.RECHARGE_ACCOUNT_CHECKING)
            // Builds a new client for every check, with 20-second read, write and connect timeouts
            // and the shared header interceptor.
            val mRetrofitApi = Retrofit.Builder()
                .baseUrl(HttpUrlUtil.BASE_HTTP_URL)
                .addConverterFactory(GsonConverterFactory.create(RetrofitUtil.gson))
                .client(
                    OkHttpClient.Builder()
                        .readTimeout(20L, TimeUnit.SECONDS)
                        .writeTimeout(20L, TimeUnit.SECONDS)
                        .connectTimeout(20L, TimeUnit.SECONDS)
                        .addInterceptor(RequestHeaderInterceptor())
                        .build()
                )
                .build()
                .create(RetrofitApi::class.java)
            val firstRechargeBean =
                mRetrofitApi.isFirstRecharge(
                    FirstRechargeRequest(
                        gameRechargeBean?.gameNameRecharge ?: "",
                        gameRechargeBean?.pointPositionTableName ?: "",
                        gameRechargeBean?.platformId ?: "",
                        gameRechargeBean?.packageId ?: "",
                        gameRechargeBean?.channelName ?: "",
                        account,
                        gameRechargeBean?.rechargeType?.toString() ?: "",
                        gameRechargeBean?.firstRechargeDiscountFromApp,
                        gameRechargeBean?.continuedRechargeDiscountFromApp,
                        gameRechargeBean?.activityId,
                        gameRechargeBean?.isFirstActivityDiscount,
                        gameRechargeBean?.isContinuedActivityDiscount,
                    )
                )
            if (mActivity.isHttpSuccess(firstRechargeBean)) {
                // A valid account passes to the first-recharge check; if stopNewUserUse is 1 for a
                // first recharge, the popup's confirm button finishes the activity and the
                // listener is never called.
                if (firstRechargeBean.data?.accountValid == true) {
                    if (firstRechargeBean.data?.firstRecharge == true) {
                        if (gameRechargeBean?.stopNewUserUse == 1) {
                            PopUtil.showConfirmPop(
                                context,
                                context.getString(R.string.recharge_not_support_new_account),
                                mActivity::finish
                            )
                            return@launch
                        }
                    }
                    checkCorrect()
                    // When there are no alternative names, the listener gets a null name after 500
                    // ms, so the success label is visible before the host reacts; otherwise the
                    // callback waits until the user picks a name from the list.
                    if (firstRechargeBean.data?.userOtherNames.isNullOrEmpty()) {
                        mBinding.etGameAccount.postDelayed({
                            mListener.onAccountValid(account, firstRechargeBean.data, null)
                        }, 500L)
                    } else {
                        XPopup.Builder(context)
                            .asCustom(
                                SmallGameAccountListPop(
                                    context,
                                    firstRechargeBean.data?.userOtherNames,
                                    object : OnSelectGameAccountListener {
                                        override fun onSelectGameAccount(userOtherName: UserOtherName) {
                                            mListener.onAccountValid(
                                                account,
                                                firstRechargeBean.data,
                                                userOtherName,
                                            )
                                        }
                                    })
                            )
                            .show()
                    }
                } else {
                    // An HTTP success with accountValid false uses the default message, so the
                    // label reads "can't find the account", while the server's own message is
                    // shown as a toast.
                    checkWrong()
                    firstRechargeBean.message.showToast()
                }
            } else {
                // Codes not listed here get no popup or callback, but all failure codes still
                // reach checkWrong() below.
                when (firstRechargeBean.code) {
                    HTTP_RECHARGE_NEED_REAL_NAME_AUTH -> {
                        //未实名认证
                        mListener.onNeedRealNameAuth(firstRechargeBean.message)
                    }

                    HTTP_RECHARGE_NEED_UPDATE_APP -> {
                        //需要更新app
                        mListener.onNeedUpdateApp(firstRechargeBean.message)
                    }

                    HTTP_RECHARGE_NO_DISCOUNT_TODAY -> {
                        showCheckInvalidPop(firstRechargeBean.message)
                    }

                    HTTP_RECHARGE_NO_DISCOUNT_ANYMORE -> {
                        //联系客服
                        showCheckInvalidPop(firstRechargeBean.message)
                    }
                }
                // Runs after the code-specific handling for every failure response, so the field
                // is re-enabled and shown in red even when a listener callback or popup was
                // triggered.
                checkWrong(firstRechargeBean.message)
            }
        }
    }

    /**
     * Confirming opens the chat screen with page type 11.
     */
    private fun showCheckInvalidPop(message: String) {
        PopUtil.showConfirmPop(
            context,
            message,
            { ChatActivity.start(context, chatPageType = 11) }
        )
    }

    /**
     * Disabling the field fixes the account that was validated, so the value given to the listener
     * cannot be edited afterwards.
     */
    private fun checkCorrect() {
        mBinding.etGameAccount.isEnabled = false
        mBinding.ivAccountChecking.isVisible = false
        mBinding.tvCheckSuccess.isVisible = true
        mBinding.tvCheckFailed.isVisible = false
    }

    /**
     * Picks the label text by comparing the message to the invalid-account string: the default
     * argument, or a server message equal to it, shows "can't find the account", and any other
     * text, such as a server error message, shows "check failed".
     */
    private fun checkWrong(
        message: String? = context.getString(R.string.toast_invalid_game_account)
    ) {
        mBinding.etGameAccount.isEnabled = true
        mBinding.etGameAccount.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.base_red
            )
        )
        mBinding.ivAccountChecking.isVisible = false
        mBinding.tvCheckFailed.isVisible = false
        mBinding.tvCheckFailed.isVisible = true
        mBinding.tvCheckFailed.text = when (message) {
            context.getString(R.string.toast_invalid_game_account) ->
                context.getString(R.string.recharge_can_not_find_the_account)

            else -> context.getString(R.string.recharge_game_account_check_failed)
        }
    }

    /**
     * Adds one degree to the indicator's rotation about every 3 ms for as long as the activity's
     * scope lives, whether or not the indicator is visible; the counter runs on the IO dispatcher
     * and the rotation is set in the collector on the scope's own dispatcher.
     */
    private fun startRotate() {
        mActivity.lifecycleScope.launch {
            flow {
                (0..Int.MAX_VALUE).forEach {
                    emit(it)
                    delay(3)
                }
            }.flowOn(Dispatchers.IO).collect {
                mBinding.ivAccountChecking.rotation =
                    mBinding.ivAccountChecking.rotation + 1
            }
        }
    }
}
