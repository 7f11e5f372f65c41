/*
 * Shows a paged list of games for one category, whose id and title come from the launching intent.
 * initData sets the title bar, stores the id and asks for the first list page. Each
 * findTypeListData result is passed to the inherited updateData. The base list activity owns
 * mCurrentPage together with the adapter from createAdapter, the RecyclerView and the refresh
 * layout returned here, and it decides how results are merged.
 */
package com.calvadex.yoxi.ui.activity.main

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.ArticleAndGameAdapter
import com.calvadex.yoxi.databinding.ActivityRecyclerViewBinding
import com.calvadex.yoxi.http.viewmodel.BaseAppViewModel
import com.calvadex.yoxi.ui.activity.base.BaseScreenShotUnableListActivity
import com.base.bean.request.main.FindTypeListRequest
import com.base.bean.response.game.GameListBean
import com.base.library.ui.delegate.ActivityViewBindingProperty
import com.base.library.ui.delegate.findRootView
import com.base.library.widget.decoration.RecycleViewDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 游戏文章合集
 */
class ArticleAndGameActivity :
    BaseScreenShotUnableListActivity<BaseAppViewModel, GameListBean>() {

    private val mBinding: ActivityRecyclerViewBinding by ActivityViewBindingProperty {
        ActivityRecyclerViewBinding.bind(findRootView(it))
    }

    /**
     * Becomes an empty string when the intent has no "id" extra, and the request is still sent
     * with that empty id.
     */
    private var mId: String = ""

    override fun initObserve() {
        mViewModel.findTypeListData.observe(this) {
            updateData(it)
        }
    }

    override fun getViewModel() = ViewModelProvider(this).get(BaseAppViewModel::class.java)

    override fun initData(intent: Intent?) {
        super.initData(intent)

        // With a null intent the title stays unset and no request is made, so the list stays
        // empty.
        intent?.run {
            mBinding.llTitleBar.setTitle(getStringExtra("title"))
            mId = getStringExtra("id") ?: ""
            getListData()
        }
    }

    override fun initView() {
        super.initView()

        mBinding.rvList.addItemDecoration(RecycleViewDecoration(resources.getDimensionPixelSize(R.dimen.layout_spacing), true))
    }

    override fun getListData() {
        // mCurrentPage is inherited, so each call asks for whatever page the base class currently
        // holds.
        mViewModel.getFindTypeList(FindTypeListRequest(mId, 2, mCurrentPage)) //type:2 游戏
    }

    override fun createAdapter(): BaseQuickAdapter<GameListBean, BaseViewHolder> =
        ArticleAndGameAdapter()

    override fun getRecyclerView() = mBinding.rvList

    override fun getRefreshLayout() = mBinding.srlList

    override fun getLayoutId() = R.layout.activity_recycler_view


    companion object {
        /**
         * Both extras are non-null, so initData always finds a title and an id when the page is
         * opened through this method.
         */
        fun start(context: Context?, id: String, title: String) {
            context?.startActivity(
                Intent(context, ArticleAndGameActivity::class.java)
                    .putExtra("id", id)
                    .putExtra("title", title)
            )
        }
    }
}
