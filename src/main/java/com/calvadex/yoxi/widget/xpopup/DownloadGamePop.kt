/*
 * Shows a bottom popup that lists a game's download packages, reusing the recharge popup layout
 * with its recharge-only checkbox hidden and a new title. onCreate binds the layout, shows the
 * customer-service banner only when the game has more discounts, and calls initAdapter to wire the
 * list. Tapping a package's download button closes the popup, then checks the package: it may show
 * a toast, a confirm dialog or go straight to getGameAccount. getGameAccount asks the server for a
 * game account and shows NewGameAccountPop when one comes back. If no account comes back, or the
 * request throws, it falls back to download, which hands the URL and package id to the listener.
 */
package com.calvadex.yoxi.widget.xpopup

import android.annotation.SuppressLint
import androidx.lifecycle.lifecycleScope
import com.base.library.constants.HTTP_SUCCESS
import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.DownloadGameAdapter
import com.calvadex.yoxi.databinding.PopIWantRechargeBinding
import com.calvadex.yoxi.http.RetrofitApi
import com.calvadex.yoxi.ui.activity.chat.ChatActivity
import com.calvadex.yoxi.util.PopUtil
import com.base.bean.bundle.ChatGameBean
import com.base.bean.response.game.GameAccountBean
import com.base.bean.response.game.GameDetailBean
import com.base.library.ext.loadGif
import com.base.library.ext.showToast
import com.base.library.http.HttpUrlUtil
import com.base.library.http.util.RetrofitUtil
import com.base.library.http.util.interceptor.RequestHeaderInterceptor
import com.base.library.ui.BaseLibraryActivity
import com.base.library.util.ClickUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@SuppressLint("ViewConstructor")
class DownloadGamePop(
    private val mActivity: BaseLibraryActivity,
    private val mData: GameDetailBean,
    private val mPackageList: MutableList<GameDetailBean.GamePackage>,
    private val mListener: OnClickDownloadListener
) : BottomPopupView(mActivity) {

    private var _mBinding: PopIWantRechargeBinding? = null
    /**
     * Usable only between onCreate and dismiss; the getter throws a NullPointerException once
     * dismiss has cleared the field.
     */
    private val mBinding: PopIWantRechargeBinding
        get() = _mBinding!!

    override fun onCreate() {
        super.onCreate()
        _mBinding = PopIWantRechargeBinding.bind(popupImplView)
        mBinding.cbRechargeOnly.visibility = GONE
        mBinding.tvSelect.text = context.getString(R.string.select_download_platform)
        mBinding.tvClose.setOnClickListener { dismiss() }
        initAdapter()
        mBinding.ivCallServiceGif.loadGif(R.drawable.ic_game_recharge_pop_gif)
        // moreDiscounts is compared with true, so a null discount or a null flag hides the banner.
        mBinding.flCallService.visibility = if (mData.discount?.moreDiscounts == true) {
            VISIBLE
        } else {
            GONE
        }
        mBinding.viewClose.setOnClickListener { dismiss() }
        mBinding.flCallService.setOnClickListener {
            // The chat starts inside dismissWith, so it runs after the popup has closed. The
            // lambda reads only context and mData, never the cleared binding. This entry passes
            // 11; the adapter's call-service button passes 12.
            dismissWith {
                ChatActivity.start(
                    context,
                    ChatGameBean(
                        mData.id,
                        mData.gameName,
                        mData.attIcons
                    ),
                    11
                )
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.pop_i_want_recharge

    override fun dismiss() {
        super.dismiss()
        _mBinding = null
    }

    private fun initAdapter() {
        // mPackageList is passed through as is.
        val adapter = DownloadGameAdapter(mPackageList)
        mBinding.rvGamePackage.adapter = adapter

        // Only these two child views raise item child clicks; taps on other parts of a row are
        // ignored.
        adapter.addChildClickViewIds(R.id.tv_recharge, R.id.tv_call_service)
        adapter.setOnItemChildClickListener { _, view, position ->
            if (ClickUtil.isFastClick()) {
                return@setOnItemChildClickListener
            }
            when (view.id) {
                R.id.tv_recharge -> {
                    dismissWith {
                        val bean = adapter.getItem(position)
                        // First rule: an empty package URL only shows a toast and sends no
                        // request. Second rule: empty tips go straight to the account request.
                        // Third rule: otherwise the tips text is shown in a confirm dialog, and
                        // the request runs only if the user confirms.
                        if (bean.attUrlPackage.isEmpty()) {
                            showToast(context.getString(R.string.no_download_url))
                        } else if (bean.downloadTips.isEmpty()) {
                            getGameAccount(bean)
                        } else {
                            PopUtil.showConfirmPop(context, bean.downloadTips, {
                                getGameAccount(bean)
                            })
                        }
                    }
                }

                R.id.tv_call_service -> {
                    dismissWith {
                        ChatActivity.start(
                            context,
                            ChatGameBean(
                                mData.id,
                                mData.gameName,
                                mData.attIcons
                            ),
                            12
                        )
                    }
                }

            }

        }
    }

    private fun getGameAccount(bean: GameDetailBean.GamePackage) {
        // If the request or anything after it throws, the handler hides the loading dialog and
        // still starts the download, so a network error does not block the user.
        mActivity.lifecycleScope.launch(CoroutineExceptionHandler { _, t ->
            mActivity.hideLoadingDialog()
            t.printStackTrace()
            download(bean.attUrlPackage, bean.gamePackageId)
        }) {
            mActivity.showLoadingDialog()
            // A new client with 20-second timeouts and the header interceptor is built for each
            // request.
            val api = Retrofit.Builder()
                .baseUrl(HttpUrlUtil.BASE_HTTP_URL)  // 域名
                .addConverterFactory(GsonConverterFactory.create(RetrofitUtil.gson))
                .client(OkHttpClient.Builder().apply {
                    readTimeout(20, TimeUnit.SECONDS)
                    writeTimeout(20, TimeUnit.SECONDS)
                    connectTimeout(20, TimeUnit.SECONDS)
                    addInterceptor(RequestHeaderInterceptor())
                }.build())
                .build().create(RetrofitApi::class.java)

            // Combines the game id from mData with the chosen package's own package and platform
            // ids.
            val bean2 = api.getGameAccount(
                mData.id,
                bean.gamePackageId,
                bean.platformId
            )
            mActivity.hideLoadingDialog()
            // Both conditions must hold. A success code with null data falls through to download,
            // just like an error code does.
            if (bean2.code == HTTP_SUCCESS && bean2.data != null) {
                // The account popup cannot be closed with the back key or by touching outside it.
                XPopup.Builder(context)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(NewGameAccountPop(context, bean2.data as GameAccountBean))
                    .show()
            } else {
                download(bean.attUrlPackage, bean.gamePackageId)
            }
        }
    }

    /**
     * Receives the package URL and package id whenever a download should start.
     */
    interface OnClickDownloadListener {
        fun onClickDownload(url: String, gamePackageId: String)
    }

    /**
     * Forwards straight to the listener and does nothing else.
     */
    fun download(url: String, gamePackageId: String) {
        mListener.onClickDownload(url, gamePackageId)
    }

}
