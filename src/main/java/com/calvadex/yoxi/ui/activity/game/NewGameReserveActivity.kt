/*
 * Lists new games open for reservation for an optional id with the fixed type "2", paging through
 * the view model, and keeps a date header in step with the list. Each result updates the list and
 * sets the header to the first non-empty display time among the loaded records. On the first
 * result it also adds a scroll listener that updates the header from the topmost visible item.
 * getShowTime turns an item's newGameComingTime into text chosen by startServerStatus. The
 * activity registers on the default EventBus in initView and unregisters in onDestroy, and a
 * ReserveGameEvent reloads from page 1.
 */
package com.calvadex.yoxi.ui.activity.game

import android.content.Context
import android.content.Intent

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.NewGameReserveAdapter
import com.calvadex.yoxi.databinding.ActivityNewGameReserveBinding
import com.calvadex.yoxi.http.viewmodel.BaseAppViewModel
import com.base.bean.eventbus.ReserveGameEvent
import com.base.bean.request.game.NewGameReserveListRequest
import com.base.bean.response.game.GameListBean
import com.base.library.ui.BaseViewModelListActivity
import com.base.library.ui.delegate.ActivityViewBindingProperty
import com.base.library.ui.delegate.activityIntent
import com.base.library.ui.delegate.findRootView
import com.base.library.util.TimeUtil
import com.base.library.widget.decoration.RecycleViewDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @description 新游预约
 */
class NewGameReserveActivity: BaseViewModelListActivity<BaseAppViewModel, GameListBean>() {

    companion object {
        /**
         * id defaults to null and is still put under the "mId" extra key.
         */
        fun start(context: Context, id: String? = null) {
            context.startActivity(Intent(context, NewGameReserveActivity::class.java).putExtra("mId", id))
        }
    }

    internal val mBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityNewGameReserveBinding.bind(findRootView(activity))
    }

    // id
    private val mId: String by activityIntent("")
    // 类型
    private var mType = "2"
    // 是否初始化监听
    private var isInitListener: Boolean = false

    override fun getLayoutId() = R.layout.activity_new_game_reserve

    override fun initView() {
        super.initView()
        EventBus.getDefault().register(this)
        mBinding.rvList.addItemDecoration(
            RecycleViewDecoration(
                resources.getDimensionPixelSize(R.dimen.layout_spacing),
                true
            )
        )
        getListData()
    }

    override fun getViewModel() = ViewModelProvider(this)[BaseAppViewModel::class.java]

    override fun initObserve() {
        mViewModel.getNewGameReserveListData().observe(this) {
            updateData(it)
            // 查找第一个可展示的时间
            run sta@{
                // getShowTime reads from mAdapter by index, so the scan runs only when the
                // response's record count equals the adapter's item count. For example, 10 records
                // while the adapter holds 20 skips the scan and leaves the header unchanged.
                it.data?.records?.takeIf { records -> records.size == mAdapter.data.size }?.let { list ->
                    for (i in list.indices) {
                        val timeStr = getShowTime(i)
                        if (timeStr.isNotEmpty()) {
                            mBinding.tvDate.text = timeStr
                            // Leaves only the labelled run block, so the scroll listener setup
                            // below still runs.
                            return@sta
                        }
                    }
                }
            }
            // 未初始化监听, 初始化监听
            if (!isInitListener) {
                // Guards against adding a new scroll listener on every later page or refresh.
                isInitListener = true
                mBinding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                        layoutManager?.let {
                            val firstVisibleItemPosition = it.findFirstVisibleItemPosition()
                            // 可以查找到可见的项目
                            if (firstVisibleItemPosition >= 0) {
                                if (firstVisibleItemPosition < mAdapter.data.size) {
                                    val timeStr = getShowTime(firstVisibleItemPosition)
                                    // An empty time leaves the previous header text in place
                                    // rather than clearing it.
                                    if (timeStr.isNotEmpty()) {
                                        mBinding.tvDate.text = timeStr
                                    }
                                }
                            }
                        }
                    }
                })
            }
        }
    }

    override fun createAdapter(): BaseQuickAdapter<GameListBean, BaseViewHolder> = NewGameReserveAdapter()

    override fun getListData() {
        // mType stays "2" throughout the shown code; the page number comes from the base class's
        // mCurrentPage.
        mViewModel.getNewGameReserveList(NewGameReserveListRequest(mId, mType, mCurrentPage))
    }

    override fun getRecyclerView() = mBinding.rvList

    override fun getRefreshLayout() = mBinding.srlList

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView so the destroyed activity no longer receives
        // events.
        EventBus.getDefault().unregister(this)
    }

    /**
     * 根据游戏状态获取要展示的时间
     * @param pos 位置
     * @param format 时间格式，默认 yyyyMMddHHmmss
     */
    private fun getShowTime(pos: Int, format: String = "yyyyMMddHHmmss"): String {
        val item: GameListBean = mAdapter.getItem(pos)
        // Items with no coming time give "", which callers treat as "don't update the header".
        if (item.newGameComingTime.isNullOrEmpty()) {
            return ""
        }
        when (item.startServerStatus) {
            2 -> {
                // Status 2 parses the full yyyyMMddHHmmss value and shows year, month and day with
                // Chinese unit characters.
                return TimeUtil.getStringTime(TimeUtil.getLongTime(item.newGameComingTime.orEmpty(), format), "yyyy年MM月dd日")
            }
            // Status 3 slices the raw string without parsing: characters 0–3 become the year and
            // 4–5 the month, and strings shorter than 6 characters give "".
            3 -> {
                // 只展示年月
                return if (!item.newGameComingTime.isNullOrEmpty() && item.newGameComingTime.orEmpty().length >= 6) {
                    "${item.newGameComingTime?.substring(0,4)}年${item.newGameComingTime?.subSequence(4,6)}月"
                } else {
                    ""
                }
            }
        }
        // Any startServerStatus other than 2 or 3 yields "".
        return ""
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubscribe(event: ReserveGameEvent) {
        // Resetting to page 1 makes the reload start from the first page instead of the page
        // reached by scrolling.
        mCurrentPage = 1
        getListData()
    }
}
