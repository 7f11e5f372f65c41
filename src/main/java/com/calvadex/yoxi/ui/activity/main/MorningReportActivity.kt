package com.calvadex.yoxi.ui.activity.main

import androidx.lifecycle.ViewModelProvider
import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.MorningReportAdapter
import com.calvadex.yoxi.databinding.ActivityMorningReportBinding
import com.calvadex.yoxi.http.viewmodel.BaseAppViewModel
import com.calvadex.yoxi.ui.activity.base.BaseScreenShotUnableListActivity
import com.base.bean.enumb.UserActionEnum
import com.base.bean.request.game.MorningReportRequest
import com.base.bean.response.game.GameListBean
import com.base.library.ui.delegate.viewBindingActivity
import com.base.library.util.TimeUtil
import com.base.library.util.UserActionUtil
import com.base.library.widget.decoration.RecycleViewDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import kotlin.math.abs

/**
 * 早报
 */
class MorningReportActivity : BaseScreenShotUnableListActivity<BaseAppViewModel, GameListBean>() {
    private val mBinding by viewBindingActivity(ActivityMorningReportBinding::bind)
    /**
     * Day code used for the request and for the scroll target: 0 today, 1 yesterday, 2 tomorrow.
     * The tab order is yesterday, today, tomorrow, so tab position and mType differ for the first
     * two tabs.
     */
    private var mType = 0

    override fun initObserve() {
        mViewModel.getMorningReportListData().observe(this) {
            updateData(it)
            // The jump runs only for page 1. Every tab switch resets to page 1, so it runs after
            // each switch.
            if (mCurrentPage == 1) {
                // scroll to the entry whose server start time is closest to the selected day
                var targetIndex = 0
                mBinding.rvList.scrollToPosition(targetIndex)
                val nowMill = System.currentTimeMillis()
                // Shifts the current time by one day (86,400,000 ms). For example, at 10:00 on the
                // yesterday tab, the target is 10:00 yesterday.
                val startMill = when (mType) {
                    1 -> {
                        nowMill - 86400000
                    }
                    2 -> {
                        nowMill + 86400000
                    }
                    else -> {
                        nowMill
                    }
                }
                var tempDiff = Long.MAX_VALUE
                mAdapter.data.forEachIndexed { index, gameListBean ->
                    val stopMill = TimeUtil.getLongTime(
                        gameListBean.startServerTime,
                        "yyyy-MM-dd HH:mm:ss"
                    )
                    val diff: Long = abs(stopMill - startMill)
                    // Using <= lets a later entry win ties. With entries at 08:00 and 12:00 and a
                    // 10:00 target, both are 2 h away, so the 12:00 entry is chosen. With no
                    // entries, targetIndex stays 0.
                    if (diff <= tempDiff) {
                        tempDiff = diff
                        targetIndex = index
                    }
                }
                mBinding.rvList.scrollToPosition(targetIndex)
            }
        }
    }

    override fun initView() {
        super.initView()
        // New data comes only from tab selection, never from a swipe or a scroll to the end.
        mBinding.srlList.setEnableRefresh(false)
        mBinding.srlList.setEnableLoadMore(false)
        mBinding.rvList.addItemDecoration(
            RecycleViewDecoration(
                resources.getDimensionPixelSize(R.dimen.layout_spacing),
                true
            )
        )
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Maps tab position to mType as 0→1, 1→0 and 2→2. The string logged with the
                // action is the label for that day.
                when (tab?.position) {
                    0 -> {
                        UserActionUtil.uploadAction(
                            UserActionEnum.MAIN_FIND_KINGKING_MORNING_REPORT_TAB,
                            extsJson = "${getString(R.string.morning_report_yesterday)}"
                        )
                        mType = 1
                    }
                    1 -> {
                        UserActionUtil.uploadAction(
                            UserActionEnum.MAIN_FIND_KINGKING_MORNING_REPORT_TAB,
                            extsJson = "${getString(R.string.morning_report_today)}"
                        )
                        mType = 0
                    }
                    2 -> {
                        UserActionUtil.uploadAction(
                            UserActionEnum.MAIN_FIND_KINGKING_MORNING_REPORT_TAB,
                            extsJson = "${getString(R.string.morning_report_tomorrow)}"
                        )
                        mType = 2
                    }
                    else -> {}
                }
                // The page is reset before the request, so the response counts as page 1 and the
                // scroll-to-nearest step in initObserve runs.
                mCurrentPage = 1
                getListData()
            }
        })
        // Selects the today tab after 100 ms. Its onTabSelected sets mType to 0 and makes the
        // first request, because this activity has no initData fetch of its own.
        mBinding.tabLayout.postDelayed({
            mBinding.tabLayout.getTabAt(1)?.select()
        }, 100)
    }

    override fun getViewModel(): BaseAppViewModel =
        ViewModelProvider(this).get(BaseAppViewModel::class.java)
    override fun getListData() {
        showLoadingDialog()
        mViewModel.getMorningReportList(MorningReportRequest(mType, mCurrentPage))
    }

    override fun createAdapter(): BaseQuickAdapter<GameListBean, BaseViewHolder> {
        return MorningReportAdapter()
    }

    override fun getRecyclerView() = mBinding.rvList

    override fun getRefreshLayout() = mBinding.srlList

    override fun getLayoutId(): Int = R.layout.activity_morning_report
}
