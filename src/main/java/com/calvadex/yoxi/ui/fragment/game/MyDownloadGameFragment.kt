/*
 * Shows the signed-in user's downloaded games as a paged, refreshable list and lets them start a
 * recharge or delete an entry. Paging, refresh and the empty state come from the list base class,
 * which calls getListData and the adapter, view and refresh hooks below, while the view model's
 * LiveData feeds results back through initObserve. Tapping recharge asks the view model for game
 * detail, whose observer opens the recharge screen. Deleting calls the API directly from this
 * fragment and removes the row only when the call succeeds.
 */
package com.calvadex.yoxi.ui.fragment.game

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.MyGameListAdapter
import com.calvadex.yoxi.databinding.FragmentMyGameBinding
import com.calvadex.yoxi.http.RetrofitApi
import com.calvadex.yoxi.http.viewmodel.BaseAppViewModel
import com.calvadex.yoxi.ui.activity.recharge.RechargeInputAccountActivity
import com.calvadex.yoxi.util.callback.OnBottomOperateListener
import com.calvadex.yoxi.widget.xpopup.BottomDeletePop
import com.base.bean.eventbus.MainPageScrollEvent
import com.base.bean.intent.GameRechargeBean
import com.base.bean.request.base.BasePageRequest
import com.base.bean.response.game.GameListBean
import com.base.library.ext.isHttpSuccess
import com.base.library.ext.showErrorToast
import com.base.library.ext.showToast
import com.base.library.http.HttpUrlUtil
import com.base.library.http.util.RetrofitUtil
import com.base.library.http.util.interceptor.RequestHeaderInterceptor
import com.base.library.ui.BaseViewModelListFragment
import com.base.library.ui.delegate.DialogFragmentViewBindingProperty
import com.base.library.ui.delegate.FragmentViewBindingProperty
import com.base.library.util.ClickUtil
import com.base.library.util.UserUtil
import com.base.library.widget.LayoutEmptyMyGame
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class MyDownloadGameFragment :
    BaseViewModelListFragment<BaseAppViewModel, GameListBean>(R.layout.fragment_my_game) {
    // Binding is bound lazily from the fragment's root view
    private val mBinding: FragmentMyGameBinding by if ((this as Fragment) is DialogFragment) {
        DialogFragmentViewBindingProperty<Fragment, FragmentMyGameBinding> { fragment: Fragment ->
            FragmentMyGameBinding.bind(fragment.requireView())
        }
    } else {
        FragmentViewBindingProperty<Fragment, FragmentMyGameBinding> { fragment: Fragment ->
            FragmentMyGameBinding.bind(fragment.requireView())
        }
    }

    override fun initObserve() {
        // Each page of results goes to the base class's updateData, which handles appending and
        // refresh.
        mViewModel.myDownloadGameListData.observe(viewLifecycleOwner) {
            updateData(it)
        }
        // A failed detail response is ignored here, with no toast and no navigation.
        mViewModel.getDownloadGameDetailData.observe(viewLifecycleOwner) {
            if (isHttpSuccess(it)) {
                // Only the first package is used; a null or empty package list shows the same
                // toast instead of opening the recharge screen.
                it.data?.gamePackages?.let { packages ->
                    if (packages.isNotEmpty()) {
                        // Missing id, name, table name or icons fall back to empty strings, and a
                        // starting price below 1 is sent as "1": 0 becomes "1", 5 becomes "5".
                        RechargeInputAccountActivity.startActivity(
                            context, GameRechargeBean(
                                packages[0].gamePackageId,
                                packages[0].platformId,
                                packages[0].channelName,
                                packages[0].platformName,
                                it.data?.id ?: "",
                                it.data?.gameName ?: "",
                                packages[0].gameNameWithMark,
                                packages[0].gameNameWithSuffix,
                                it.data?.pointPositionTableName ?: "",
                                it.data?.attIcons ?: "",
                                packages[0].whitList,
                                if (packages[0].startingPrice < 1) "1" else packages[0].startingPrice.toString(),
                                voucherImage1 = packages[0].rechargeImageFirst,
                                voucherImage2 = packages[0].rechargeImageLast,
                                firstRechargeDiscount = packages[0].validFirstDiscount,
                                continueRechargeDiscount = packages[0].validContinuedDiscount,
                                expired = packages[0].expired,
                                warning = packages[0].warning,
                                rechargeType = packages[0].rechargeOperationType,
                                firstRechargeDiscountFromApp = packages[0].validFirstDiscount,
                                continuedRechargeDiscountFromApp = packages[0].validContinuedDiscount,
                                activityId = packages[0].activityId,
                                isFirstActivityDiscount = packages[0].isFirstActivityDiscount,
                                isContinuedActivityDiscount = packages[0].isContinuedActivityDiscount
                            )
                        )
                    } else {
                        "没有找到平台信息".showToast()
                    }
                } ?: "没有找到平台信息".showToast()
            }
        }
    }

    override fun getViewModel(): BaseAppViewModel =
        ViewModelProvider(this)[BaseAppViewModel::class.java]

    override fun initView() {
        super.initView()
        // Child clicks fire only for the view ids registered here.
        mAdapter.addChildClickViewIds(R.id.tv_recharge, R.id.iv_more)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (ClickUtil.isFastClick())
                return@setOnItemChildClickListener
            when (view.id) {
                R.id.tv_recharge -> {
                    // Detail is requested only for items whose status is 1; other items do nothing
                    // on a recharge tap.
                    if (mAdapter.getItem(position).status == 1)
                        mViewModel.getDownloadGameDetail(mAdapter.getItem(position).packageId)
                }
            }
        }

        // The position is captured at long press and passed to deleteGame when the popup's delete
        // option is chosen.
        mAdapter.setOnItemLongClickListener { adapter, view, position ->
            XPopup.Builder(context)
                .asCustom(BottomDeletePop(requireContext(), object : OnBottomOperateListener {
                    override fun onDelete() {
                        deleteGame(position)
                    }
                })).show()
            // Returning true consumes the long press.
            true
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // Logged-out users get no request; onResume shows the login panel instead.
        if (!UserUtil.isNotLogin()) {
            getListData()
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so logging in or out elsewhere switches between the list and
        // the login panel when the user returns.
        if (UserUtil.isNotLogin()) {
            mBinding.srlList.visibility = View.GONE
            mBinding.nsvLogin.visibility = View.VISIBLE
        } else {
            mBinding.srlList.visibility = View.VISIBLE
            mBinding.nsvLogin.visibility = View.GONE
        }
    }

    override fun getListData() {
        // The page number comes from the base class's mCurrentPage, which refresh resets to 1.
        mViewModel.getMyDownloadGameList(BasePageRequest(pageNum = mCurrentPage))
    }

    override fun initAdapter(): BaseQuickAdapter<GameListBean, BaseViewHolder> =
        MyGameListAdapter(true, true)

    override fun getRecyclerView(): RecyclerView = mBinding.rvList

    override fun getRefreshLayout(): SmartRefreshLayout = mBinding.srlList

    /**
     * Being a getter, this builds a new empty view each time it is read.
     */
    override val emptyView: View get() = LayoutEmptyMyGame(requireContext()).apply {
        setText("点击下载好游戏")
        setOnEmptyClickListener {
            // Tapping the empty view posts MainPageScrollEvent(1) on the default EventBus for
            // another screen to handle.
            EventBus.getDefault().post(MainPageScrollEvent(1))
        }
    }

    private fun deleteGame(position: Int) {
        // The entity is read before the coroutine starts so the row that was long-pressed is the
        // one deleted and removed.
        val entity = mAdapter.getItem(position)
        // Any exception thrown in the request closes the loading dialog and shows the error as a
        // toast.
        lifecycleScope.launch(CoroutineExceptionHandler { _, throwable ->
            hideLoadingDialog()
            throwable.showErrorToast()
        }) {
            showLoadingDialog()
            // A separate client with 20-second timeouts and the request header interceptor is
            // built on each delete.
            val client = OkHttpClient.Builder().apply {
                readTimeout(20L, TimeUnit.SECONDS)
                writeTimeout(20L, TimeUnit.SECONDS)
                connectTimeout(20L, TimeUnit.SECONDS)
                addInterceptor(RequestHeaderInterceptor())
            }.build()
            val httpUtil = Retrofit.Builder()
                .baseUrl(HttpUrlUtil.BASE_HTTP_URL)
                .addConverterFactory(GsonConverterFactory.create(RetrofitUtil.gson))
                .client(client)
                .build()
                .create(RetrofitApi::class.java)
            // A downloadRecordId that is not a valid long is sent as a null element in the list.
            val base = httpUtil.deleteMyGame(listOf(entity.downloadRecordId.toLongOrNull()))
            // The dialog is hidden before the result check, so it closes on both success and
            // failure; a failed result shows no message.
            hideLoadingDialog()
            if(isHttpSuccess(base)){
                base.message.showToast()
                // The row is removed only after the server reports success, by looking up the
                // entity captured when the long press happened.
                mAdapter.remove(entity)
            }
        }
    }

    fun refresh() {
        // Resetting to page 1 makes the next load replace the list from the start instead of
        // appending.
        mCurrentPage = 1
        getListData()
    }
}
