/*
 * Shows game categories beside the games of the selected category. initData shows loading and
 * fetches the categories. A successful, non-empty result fills the category adapter, takes the
 * first category as current, resets the page to 1, logs a tab event and fetches its games. Any
 * failure or empty result switches to the empty view, and tapping that view fetches the categories
 * again. Tapping a category changes the current id, redraws the category rows and reloads from
 * page 1. Game results go to the inherited updateData, which uses the adapter from createAdapter.
 */
package com.calvadex.yoxi.ui.activity.main

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.BigFactoryAdapter
import com.calvadex.yoxi.adapter.GameListAdapter
import com.calvadex.yoxi.databinding.ActivityBigFactoryBinding
import com.calvadex.yoxi.http.viewmodel.BaseAppViewModel
import com.calvadex.yoxi.ui.activity.base.BaseScreenShotUnableListActivity
import com.base.bean.enumb.UserActionEnum
import com.base.bean.request.game.GameCategoryListRequest
import com.base.bean.response.game.GameListBean
import com.base.library.ext.isHttpSuccess
import com.base.library.ui.delegate.ActivityViewBindingProperty
import com.base.library.ui.delegate.findRootView
import com.base.library.util.UserActionUtil
import com.base.library.widget.decoration.RecycleViewDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 大厂专区
 */
class BigFactoryActivity : BaseScreenShotUnableListActivity<BaseAppViewModel, GameListBean>() {

    private val mBinding: ActivityBigFactoryBinding by ActivityViewBindingProperty {
        ActivityBigFactoryBinding.bind(findRootView(it))
    }

    /**
     * This adapter is separate from the game adapter that the base class gets from createAdapter.
     */
    private val mCategoryAdapter = BigFactoryAdapter()                              //分类列表 adapter

    /**
     * Stays 0 until the first category arrives, because this class calls getListData only after
     * setting it.
     */
    private var mCurrentId: Int = 0                                                 //当前选中的分类 id

    override fun initObserve() {
        mViewModel.factoryCategoryListData.observe(this) {
            if (isHttpSuccess(it)) {
                // A success with a null or empty list is handled the same way as a failed request.
                if (it.data.isNullOrEmpty()) {
                    showEmptyData()
                    return@observe
                }

                // These lines undo showEmptyData, which a failed first load or retry may have
                // applied.
                mBinding.llEmpty.llMain.visibility = View.GONE
                mBinding.rvCategory.visibility = View.VISIBLE
                mBinding.srlGameList.visibility = View.VISIBLE
                mCategoryAdapter.setNewInstance(it.data)

                //默认选中第一个，并且获取 id 下的游戏列表
                val firstCategoryItem = mCategoryAdapter.getItem(0)
                mCurrentId = firstCategoryItem.id
                // The page resets to 1 so that the first category's games start from the top, even
                // after earlier paging.
                mCurrentPage = 1
                UserActionUtil.uploadAction(
                    UserActionEnum.MAIN_FIND_KINGKING_BIG_FACTORY_TAB,
                    markId = firstCategoryItem.id.toString(),
                    markName = firstCategoryItem.name
                )
                getListData()
                return@observe
            }

            showEmptyData()
        }

        mViewModel.gameListByCategoryData.observe(this) {
            updateData(it)
        }
    }

    override fun getViewModel() = ViewModelProvider(this).get(BaseAppViewModel::class.java)

    override fun initView() {
        super.initView()

        mBinding.rvGameList.addItemDecoration(RecycleViewDecoration(resources.getDimensionPixelSize(R.dimen.layout_spacing), true))

        mBinding.rvCategory.adapter = mCategoryAdapter
        //分类列表点击事件
        mCategoryAdapter.setOnItemClickListener { _, _, position ->
            val item = mCategoryAdapter.getItem(position)

            //更新数据选中状态
            mCategoryAdapter.currentIndex = position
            //获取数据
            mCurrentId = item.id
            // Every row is redrawn, because the previously selected index is not kept and its row
            // must also lose its selected look.
            mCategoryAdapter.notifyItemRangeChanged(0, mCategoryAdapter.itemCount)
            // The page resets before the request, so switching categories always loads the new
            // category from its first page.
            mCurrentPage = 1
            showLoadingDialog()
            getListData()
            UserActionUtil.uploadAction(
                UserActionEnum.MAIN_FIND_KINGKING_BIG_FACTORY_TAB,
                markId = item.id.toString(),
                markName = item.name
            )
        }

        // The empty view also works as a retry button. It repeats the same category fetch as
        // initData.
        mBinding.llEmpty.llMain.setOnClickListener {
            showLoadingDialog()
            mViewModel.getBigFactoryCategoryList()
        }
    }

    override fun initData(intent: Intent?) {
        super.initData(intent)

        showLoadingDialog()
        mViewModel.getBigFactoryCategoryList()
    }

    override fun getListData() {
        //根据选择的大厂分类获取游戏
        mViewModel.getGameListByCategory(GameCategoryListRequest(mCurrentId, mCurrentPage))
    }

    override fun createAdapter(): BaseQuickAdapter<GameListBean, BaseViewHolder> =
        GameListAdapter()

    /**
     * These getters hand the game list views to the base list activity, which handles refresh and
     * paging on them.
     */
    override fun getRecyclerView() = mBinding.rvGameList

    override fun getRefreshLayout() = mBinding.srlGameList

    /**
     * INVISIBLE hides the two lists but keeps their layout space. Only the empty view is switched
     * to VISIBLE.
     */
    private fun showEmptyData() {
        mBinding.llEmpty.llMain.visibility = View.VISIBLE
        mBinding.rvCategory.visibility = View.INVISIBLE
        mBinding.srlGameList.visibility = View.INVISIBLE
    }

    override fun getLayoutId() = R.layout.activity_big_factory
}
