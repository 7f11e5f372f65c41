/*
 * Shows a limited-time discount event: the event bean comes from the launching intent, a
 * remaining-seconds countdown is derived from the event's state and timestamps, and a paged game
 * list is loaded into the RecyclerView and refresh layout handed to the base list activity.
 * initData stores the bean, starts a once-per-second ticker, then sets countDownTime and requests
 * the first page. countDownTime is the state shared by setLimitDiscountActivity, which sets it,
 * and the ticker, which decrements it and redraws the timer. Each list request builds its own
 * Retrofit client and passes the result to updateData.
 */
package com.calvadex.yoxi.ui.activity.main

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.base.bean.request.main.LimitDiscountGameRequest
import com.base.library.ext.dp2px
import com.base.library.ext.showErrorToast
import com.base.library.http.HttpUrlUtil
import com.base.library.http.util.RetrofitUtil
import com.base.library.http.util.interceptor.RequestHeaderInterceptor
import com.base.library.ui.delegate.ActivityViewBindingProperty
import com.base.library.ui.delegate.findRootView
import com.base.library.util.TimeUtil
import com.base.library.widget.decoration.RecycleViewDecoration
import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.LimitDiscountListGameAdapter
import com.calvadex.yoxi.databinding.ActivityLimitDiscountBinding
import com.calvadex.yoxi.http.RetrofitApi
import com.calvadex.yoxi.http.viewmodel.BaseAppViewModel
import com.calvadex.yoxi.ui.activity.base.BaseScreenShotUnableListActivity
import com.base.bean.response.main.LimitDiscountActivityBean
import com.base.bean.response.main.LimitDiscountGameBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class LimitDiscountActivity :
    BaseScreenShotUnableListActivity<BaseAppViewModel, LimitDiscountGameBean>() {

    companion object {
        fun start(context: Context?, bean: LimitDiscountActivityBean?) {
            // Stores the bean under the "bean" key that initData reads back; with a null context
            // nothing is started.
            context?.startActivity(Intent(context, LimitDiscountActivity::class.java).putExtra("bean", bean))
        }
    }

    // Binds the layout from the activity's content root
    private val mBinding: ActivityLimitDiscountBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityLimitDiscountBinding.bind(findRootView(activity))
    }

    override fun getLayoutId(): Int = R.layout.activity_limit_discount

    override fun getViewModel(): BaseAppViewModel = ViewModelProvider(this).get(BaseAppViewModel::class.java)

    private var mActivityBean: LimitDiscountActivityBean? = null
    private var countDownTime = 0

    override fun initView() {
        super.initView()
        fullScreen()
        setFullScreenTopViewHeight(mBinding.viewStatusBar)
        mBinding.rvList.addItemDecoration(RecycleViewDecoration(10.dp2px(), true))
        mBinding.rvList.post {
            // Measured inside post so the views have been laid out; alpha falls linearly from 1 at
            // offset 0 to 0 once the bar has scrolled up by i, e.g. i = 400 and offset -200 give
            // alpha 0.5.
            val i = mBinding.ivTitle.height + mBinding.llLimitDiscount.height
            // Fade the background out as the app bar collapses
            mBinding.appBarLayout.addOnOffsetChangedListener { _, verticalOffset ->
                mBinding.ivBg.alpha = 1 - (-verticalOffset.toFloat()) / i
            }
        }
    }

    override fun initData(intent: Intent?) {
        super.initData(intent)
        // The bean must be read before getLimitDiscountData, whose countdown and list request both
        // depend on it.
        mActivityBean = intent?.getParcelableExtra("bean")
        // The ticker starts while countDownTime is still 0, so an early tick can hide the timer
        // until the value set by getLimitDiscountData is picked up on a later tick.
        startCountDown()
        getLimitDiscountData()
    }

    private fun getLimitDiscountData(){
        setLimitDiscountActivity()
        getListData()
    }
    private fun startCountDown() {
        lifecycleScope.launch(CoroutineExceptionHandler { _, exception ->
            exception.printStackTrace()
        }) {
            // Ticks once per second, decreasing the remaining seconds until zero
            flow<Int> {
                // The range is effectively endless; the loop ends only when lifecycleScope is
                // cancelled, which interrupts the delay.
                for (i in 0..Long.MAX_VALUE) {
                    if (countDownTime > 0) {
                        // Decrementing before emitting means a value set between ticks is shown
                        // one second lower on the next tick; it never drops below zero.
                        countDownTime--
                    }
                    emit(countDownTime)
                    delay(1000)
                }
            }.collect {
                setCountDownTime()
            }
        }
    }

    /**
     * Splits seconds into fields, e.g. 90061 gives 1 day, 1 hour, 1 minute, 1 second, shown as 01
     * 01 01 01; single digits get a leading zero.
     */
    private fun setCountDownTime(){
        if (countDownTime > 0) {
            if (mBinding.llContent.visibility != View.VISIBLE) {
                mBinding.llContent.visibility = View.VISIBLE
            }
            val day = countDownTime / (24 * 60 * 60)
            val hour = countDownTime % (24 * 60 * 60) / (60 * 60)
            val minute = countDownTime % (60 * 60) / 60
            val second = countDownTime % 60
            mBinding.tvCountDownDay.text = if (day > 9) "$day" else "0${day}"
            mBinding.tvCountDownHour.text = if (hour > 9) "$hour" else "0${hour}"
            mBinding.tvCountDownMinute.text = if (minute > 9) "$minute" else "0${minute}"
            mBinding.tvCountDownSecond.text = if (second > 9) "$second" else "0${second}"
        } else {
            // Zero or negative remaining time hides the whole timer block.
            mBinding.llContent.visibility = View.GONE
        }
    }

    private fun setLimitDiscountActivity() {
        mActivityBean?.let {
            // State 1 counts down to the start time, 2 to the end time, and 3 to the next event's
            // start or 0 without one; any other state leaves countDownTime unchanged.
            when (it.state) {
                1 -> {
                    mBinding.tvCountDownTitle.text = "距开始"
                    // Milliseconds are divided by 1000 and truncated to Int; a time already passed
                    // gives a negative value, which hides the timer.
                    countDownTime =
                        ((TimeUtil.getLongTime(it.startTime) - System.currentTimeMillis()) / 1000).toInt()
                }
                2 -> {
                    mBinding.tvCountDownTitle.text = "距结束"
                    countDownTime =
                        ((TimeUtil.getLongTime(it.endTime) - System.currentTimeMillis()) / 1000).toInt()
                }
                3 -> {
                    mBinding.tvCountDownTitle.text = "活动已结束"
                    countDownTime = if (it.nextActivity == null) {
                        0
                    } else {
                        ((TimeUtil.getLongTime(it.nextActivity?.startTime.orEmpty()) - System.currentTimeMillis()) / 1000).toInt()
                    }
                }
            }
        }
    }
    override fun initObserve() {

    }

    override fun getListData() {
        // A bean or id that is missing becomes an empty string, so the request is still sent.
        getLimitDiscountGameList(mActivityBean?.id.orEmpty())
    }

    override fun createAdapter(): BaseQuickAdapter<LimitDiscountGameBean, BaseViewHolder> =
        LimitDiscountListGameAdapter()

    override fun getRecyclerView(): RecyclerView = mBinding.rvList

    override fun getRefreshLayout(): SmartRefreshLayout = mBinding.srlList

    private fun getLimitDiscountGameList(activityId: String) {
        // Any failure, including network errors, is shown as an error toast and updateData is
        // skipped.
        lifecycleScope.launch(CoroutineExceptionHandler { _, exception ->
            exception.showErrorToast()
        }) {
            // A fresh client and Retrofit instance with 20-second timeouts are built on every page
            // request.
            val okHttpClient = OkHttpClient.Builder().apply {
                readTimeout(20L, TimeUnit.SECONDS)
                writeTimeout(20L, TimeUnit.SECONDS)
                connectTimeout(20L, TimeUnit.SECONDS)
                addInterceptor(RequestHeaderInterceptor())
            }.build()
            val api = Retrofit.Builder().baseUrl(HttpUrlUtil.BASE_HTTP_URL)
                .addConverterFactory(GsonConverterFactory.create(RetrofitUtil.gson))
                .client(okHttpClient).build().create(RetrofitApi::class.java)
            // Requests pages of 20 items, using the base class's current page counter.
            val request = LimitDiscountGameRequest(activityId, mCurrentPage, 20)
            val result = api.getLimitDiscountGameList(request)
            updateData(result)
        }
    }
}
