/*
 * Shows a game category screen with a list of top-level categories and a paged list of games for
 * the selected category. A successful, non-empty category response fills the category adapter and
 * selects one entry, which sets mCurrentId and asks for page 1 of that category's games through
 * refresh. Game pages arrive through gameListByCategoryData and are passed to the base class's
 * updateData. mCurrentId is shared by tap selection, initCategory and paging, so it must be set
 * before any games request. A failed or empty category load hides the main layout and shows an
 * empty view that reloads the categories when tapped.
 */
package com.calvadex.yoxi.ui.fragment.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.GameCategoryAdapter
import com.calvadex.yoxi.adapter.GameCategoryGameListAdapter
import com.calvadex.yoxi.databinding.FragmentGameCategoryBinding
import com.calvadex.yoxi.http.viewmodel.BaseAppViewModel
import com.calvadex.yoxi.ui.activity.main.SearchActivity
import com.base.bean.enumb.UserActionEnum
import com.base.bean.eventbus.GotoCategoryEvent
import com.base.bean.request.game.GameCategoryListRequest
import com.base.bean.response.game.GameCategoryBean
import com.base.bean.response.game.GameListBean
import com.base.library.ext.isHttpSuccess
import com.base.library.ui.BaseViewModelListFragment
import com.base.library.util.UserActionUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class GameCategoryFragment : BaseViewModelListFragment<BaseAppViewModel, GameListBean>(R.layout.fragment_game_category) {

    private var mBinding: FragmentGameCategoryBinding? = null

    /**
     * Category id sent with every games request. A value of 0 or less means no choice yet, so
     * getLevel1Category falls back to the first category.
     */
    private var mCurrentId = 0

    private val mCategoryAdapter = GameCategoryAdapter()

    override fun loadFailed() {
        showEmptyData()
    }

    override fun initObserve() {
        mViewModel.gameCategoryListData.observe(viewLifecycleOwner) {
            // A successful response with a null or empty list is treated the same as a failure.
            if (isHttpSuccess(it)) {
                if (it.data.isNullOrEmpty()) {
                    showEmptyData()
                } else {
                    mBinding?.llEmpty?.llMain?.visibility = View.GONE
                    mBinding?.clMain?.visibility = View.VISIBLE
                    // Rebuilds the category list from the latest response each time, so a reload
                    // resets the selection.
                    getLevel1Category()
                }
            } else {
                showEmptyData()
            }
        }

        mViewModel.gameListByCategoryData.observe(viewLifecycleOwner) {
            updateData(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentGameCategoryBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    override fun initView() {
        super.initView()

        // Only the pull gesture is turned off. Game pages are still requested through refresh and
        // getListData.
        mBinding?.srlGameList?.setEnableRefresh(false)

        mBinding?.rvCategoryList?.adapter = mCategoryAdapter
        mCategoryAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mCategoryAdapter.getItem(position)
            // Tapping the category that is already selected sends no request. For any other tap,
            // only that index is flagged; for example, tapping position 2 clears every other flag.
            if (!item.isSelect) {
                mCategoryAdapter.data.forEachIndexed { index, gameCategoryBean ->
                    gameCategoryBean.isSelect = index == position
                }
                mCategoryAdapter.notifyItemRangeChanged(0, mCategoryAdapter.data.size)
                getLevel2Category(item)
            }
        }

        mBinding?.llEmpty?.llMain?.setOnClickListener {
            mViewModel.getGameCategoryList()
        }

        mBinding?.tvSearch?.setOnClickListener {
            UserActionUtil.uploadAction(UserActionEnum.MAIN_CATEGORY_SEARCH)
            context?.let { ctx ->
                ctx.startActivity(Intent(ctx, SearchActivity::class.java))
            }
        }

        // With a zero change duration, the selection redraws from notifyItemRangeChanged appear at
        // once, without the default change animation.
        mBinding?.rvCategoryList?.itemAnimator?.changeDuration = 0L
    }

    override fun lazyLoad() {
        super.lazyLoad()
        mViewModel.getGameCategoryList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    override fun getListData() {
        // On page 1 the categories are reloaded too, and their observer runs the selection step in
        // getLevel1Category again.
        if (mCurrentPage == 1) {
            mViewModel.getGameCategoryList()
        }
        mViewModel.getGameListByCategory(GameCategoryListRequest(mCurrentId, mCurrentPage))
    }

    override fun initAdapter(): BaseQuickAdapter<GameListBean, BaseViewHolder> {
        return GameCategoryGameListAdapter()
    }

    override fun getRecyclerView(): RecyclerView? {
        return mBinding?.rvGameList
    }

    override fun getRefreshLayout(): SmartRefreshLayout? {
        return mBinding?.srlGameList
    }

    override fun getViewModel(): BaseAppViewModel {
        return ViewModelProvider(this)[BaseAppViewModel::class.java]
    }

    fun initCategory(event: GotoCategoryEvent) {
        // A non-numeric id becomes -1, which matches no category. For example, "abc" gives -1, so
        // below the first category is selected and its id replaces mCurrentId.
        mCurrentId = event.categoryId.toIntOrNull() ?: -1
        // If the categories have not arrived yet, only mCurrentId is stored, and getLevel1Category
        // applies it when they load.
        if (mViewModel.gameCategoryListData.value != null) {
            mCategoryAdapter.data.forEach {
                it.isSelect = it.id == mCurrentId
            }
            if (mCategoryAdapter.data.isNotEmpty() && mCategoryAdapter.data.none { it.isSelect }) {
                mCategoryAdapter.data[0].isSelect = true
                mCurrentId = mCategoryAdapter.data[0].id
            }
            mCategoryAdapter.notifyItemRangeChanged(0, mCategoryAdapter.data.size)
            refresh()
        }
    }

    private fun refresh() {
        // The page is reset before the request, so a new category's games start from the first
        // page.
        mCurrentPage = 1
        setLoading()
        mViewModel.getGameListByCategory(GameCategoryListRequest(mCurrentId, mCurrentPage))
    }

    private fun getLevel1Category() {
        mCategoryAdapter.setList(findCategoryList())
        // With no id chosen, the first category (already flagged by findCategoryList) has its
        // games loaded. Otherwise the category whose id matches is flagged and its games are
        // requested.
        if (mCurrentId <= 0) {
            if (mCategoryAdapter.itemCount > 0) {
                getLevel2Category(mCategoryAdapter.getItem(0))
            }
        } else {
            mCategoryAdapter.data.forEach { item ->
                item.isSelect = item.id == mCurrentId
                if (item.id == mCurrentId) {
                    getLevel2Category(item)
                }
            }
            mCategoryAdapter.notifyItemRangeChanged(0, mCategoryAdapter.data.size)
        }

    }

    private fun getLevel2Category(item: GameCategoryBean) {
        // The action is reported before mCurrentId changes, using the tapped category's id and
        // name.
        UserActionUtil.uploadAction(UserActionEnum.MAIN_CATEGORY_TYPE, "${item.id}", item.name)
        mCurrentId = item.id
        refresh()
    }

    /**
     * Keeps the categories whose parentId equals categoryId. The default of 0 yields the top
     * level; for example, parentIds 0, 0 and 5 give the first two. The first kept entry is flagged
     * as selected on the same bean objects held in the LiveData value.
     */
    private fun findCategoryList(categoryId: Int = 0): MutableList<GameCategoryBean> {
        val list = mutableListOf<GameCategoryBean>()
        mViewModel.gameCategoryListData.value?.data?.forEach {
            if (it.parentId == categoryId) {
                list.add(it)
            }
        }
        if (list.isNotEmpty()) {
            list[0].isSelect = true
        }
        return list
    }

    private fun showEmptyData() {
        mBinding?.llEmpty?.llMain?.visibility = View.VISIBLE
        mBinding?.clMain?.visibility = View.GONE
    }
}
