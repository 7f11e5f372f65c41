/*
 * Shows a paged list of games for the id passed in the launching intent, loading each page through
 * the view model and passing the results to the base list activity's adapter. initView adds item
 * spacing, sets the title and requests the first page through getListData, which builds a request
 * from mId and mCurrentPage. Each result is handled in initObserve. On the first result, one
 * scroll listener is added that keeps the date header in step with the topmost visible item.
 * isInitListener is the only state, and it makes sure that listener is added once.
 */
package com.calvadex.yoxi.ui.activity.game

import android.content.Context
import android.content.Intent

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.GameListAdapter
import com.calvadex.yoxi.databinding.ActivityNewGameReserveBinding
import com.calvadex.yoxi.http.viewmodel.BaseAppViewModel
import com.base.bean.request.main.GameOnTheShelfRequest
import com.base.bean.response.game.GameListBean
import com.base.library.ui.BaseViewModelListActivity
import com.base.library.ui.delegate.ActivityViewBindingProperty
import com.base.library.ui.delegate.activityIntent
import com.base.library.ui.delegate.findRootView
import com.base.library.util.TimeUtil
import com.base.library.widget.decoration.RecycleViewDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * @description 游戏上架
 */
class GameOnTheShelvesActivity: BaseViewModelListActivity<BaseAppViewModel, GameListBean>() {

    companion object {
        /**
         * A null context starts nothing, because of the safe call; the id is put under the "mId"
         * extra key.
         */
        fun start( context: Context?, id: String) {
            context?.startActivity(Intent(context, GameOnTheShelvesActivity::class.java).putExtra("mId", id))
        }
    }

    internal val mBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityNewGameReserveBinding.bind(findRootView(activity))
    }

    // id
    private val mId: String by activityIntent("")
    // 是否初始化监听
    private var isInitListener: Boolean = false

    override fun getLayoutId() = R.layout.activity_new_game_reserve

    override fun initView() {
        super.initView()
        mBinding.rvList.addItemDecoration(
            RecycleViewDecoration(
                resources.getDimensionPixelSize(R.dimen.layout_spacing),
                true
            )
        )
        mBinding.llTitleBar.setTitle(getString(R.string.main_game_on_the_shelves))
        getListData()
    }

    override fun getViewModel() = ViewModelProvider(this)[BaseAppViewModel::class.java]

    override fun initObserve() {
        // Runs for every page or refresh result, so the code after updateData must tolerate being
        // called repeatedly.
        mViewModel.getGameOnTheShelvesListData().observe(this) {
            updateData(it)
            // 未初始化监听, 初始化监听
            if (!isInitListener) {
                // Set before the listener is added so later results skip this block; without it
                // each reload would stack another listener.
                isInitListener = true
                mBinding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                        layoutManager?.let {
                            // findFirstVisibleItemPosition returns -1 when nothing is visible,
                            // which the next check filters out.
                            val firstVisibleItemPosition = it.findFirstVisibleItemPosition()
                            // 可以查找到可见的项目
                            if (firstVisibleItemPosition >= 0) {
                                // getItem indexes the data list, so a position at or past its size
                                // is skipped.
                                if (firstVisibleItemPosition < mAdapter.data.size) {
                                    val firstVisibleItem = mAdapter.getItem(firstVisibleItemPosition)
                                    // onShelfTime is parsed with the full date-time pattern and
                                    // re-formatted to keep only the yyyy-MM-dd part.
                                    mBinding.tvDate.text = TimeUtil.getStringTime(TimeUtil.getLongTime(firstVisibleItem.onShelfTime, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd")
                                }
                            }
                        }
                    }
                })
            }
        }
    }

    override fun createAdapter(): BaseQuickAdapter<GameListBean, BaseViewHolder> = GameListAdapter()

    override fun getListData() {
        // The response is delivered through the LiveData observed in initObserve, not returned
        // here.
        mViewModel.getGameOnTheShelvesList(GameOnTheShelfRequest(mId, mCurrentPage))
    }

    override fun getRecyclerView() = mBinding.rvList

    override fun getRefreshLayout() = mBinding.srlList
}
