/*
 * Shows the paged list of games for one category, with the category name as the screen title. The
 * launcher passes the id and name as intent extras. initData sets the title and makes the first
 * request, and initObserve passes each result from the view model's more-game LiveData to the
 * inherited updateData. Requests carry the inherited mCurrentPage, so paging state lives in the
 * base list class rather than here.
 */
package com.calvadex.yoxi.ui.activity.main

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.GameListAdapter
import com.calvadex.yoxi.databinding.ActivityRecyclerViewBinding
import com.calvadex.yoxi.http.viewmodel.BaseAppViewModel
import com.calvadex.yoxi.ui.activity.base.BaseScreenShotUnableListActivity
import com.base.bean.request.MoreGameRequest
import com.base.bean.response.game.GameListBean
import com.base.library.ui.delegate.activityIntent
import com.base.library.ui.delegate.viewBindingActivity
import com.base.library.widget.decoration.RecycleViewDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 更多游戏列表
 */
class MoreGameActivity : BaseScreenShotUnableListActivity<BaseAppViewModel, GameListBean>() {

    private val mBinding by viewBindingActivity(ActivityRecyclerViewBinding::bind)
    /**
     * Category id sent with every page request, read lazily from the launching intent under this
     * property's name.
     */
    private val mCategoryId: String by activityIntent("")
    private val mCategoryName: String by activityIntent("")

    override fun initObserve() {
        // The observer is bound to this activity's lifecycle, so results are delivered only while
        // it is started, and the observer is removed when the activity is destroyed.
        mViewModel.getMoreGameListData().observe(this) {
            updateData(it)
        }
    }

    override fun initView() {
        super.initView()
        mBinding.rvList.addItemDecoration(
            RecycleViewDecoration(
                resources.getDimensionPixelSize(R.dimen.layout_spacing),
                true
            )
        )
    }

    override fun initData(intent: Intent?) {
        super.initData(intent)
        mBinding.llTitleBar.setTitle(mCategoryName)
        // The first page is requested once here. Later pages reuse getListData with whatever
        // mCurrentPage the base class holds at that moment.
        getListData()
    }

    /**
     * ViewModelProvider scopes the instance to this activity, so the same view model survives
     * configuration changes.
     */
    override fun getViewModel(): BaseAppViewModel =
        ViewModelProvider(this).get(BaseAppViewModel::class.java)

    override fun getListData() {
        mViewModel.getMoreGameList(MoreGameRequest(mCategoryId, mCurrentPage))
    }

    override fun createAdapter(): BaseQuickAdapter<GameListBean, BaseViewHolder> {
        return GameListAdapter()
    }

    override fun getRecyclerView() = mBinding.rvList

    override fun getRefreshLayout() = mBinding.srlList

    override fun getLayoutId(): Int = R.layout.activity_recycler_view

    companion object {
        fun startActivity(context: Context, categoryId: String, categoryTitle: String) {
            // extra keys match the delegated property names read by activityIntent
            context.startActivity(
                Intent(context, MoreGameActivity::class.java)
                    .putExtra("mCategoryId", categoryId)
                    .putExtra("mCategoryName", categoryTitle)
            )
        }
    }
}
