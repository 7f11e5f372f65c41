/*
 * Builds a header block with a banner, an rvKingKong grid, two event lists, today's articles, an
 * apply entry, a notice line and a limited-time discount section with a live countdown. Callers
 * push data in through the set methods, and each method shows or hides its own section depending
 * on whether its data is empty. In the discount section, setLimitDiscountActivity picks which
 * activity to show and seeds countDownTime, and getLimitDiscountGameList loads that activity's
 * games and repeats them. A ticker started at construction lowers countDownTime once per second
 * and redraws it through setCountDownTime. Auto-scrolling of the banner and the game list follows
 * the host's resume and pause events.
 */
package com.calvadex.yoxi.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvadex.yoxi.adapter.FindKingKongAdapter
import com.calvadex.yoxi.adapter.LimitDiscountGameAdapter
import com.calvadex.yoxi.adapter.MainTodayArticleAdapter
import com.calvadex.yoxi.adapter.main.MainEventAdapter
import com.calvadex.yoxi.databinding.LayoutFindHeadBinding
import com.calvadex.yoxi.http.RetrofitApi
import com.calvadex.yoxi.ui.activity.chat.ChatActivity
import com.calvadex.yoxi.ui.activity.login.LoginActivity
import com.calvadex.yoxi.ui.activity.main.LimitDiscountActivity
import com.calvadex.yoxi.ui.activity.main.today.article.TodayArticleListActivity
import com.calvadex.yoxi.util.callback.OnBannerPageChangeListener
import com.calvadex.yoxi.widget.common.LimitDiscountGridLayoutManager
import com.base.bean.request.main.LimitDiscountGameRequest
import com.base.bean.response.main.DiscountApplyBean
import com.base.bean.response.main.LimitDiscountActivityBean
import com.base.bean.response.main.MainTopBean
import com.base.bean.response.main.TodayArticleListBean
import com.base.bean.response.message.OrderFinishMessageBean
import com.base.bean.response.message.UnReadMessageCountBean
import com.base.library.ext.addViewListener
import com.base.library.ext.dp2px
import com.base.library.ext.isHttpSuccess
import com.base.library.ext.showErrorToast
import com.base.library.http.HttpUrlUtil
import com.base.library.http.util.RetrofitUtil
import com.base.library.http.util.interceptor.RequestHeaderInterceptor
import com.base.library.ui.BaseLibraryActivity
import com.base.library.util.ClickUtil
import com.base.library.util.TimeUtil
import com.base.library.util.UserUtil
import com.base.library.widget.decoration.GridSpacingItemDecoration
import com.base.library.widget.decoration.RecycleViewDecoration
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Handles clicks on its own buttons and observes a lifecycle so that a host can drive auto-scroll;
 * the hosting context must be a BaseLibraryActivity.
 */
class LayoutFindHead @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener,
    LifecycleObserver {
    /**
     * Inflated and attached to this view on first access, which happens in init; every later view
     * lookup goes through this binding.
     */
    private val mBinding by lazy { LayoutFindHeadBinding.inflate(LayoutInflater.from(context), this, true) }
    private val mLimitAdapter = LimitDiscountGameAdapter()
    private val mTodayArticleAdapter = MainTodayArticleAdapter()
    private val mKingKongAdapter = FindKingKongAdapter()
    private val mEventAdapter1 = MainEventAdapter()
    private val mEventAdapter2 = MainEventAdapter()
    /**
     * The last activity whose games were requested; it is passed to LimitDiscountActivity when Go
     * is tapped and stays null until getLimitDiscountGameList runs with a non-null bean.
     */
    private var mCurrentActivityBean: LimitDiscountActivityBean? = null
    private var mActivityResult: ActivityResultLauncher<Intent>? = null

    /**
     * Seconds left in the current discount phase. setLimitDiscountActivity writes it, the ticker
     * lowers it and setCountDownTime reads it; zero or below means ended, and such values are
     * never lowered further.
     */
    internal var countDownTime = 0
    /**
     * Casts the context, so building this view from a context that is not a BaseLibraryActivity
     * throws ClassCastException on first use, which happens during init.
     */
    private val mActivity by lazy {
        context as BaseLibraryActivity
    }

    init {
        // Uses three columns, matching the span of 3 in the spacing decoration below and the
        // more-than-3 threshold for auto-scroll.
        mBinding.rvLimitDiscountGameList.layoutManager = LimitDiscountGridLayoutManager(context, 3, RecyclerView.VERTICAL)
        // Routes taps on Go, More and the apply entry to onClick.
        addViewListener(
            this,
            listOf(
                mBinding.tvLimitDiscountGo,
                mBinding.tvTodayArticleMore,
                mBinding.clDiscountApply
            )
        )
        mBinding.rvKingKong.adapter = mKingKongAdapter
        mBinding.rvLimitDiscountGameList.addItemDecoration(GridSpacingItemDecoration(3, 10.dp2px(), false))
        mBinding.rvLimitDiscountGameList.adapter = mLimitAdapter
        mBinding.rvTodayArticle.adapter = mTodayArticleAdapter
        mBinding.rvTodayArticle.addItemDecoration(RecycleViewDecoration(10.dp2px()))
        mBinding.rvEvent1.addItemDecoration(RecycleViewDecoration(10.dp2px()))
        mBinding.rvEvent1.adapter = mEventAdapter1
        mBinding.rvEvent2.addItemDecoration(GridSpacingItemDecoration(2, 10.dp2px(), false))
        mBinding.rvEvent2.adapter = mEventAdapter2
        // Errors in the ticker are only printed, so a failure there stops the countdown without
        // crashing the app.
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            exception.printStackTrace()
        }
        // Ticks the countdown once per second
        mActivity.lifecycleScope.launch(exceptionHandler) {
            flow {
                // The loop lives as long as the activity's lifecycleScope, not this view, so it
                // keeps running while the view is detached and stops when the activity is
                // destroyed.
                while (true) {
                    if (countDownTime > 0) {
                        countDownTime--
                    }
                    // Emits even when the value stays at zero, so setCountDownTime runs every
                    // second and keeps the section in its ended state.
                    emit(countDownTime)
                    delay(1000)
                }
            }.collect {
                // The ticker and the collector both run in the activity's lifecycleScope on the
                // main thread, so views are touched from here.
                setCountDownTime()
            }
        }
    }

    fun setData(bean: MainTopBean?, activityResult: ActivityResultLauncher<Intent>?) {
        this.mActivityResult = activityResult
        mBinding.layoutBanner.setData(bean?.banner)
        // The column count equals the number of entries clamped to 1..5: no entries still gives 1
        // column because a span of 0 is not allowed, 3 entries give 3 and 8 entries give 5.
        mBinding.rvKingKong.layoutManager = GridLayoutManager(context, (bean?.kingkongarea?.size ?: 0).coerceIn(1, 5))
        mKingKongAdapter.setNewInstance(bean?.kingkongarea)
        // Hides the event block only when both lists are null or empty; if either list has items,
        // both adapters are refreshed, and the empty one receives null or an empty list.
        if (bean?.event2?.normalEvents.isNullOrEmpty() && bean?.event2?.shortPicEvents.isNullOrEmpty()) {
            mBinding.clEvent.visibility = View.GONE
        } else {
            mBinding.clEvent.visibility = View.VISIBLE
            mEventAdapter1.setList(bean?.event2?.normalEvents)
            mEventAdapter2.setList(bean?.event2?.shortPicEvents)
        }
    }

    fun setBannerPageChangeListener(listener: OnBannerPageChangeListener) {
        mBinding.layoutBanner.setBannerPageChangeListener(listener)
    }

    fun setTodayArticle(lists: MutableList<TodayArticleListBean>?) {
        if (lists.isNullOrEmpty()) {
            mBinding.clTodayArticle.visibility = View.GONE
        } else {
            mBinding.clTodayArticle.visibility = View.VISIBLE
            mTodayArticleAdapter.setList(lists)
            // The More link appears only with at least 3 articles; 1 or 2 articles show the list
            // alone.
            if (lists.size < 3) {
                mBinding.tvTodayArticleMore.visibility = View.GONE
            } else {
                mBinding.tvTodayArticleMore.visibility = View.VISIBLE
            }
        }
    }

    fun setDiscountApplyNum(bean: DiscountApplyBean?) {
        // A null bean or an empty value hides the apply entry.
        if (bean?.fakeDataNum.isNullOrEmpty()) {
            mBinding.clDiscountApply.visibility = View.GONE
        } else {
            mBinding.clDiscountApply.visibility = View.VISIBLE
            mBinding.tvApplyCount.text = bean?.fakeDataNum
        }
    }

    fun setUnReadMessage(bean: UnReadMessageCountBean?) {

    }

    fun setRechargePublicNoticeData(orderFinishBean: OrderFinishMessageBean?) {
        // A null message leaves the notice as it is. The first non-null message reveals both
        // notice views, and later messages only replace the text.
        if (orderFinishBean != null) {
            if (mBinding.viewNotice.visibility != VISIBLE) {
                mBinding.viewNotice.visibility = VISIBLE
                mBinding.tvNotice.visibility = VISIBLE
            }
            mBinding.tvNotice.setData(orderFinishBean)
        }
    }

    override fun onClick(v: View?) {
        // Drops taps that ClickUtil reports as too fast before any navigation.
        if (ClickUtil.isFastClick()) return
        when (v) {
            mBinding.tvLimitDiscountGo -> {
                LimitDiscountActivity.start(context, mCurrentActivityBean)
            }
            mBinding.tvTodayArticleMore -> {
                TodayArticleListActivity.start(context)
            }
            mBinding.clDiscountApply -> {
                // A user who is not signed in is sent to login instead of chat.
                if (UserUtil.isNotLogin()) {
                    LoginActivity.start(context)
                } else {
                    ChatActivity.start(context, chatPageType = 13)
                }
            }
        }
    }

    /**
     * Returns the discount section's top edge in pixels relative to this view (View.getY, which
     * includes any translation), truncated to Int.
     */
    fun getLimitDiscountData(): Int {
        return mBinding.clLimitDiscount.y.toInt()
    }

    fun setLimitDiscountActivity(result: LimitDiscountActivityBean?) {
        // A null result hides the section and zeroes the countdown, while a non-null result shows
        // the section and branches on state. A state other than 1, 2 or 3 only makes the section
        // visible and leaves titles, countdown and games unchanged.
        result?.let {
            mBinding.clLimitDiscount.visibility = View.VISIBLE
            when (it.state) {
                1 -> {
                    mBinding.tvCountDownTitle.text = "距开始"
                    // Gives the seconds until start using integer division; for example, a
                    // startTime 90,500 ms ahead gives 90. A start already in the past gives a
                    // negative value, which the ticker leaves alone and setCountDownTime treats as
                    // ended.
                    countDownTime = ((TimeUtil.getLongTime(result.startTime) - System.currentTimeMillis()) / 1000).toInt()
                    mBinding.tvLimitDiscountTitle.text = it.title
                    mBinding.tvLimitDiscountSubTitle.text = it.subTitle
                    getLimitDiscountGameList(it)
                }
                2 -> {
                    mBinding.tvCountDownTitle.text = "距结束"
                    // Does the same calculation against endTime for an activity that is running.
                    countDownTime = ((TimeUtil.getLongTime(result.endTime) - System.currentTimeMillis()) / 1000).toInt()
                    mBinding.tvLimitDiscountTitle.text = it.title
                    mBinding.tvLimitDiscountSubTitle.text = it.subTitle
                    getLimitDiscountGameList(it)
                }
                3 -> {
                    mBinding.tvCountDownTitle.text = "活动已结束"
                    countDownTime = 0
                    // An ended activity shows its successor's titles and games when nextActivity
                    // exists, but the countdown stays at zero either way.
                    if (result.nextActivity == null) {
                        mBinding.tvLimitDiscountTitle.text = it.title
                        mBinding.tvLimitDiscountSubTitle.text = it.subTitle
                        getLimitDiscountGameList(it)
                    } else {
                        mBinding.tvLimitDiscountTitle.text = it.nextActivity?.title
                        mBinding.tvLimitDiscountSubTitle.text = it.nextActivity?.subTitle
                        getLimitDiscountGameList(it.nextActivity)
                    }
                }
            }
        } ?: let {
            countDownTime = 0
            mBinding.clLimitDiscount.visibility = View.GONE
        }
    }

    private fun getLimitDiscountGameList(bean: LimitDiscountActivityBean?) {
        bean?.let {
            // Stored before the request, so Go refers to this activity even if loading fails.
            mCurrentActivityBean = it
            // Any failure in the request, including network errors, ends in an error toast rather
            // than a crash.
            val exceptionHandler = CoroutineExceptionHandler { _, exception ->
                exception.showErrorToast()
            }
            mActivity.lifecycleScope.launch(exceptionHandler) {
                // Builds a fresh client and Retrofit instance for each call, with 20-second
                // timeouts and the shared header interceptor.
                val clint = OkHttpClient.Builder().apply {
                    readTimeout(20, TimeUnit.SECONDS)
                    writeTimeout(20, TimeUnit.SECONDS)
                    connectTimeout(20, TimeUnit.SECONDS)
                    addInterceptor(RequestHeaderInterceptor())
                }
                val retrofitApi =
                    Retrofit.Builder().baseUrl(HttpUrlUtil.BASE_HTTP_URL).addConverterFactory(GsonConverterFactory.create(RetrofitUtil.getGson()))
                        .client(clint.build()).build().create(RetrofitApi::class.java)
                val response = retrofitApi.getLimitDiscountGameList(LimitDiscountGameRequest(it.id, 1, 20))
                if (mActivity.isHttpSuccess(response)) {
                    // A null record list leaves the previous games and the scroll state untouched.
                    response.data?.records?.let { lists ->
                        mBinding.rvLimitDiscountGameList.stop()
                        mLimitAdapter.setList(lists)
                        // Repeat the items so the list can scroll continuously
                        if (lists.size > 3) {
                            // Appends the list 4 more times, so 5 games become 25 items; onResume
                            // uses the same more-than-3 rule to restart scrolling.
                            repeat(4) {
                                mLimitAdapter.addData(lists)
                            }
                            mBinding.rvLimitDiscountGameList.start()
                            mBinding.tvLimitDiscountGo.visibility = View.VISIBLE
                        } else {
                            // With 3 or fewer games, the list stays still and the Go link is
                            // hidden.
                            mBinding.tvLimitDiscountGo.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    internal fun setCountDownTime() {
        // At zero or below, hides the digits and sets the ended title, overriding whatever
        // setLimitDiscountActivity wrote.
        if (countDownTime > 0) {
            if (mBinding.groupCountDown.visibility != View.VISIBLE) {
                mBinding.groupCountDown.visibility = View.VISIBLE
            }
            // Splits the seconds into fields: 93784 gives 1 day, 2 hours, 3 minutes and 4 seconds,
            // shown as 01, 02, 03 and 04. Single digits get a leading 0, and a day count above 99
            // shows all its digits.
            val day = countDownTime / (3600 * 24)
            val hour = countDownTime % (3600 * 24) / 3600
            val minute = countDownTime % 3600 / 60
            val second = countDownTime % 60
            mBinding.tvCountDownDay.text = if (day > 9) "$day" else "0$day"
            mBinding.tvCountDownHour.text = if (hour > 9) "$hour" else "0$hour"
            mBinding.tvCountDownMinute.text = if (minute > 9) "$minute" else "0$minute"
            mBinding.tvCountDownSecond.text = if (second > 9) "$second" else "0$second"
        } else {
            mBinding.tvCountDownTitle.text = "活动已结束"
            mBinding.groupCountDown.visibility = View.GONE
        }
    }

    fun startItemAnimation() {

    }

    /**
     * Runs on ON_RESUME of any lifecycle this observer has been added to; the game list scrolls
     * only when it holds more than 3 items.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        if (mLimitAdapter.itemCount > 3) {
            mBinding.rvLimitDiscountGameList.start()
        }
        mBinding.layoutBanner.start()
    }

    /**
     * Stops both auto-scrolls on ON_PAUSE, pairing with onResume.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        mBinding.rvLimitDiscountGameList.stop()
        mBinding.layoutBanner.stop()
    }

}
