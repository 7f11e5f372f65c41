/*
 * The Find tab screen: a paged, pull-to-refresh list with a LayoutFindHead header that shows top
 * data, banners, today's articles, discount counts and recharge notices, plus a top bar that fades
 * to white as the list scrolls. Loading starts in lazyLoad and getListData, which ask the
 * activity-scoped MainViewModel for data; the observers in initObserve then feed the results into
 * the header, the adapter and the floating icon. A first-page load also fetches the limit-discount
 * activity through its own Retrofit client. Its result either triggers the discount guide or the
 * daily recommendation popup, whose per-day show counts are stored in MMKV. A login event resets
 * the list to page 1 and reloads it.
 */
package com.calvadex.yoxi.ui.fragment.main

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.FindListAdapter
import com.calvadex.yoxi.databinding.FragmentFindBinding
import com.calvadex.yoxi.http.RetrofitApi
import com.calvadex.yoxi.http.viewmodel.MainViewModel
import com.calvadex.yoxi.ui.activity.login.LoginActivity
import com.calvadex.yoxi.ui.activity.main.SearchActivity
import com.calvadex.yoxi.ui.activity.mine.DownloadManagerActivity
import com.calvadex.yoxi.ui.activity.mine.MessageAndNoticeActivity
import com.calvadex.yoxi.ui.activity.webview.NormalWebViewActivity
import com.calvadex.yoxi.util.DownloadApkUtil
import com.calvadex.yoxi.util.callback.OnBannerPageChangeListener
import com.calvadex.yoxi.util.callback.OnPopDismissListener
import com.calvadex.yoxi.util.jumpByType
import com.calvadex.yoxi.widget.LayoutFindHead
import com.calvadex.yoxi.widget.xpopup.MainRecommendPop
import com.base.bean.enumb.UserActionEnum
import com.base.bean.eventbus.LoginSuccessEvent
import com.base.bean.mmkv.ShowMainRecommendBean
import com.base.bean.mmkv.ShowMainRecommendDetailBean
import com.base.bean.request.base.BasePageRequest
import com.base.bean.response.base.BaseBean
import com.base.bean.response.main.MainListBean
import com.base.bean.response.main.MainRecommendListBean
import com.base.bean.response.main.MainTopBean
import com.base.bean.response.message.OrderFinishMessageBean
import com.base.bean.response.message.UnReadMessageCountBean
import com.base.library.ext.addViewListener
import com.base.library.ext.dp2px
import com.base.library.ext.isHttpSuccess
import com.base.library.ext.loadGif
import com.base.library.http.HttpUrlUtil
import com.base.library.http.util.RetrofitUtil
import com.base.library.http.util.interceptor.RequestHeaderInterceptor
import com.base.library.mmkv.MMKVUtil
import com.base.library.ui.BaseViewModelListFragment
import com.base.library.util.ClickUtil
import com.base.library.util.LogUtil
import com.base.library.util.TimeUtil
import com.base.library.util.UserActionUtil
import com.base.library.util.UserUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import kotlin.math.min

/*
* 发现页面
* */
class FindFragment :
    BaseViewModelListFragment<MainViewModel, MainListBean>(R.layout.fragment_find), View.OnClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every access is null-safe, and calls
     * that arrive after the view is gone do nothing.
     */
    private var mBinding: FragmentFindBinding? = null
    /**
     * Running sum of every dy seen by the scroll listener, not read back from the RecyclerView. It
     * is pushed to the ViewModel on each change and zeroed when page 1 arrives.
     */
    private var scrollY: Int = 0

    private var mHeadLayout: LayoutFindHead? = null
    /**
     * Only non-null notices replace it (see setRechargePublicNoticeData).
     */
    private var mRechargeNotice: OrderFinishMessageBean? = null // the newest recharge notice, shown once the header exists
    /**
     * The recommendation whose popup is showing; activityResult reads its link and name.
     */
    private var mCurrentShowPopBean: MainRecommendListBean? = null
    /**
     * First normal event from the latest top data; mEventResult reads it. It is not cleared when a
     * later response has no events.
     */
    private var mCurrentEventBean: MainTopBean.EventBean? = null

    /**
     * First floating event; mFloatResult reads it, while the icon's click listener reads the
     * ViewModel directly.
     */
    private var mFloatEventBean: MainTopBean.EventBean? = null


    /**
     * Scoped to the activity, so this fragment shares one MainViewModel instance and its LiveData
     * with anything else using the activity's provider.
     */
    override fun getViewModel(): MainViewModel {
        return ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }

    override fun initObserve() {
        // The non-empty check also protects the data[0] reads in initRecommendPop.
        mViewModel.mainRecommendData.observe(viewLifecycleOwner) {
            //有弹窗再初始化广告
            if (isHttpSuccess(it) && !it.data.isNullOrEmpty()) {
                initRecommendPop(it)
            }
        }

        mViewModel.mainTopData.observe(viewLifecycleOwner) {
            if (isHttpSuccess(it)) {
                if (!it.data?.event2?.normalEvents.isNullOrEmpty()) {
                    mCurrentEventBean = it.data?.event2?.normalEvents?.get(0)
                }
                // mEventResult is handed to the header so an event it opens can report back here
                // and open the event's link.
                mHeadLayout?.setData(it.data, mEventResult)

                if (!it.data?.banner.isNullOrEmpty()) {
                    // The first banner sets the initial colors; later pages recolor through the
                    // listener set in initView.
                    setGradientColor(it.data?.banner?.get(0))
                }

                // The floating icon is hidden unless a floating event exists; otherwise the first
                // one's image is loaded as a gif.
                if (it.data?.event2?.floatingEvent.isNullOrEmpty()) {
                    mBinding?.ivFloatEvent?.visibility = View.GONE
                } else {
                    mBinding?.ivFloatEvent?.visibility = View.VISIBLE
                    mFloatEventBean = it.data?.event2?.floatingEvent?.get(0)
                    mBinding?.ivFloatEvent?.loadGif(mFloatEventBean?.attImage)
                }
            }
        }
        //主页数据
        mViewModel.mainListNewData.observe(viewLifecycleOwner) {
            // Within each record, the first related game gets item type 0 and the rest get 1; for
            // example, three games become 0, 1, 1.
            it.data?.records?.forEach {
                it.showRelationGameDOS?.forEachIndexed { index, showRelationGameDOSBean ->
                    showRelationGameDOSBean.itemType = if (index == 0) 0 else 1
                }
            }
            // Called whatever the response status, so the base class decides how to handle
            // failure.
            updateData(it)

            // scrollY is a manual accumulator, so it must be zeroed together with jumping the list
            // to the top, or the bar fade would use a stale offset.
            if (mCurrentPage == 1) {
                //第一次刷新
                scrollY = 0
                mViewModel.setScrollY(scrollY)
                mBinding?.rvFind?.scrollToPosition(0)
            }
        }

        mViewModel.todayArticleListData.observe(viewLifecycleOwner) {
            // Failures here are silent: no toast is shown.
            if (isHttpSuccess(it, isShowToast = false)) {
                mHeadLayout?.setTodayArticle(it.data?.records)
            }
        }

        //今日帮您申请成功的人数
        mViewModel.discountApplyNumData.observe(viewLifecycleOwner) {
            if (isHttpSuccess(it, isShowToast = false)) {
                mHeadLayout?.setDiscountApplyNum(it.data)
            }
        }
    }

    /**
     * Also stops the pull-to-refresh spinner, but only if a refresh is running.
     */
    override fun loadFailed() {
        super.loadFailed()
        if (mBinding?.srlFind?.isRefreshing == true) {
            mBinding?.srlFind?.finishRefresh()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentFindBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    override fun initView() {
        super.initView()
        mBinding?.apply {
            setFullScreenTopViewHeight(spaceTopView)
            addViewListener(this@FindFragment, listOf(ivMessage, ivDownload, tvSearch))
        }
        //接收登录成功事件
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)

        // A new header is built each time; the stored notice is applied at once so a notice
        // delivered before the header existed still appears.
        mHeadLayout = LayoutFindHead(requireContext())
        mHeadLayout?.setRechargePublicNoticeData(mRechargeNotice)
        lifecycle.addObserver(mHeadLayout!!)
        mAdapter.setHeaderView(mHeadLayout!!)

        // Fade band in pixels: fully transparent bar above startY, fully white below endY.
        val startY = 200.dp2px()
        val endY = 300.dp2px()
        mBinding?.rvFind?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollY += dy
                mViewModel.setScrollY(scrollY)
                LogUtil.w("scrollY=$scrollY--startY=$startY--endY=$endY", "-----")
                // Above the band: transparent bar, white search box and the light icon set.
                if (scrollY < startY) {
                    mBinding?.viewGradientWhite2?.alpha = 0f
                    mBinding?.tvSearch?.alpha = 1f
                    mBinding?.tvSearchGray?.alpha = 0f
                    mBinding?.ivMessage?.setImageResource(R.drawable.ic_main_find_message)
                    mBinding?.ivDownload?.setImageResource(R.drawable.ic_main_find_download)
                } else if (scrollY > endY) {
                    mBinding?.ivMessage?.setImageResource(R.drawable.ic_main_find_message_gray)
                    mBinding?.ivDownload?.setImageResource(R.drawable.ic_main_find_download_gray)
                    mBinding?.viewGradientWhite2?.alpha = 1f
                    mBinding?.tvSearch?.alpha = 0f
                    mBinding?.tvSearchGray?.alpha = 1f
                } else {
                    // Linear fade inside the band. For example, with startY = 200 and endY = 300
                    // units, scrollY = 250 gives ratio 0.5. Icons are not changed here, so they
                    // keep the last set chosen.
                    val currentAlpha = ((scrollY - startY).toFloat() / (endY - startY))
                    val ratio = min(currentAlpha, 1f)

                    mBinding?.viewGradientWhite2?.alpha = ratio
                    mBinding?.tvSearch?.alpha = 1 - ratio
                    mBinding?.tvSearchGray?.alpha = ratio
                }
            }
        })

        // Reads the latest top data from the ViewModel; mFloatResult lets a result from the jump
        // re-run it.
        mBinding?.ivFloatEvent?.setOnClickListener {
            val value = mViewModel.mainTopData.value
            val floatEvent = value?.data?.event2?.floatingEvent?.get(0)
            if (floatEvent != null) {
                context.jumpByType(
                    floatEvent.type,
                    floatEvent.contentId,
                    floatEvent.name,
                    floatEvent.link,
                    mFloatResult
                )
            }
        }

        // Swiping the banner recolors the top gradient to match the new page.
        mHeadLayout?.setBannerPageChangeListener(object : OnBannerPageChangeListener {
            override fun onBannerPageChange(it: MainTopBean.BannerBean) {
                setGradientColor(it)
            }
        })

    }

    override fun lazyLoad() {
        getListData()
    }

    override fun onResume() {
        super.onResume()
        // Shows the download dot while DownloadApkUtil.urlMaps has entries; it is rechecked on
        // every resume.
        val size = DownloadApkUtil.urlMaps.size()
        if (size > 0) {
            mBinding?.tvDownloadUnread?.visibility = View.VISIBLE
        } else {
            mBinding?.tvDownloadUnread?.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the guarded registration in initView.
        EventBus.getDefault().unregister(this)
    }

    /**
     * A null bean, or a bean whose isMessageNotifyUnRead is not true, hides the message dot; the
     * header is updated in every case.
     */
    fun setUnReadCount(bean: UnReadMessageCountBean?) {
        mHeadLayout?.setUnReadMessage(bean)
        if (bean?.isMessageNotifyUnRead == true) {
            mBinding?.tvMessageUnread?.visibility = View.VISIBLE
        } else {
            mBinding?.tvMessageUnread?.visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {
        // Fast repeat clicks are ignored. Opening messages needs a login: if the user is not
        // logged in, the login screen opens and no action is uploaded.
        if (!ClickUtil.isFastClick()) {
            if (v == mBinding?.ivDownload) {
                UserActionUtil.uploadAction(UserActionEnum.MAIN_FIND_DOWNLOAD)
                context?.let { it.startActivity(Intent(it, DownloadManagerActivity::class.java)) }
            } else if (v == mBinding?.ivMessage) {
                if (UserUtil.isNotLogin()) {
                    LoginActivity.start(context)
                    return
                }
                UserActionUtil.uploadAction(UserActionEnum.MAIN_FIND_MESSAGE_NOTIFICATION)
                context?.let { it.startActivity(Intent(it, MessageAndNoticeActivity::class.java)) }
            } else if (v == mBinding?.tvSearch) {
                UserActionUtil.uploadAction(UserActionEnum.MAIN_FIND_SEARCH)
                context?.let { it.startActivity(Intent(it, SearchActivity::class.java)) }
            }
        }
    }

    /**
     * Uses the banner's startFloatColor, or a fixed blue when it is null or empty. viewGradient2
     * gets the solid color and viewGradient a top-to-bottom fade into transparent.
     * Color.parseColor throws on a string it cannot parse.
     */
    private fun setGradientColor(it: MainTopBean.BannerBean?) {
        val float1Color = if (it?.startFloatColor.isNullOrEmpty()) {
            "#1B64C2"
        } else {
            it?.startFloatColor
        }

        val parseColor = Color.parseColor(float1Color)
        mBinding?.viewGradient2?.setBackgroundColor(parseColor)
        mBinding?.viewGradient?.background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(parseColor, Color.TRANSPARENT)
        )
    }

    /**
     * Requests only while the LiveData has no value, so once any response arrives, later calls do
     * nothing.
     */
    fun getMainRecommendList() {
        if (mViewModel.mainRecommendData.value == null) {
            mViewModel.getMainRecommendList("0")
        }
    }

    /**
     * Shows at most one popup per call, using a daily MMKV record of (id, count) pairs. On a new
     * day or with no record, the first item is shown and recorded with count 1. On the same day,
     * items are scanned in order: count 2 is skipped, count 1 is raised to 2 and shown, and an
     * unrecorded item is added with count 1 and shown. For example, with items A and B: A, A, B,
     * B, then nothing.
     */
    private fun initRecommendPop(it: BaseBean<MutableList<MainRecommendListBean>>) {
        val showMainRecommend = MMKVUtil.decodeParcelable(
            "show_main_recommend",
            ShowMainRecommendBean::class.java
        )

        // The record resets when this date string differs from the saved date.
        val currentStringTime = TimeUtil.getCurrentStringTime("yyyy-MM-dd")

        //顺便初始化充值动画
        startRechargeAnimation()

        if (showMainRecommend == null || currentStringTime != showMainRecommend.date) {
            //当天第一次展示,展示第一个
            it.data?.let {
                val showMainRecommendBean = createSaveBean(currentStringTime, it[0].id)
                showMainRecommendPop(it[0], showMainRecommendBean)
            }
        } else {
            //当天已展示
            it.data?.let {
                for (recommendBean in it) {
                    var find = false
                    for (detailBean in showMainRecommend.recommendList) {
                        if (detailBean.id == recommendBean.id) {
                            if (detailBean.count == 2) {
                                //同一个项目已显示2次就不再显示
                                find = true
                                break
                            } else if (detailBean.count == 1) {
                                //同一个项目已显示1次就再显示
                                detailBean.count = 2
                                showMainRecommendPop(recommendBean, showMainRecommend)
                                return@let
                            }
                        }
                    }

                    if (!find) {
                        //每天没有弹窗过的项目
                        showMainRecommend.recommendList.add(
                            ShowMainRecommendDetailBean(
                                recommendBean.id,
                                1
                            )
                        )
                        showMainRecommendPop(recommendBean, showMainRecommend)
                        return@let
                    }
                }
            }
        }
    }

    private fun showMainRecommendPop(
        bean: MainRecommendListBean,
        showMainRecommend: ShowMainRecommendBean
    ) {
        mCurrentShowPopBean = bean
        // Saved when shown; the counts were already updated by the caller, so the stored record
        // includes this show.
        MMKVUtil.encodeParcelable("show_main_recommend", showMainRecommend)

        val readDialog = XPopup.Builder(context)
            .asCustom(MainRecommendPop(mAppCompatActivity, bean, activityResult, object :
                OnPopDismissListener {
                override fun onPopDismiss() {
                    startRechargeAnimation()
                }
            }))

        readDialog.show()
    }

    private fun startRechargeAnimation() {
        mHeadLayout?.startItemAnimation()
    }

    /**
     * Builds a fresh daily record holding one entry for id with count 1.
     */
    private fun createSaveBean(nowDate: String, id: String): ShowMainRecommendBean {
        val showMainRecommendDetailBean = ShowMainRecommendDetailBean(id, 1)
        val mutableListOf = mutableListOf(showMainRecommendDetailBean)
        val showMainRecommend = ShowMainRecommendBean(nowDate, mutableListOf)
        return showMainRecommend
    }

    /**
     * When the screen the popup launched returns RESULT_OK, opens the popup's link in a web view,
     * or an empty link if no popup bean is set.
     */
    private val activityResult = createActivityResult {
        if (it.resultCode == RESULT_OK) {
            NormalWebViewActivity.start(
                context,
                mCurrentShowPopBean?.link ?: "",
                mCurrentShowPopBean?.name
            )
        }
    }

    /**
     * Same as activityResult, but for the header's normal event.
     */
    private val mEventResult = createActivityResult {
        if (it.resultCode == RESULT_OK) {
            NormalWebViewActivity.start(
                context,
                mCurrentEventBean?.link ?: "",
                mCurrentEventBean?.name
            )
        }
    }

    /**
     * On RESULT_OK, repeats the floating-event jump without a result launcher, so it cannot loop.
     */
    private val mFloatResult = createActivityResult {
        if (it.resultCode == RESULT_OK) {
            context.jumpByType(
                mFloatEventBean?.type,
                mFloatEventBean?.contentId ?: "",
                mFloatEventBean?.name,
                mFloatEventBean?.link
            )
        }
    }

    /**
     * While the first_show_limit_discount flag is unset, the guide path runs instead of the popup.
     * The flag is saved only when there is no discount data, so with data present this branch runs
     * again on the next page-1 load. After 200 ms, the header's discount data is passed to the
     * ViewModel.
     */
    private fun initGuide(isNotShowLimitDiscount: Boolean) {
        if (!MMKVUtil.decodeBool("first_show_limit_discount")) {
            if (isNotShowLimitDiscount) {
                MMKVUtil.encode("first_show_limit_discount", true)
            }
            //延迟200ms后通知限时特惠数据
            mBinding?.rvFind?.postDelayed({
                mViewModel.setLimitDiscountData(mHeadLayout?.getLimitDiscountData())
            }, 200)
        } else {
            getMainRecommendList()
        }
    }

    /**
     * The scroll listener still updates scrollY and the bar fade during the smooth scroll.
     */
    fun autoScrollToTop() {
        mBinding?.rvFind?.smoothScrollToPosition(0)
    }


    /**
     * Resetting to page 1 makes getListData refetch the header sources as well as the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("UNUSED_PARAMETER")
    fun subscribeLogin(event: LoginSuccessEvent) {
        mCurrentPage = 1
        getListData()
    }

    /**
     * Page 1 also refetches all header sources and the limit-discount activity. The list page, two
     * records at a time, is requested after a 100 ms post on rvFind, so nothing is requested if
     * the view is gone.
     */
    override fun getListData() {
        if (mCurrentPage == 1) {
            mViewModel.getMainTopList("0")
            //阅读文章
            mViewModel.getTodayArticleList(BasePageRequest(1, 6))
            //今日帮您申请成功的人数
            mViewModel.getDiscountApplyNum()
            //限时特惠
            getLimitDiscountActivity()
        }

        mBinding?.rvFind?.postDelayed({
            val requestPullRingData =
                BasePageRequest(mCurrentPage, 2)//每次拉取2个
            mViewModel.getMainListDataNew(requestPullRingData)
        }, 100)

    }

    override fun initAdapter(): BaseQuickAdapter<MainListBean, BaseViewHolder> =
        FindListAdapter()

    override fun getRecyclerView(): RecyclerView? {
        return mBinding?.rvFind
    }

    override fun getRefreshLayout(): SmartRefreshLayout? {
        return mBinding?.srlFind
    }

    /**
     * Builds a separate Retrofit client on each call, with 20-second timeouts and
     * RequestHeaderInterceptor, and runs the suspending call in lifecycleScope. A non-success
     * result, or any thrown exception through the handler, falls back to the recommendation popup.
     * Success fills the header and goes through initGuide.
     */
    private fun getLimitDiscountActivity() {
        lifecycleScope.launch(CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
            getMainRecommendList()
        }) {
            val retrofit = Retrofit.Builder()
                .apply {
                    baseUrl(HttpUrlUtil.BASE_HTTP_URL)
                    addConverterFactory(GsonConverterFactory.create(RetrofitUtil.gson))
                    val instance = OkHttpClient.Builder()
                    with(instance) {
                        readTimeout(20L, TimeUnit.SECONDS)
                        writeTimeout(20L, TimeUnit.SECONDS)
                        connectTimeout(20L, TimeUnit.SECONDS)
                        addInterceptor(RequestHeaderInterceptor())
                    }
                    client(instance.build())
                }.build()
                .create(RetrofitApi::class.java)
            val limitDiscountActivity = retrofit.getLimitDiscountActivity()
            if (isHttpSuccess(limitDiscountActivity, isShowToast = false)) {
                mHeadLayout?.setLimitDiscountActivity(limitDiscountActivity.data)
                initGuide(limitDiscountActivity.data == null)
            } else {
                getMainRecommendList()
            }
        }
    }

    /**
     * The header receives even a null notice, but only non-null values are kept for a header
     * created later.
     */
    fun setRechargePublicNoticeData(orderFinishBean: OrderFinishMessageBean?) {
        if (orderFinishBean != null) mRechargeNotice = orderFinishBean
        mHeadLayout?.setRechargePublicNoticeData(orderFinishBean)
    }
}
