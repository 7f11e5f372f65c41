/*
 * Shows a paged list of articles for one id, with the title and id read from the launch extras
 * that start() writes. initData sets the title, stores the id and makes the first request. Results
 * from kingKongArticleListData are handed to the base class's updateData. getListData builds each
 * request from the stored id and the base class's mCurrentPage.
 */
package com.calvadex.yoxi.ui.activity.main

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.base.library.ui.delegate.findRootView
import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.KingKongArticleAdapter
import com.calvadex.yoxi.databinding.ActivityRecyclerViewBinding
import com.calvadex.yoxi.http.viewmodel.BaseAppViewModel
import com.calvadex.yoxi.ui.activity.base.BaseScreenShotUnableListActivity
import com.base.bean.request.main.KingKongListRequest
import com.base.bean.response.main.KingKongArticleBean
import com.base.library.ui.delegate.ActivityViewBindingProperty
import com.base.library.widget.decoration.RecycleViewDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * @description: 金刚文章列表
 */
class KingKongArticleListActivity :
    BaseScreenShotUnableListActivity<BaseAppViewModel, KingKongArticleBean>() {
    private val mBinding: ActivityRecyclerViewBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityRecyclerViewBinding.bind(findRootView(activity))
    }
    /**
     * Holds the id from the launch intent. It stays empty until initData runs, and stays empty if
     * the extra is missing.
     */
    private var mId = ""

    override fun initObserve() {
        // Every emission goes straight to updateData with no further handling.
        mViewModel.kingKongArticleListData.observe(this, Observer {
            updateData(it)
        })
    }

    override fun getViewModel(): BaseAppViewModel {
        return ViewModelProvider(this).get(BaseAppViewModel::class.java)
    }

    override fun initView() {
        super.initView()
        // The spacing comes from the layout_spacing dimension, which getDimensionPixelSize
        // converts to whole pixels.
        mBinding.rvList.addItemDecoration(
            RecycleViewDecoration(
                resources.getDimensionPixelSize(R.dimen.layout_spacing)
            )
        )
    }

    override fun initData(intent: Intent?) {
        super.initData(intent)
        // When intent is null this block is skipped, so the title is not set and no first request
        // is made.
        intent?.apply {
            mBinding.llTitleBar.setTitle(getStringExtra("title"))
            mId = getStringExtra("id") ?: ""
            getListData()
        }
    }

    override fun getListData() {
        // Sends the stored id with the base class's mCurrentPage. The results come back through
        // kingKongArticleListData.
        mViewModel.getKingKongArticleList(KingKongListRequest(mId, mCurrentPage))
    }

    override fun createAdapter(): BaseQuickAdapter<KingKongArticleBean, BaseViewHolder> =
        KingKongArticleAdapter()

    override fun getRecyclerView(): RecyclerView = mBinding.rvList

    override fun getRefreshLayout(): SmartRefreshLayout = mBinding.srlList

    override fun getLayoutId(): Int = R.layout.activity_recycler_view

    companion object {
        fun start(context: Context?, id: String, title: String) {
            // A null context starts nothing. The extra keys id and title must match the ones read
            // in initData.
            context?.startActivity(
                Intent(context, KingKongArticleListActivity::class.java)
                    .putExtra("id", id)
                    .putExtra("title", title)
            )
        }
    }
}
