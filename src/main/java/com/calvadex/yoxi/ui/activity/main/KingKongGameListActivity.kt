/*
 * Shows a paged list of games for one id, with the title and id taken from the launch extras that
 * start() writes. initData sets the title, stores the id and makes the first request. Each
 * kingKongGameListData result is passed to the base class's updateData. getListData pairs the
 * stored id with the base class's mCurrentPage.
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
import com.calvadex.yoxi.adapter.KingKongGameAdapter
import com.calvadex.yoxi.databinding.ActivityRecyclerViewBinding
import com.calvadex.yoxi.http.viewmodel.BaseAppViewModel
import com.calvadex.yoxi.ui.activity.base.BaseScreenShotUnableListActivity
import com.base.bean.request.main.KingKongListRequest
import com.base.bean.response.main.KingKongGameBean
import com.base.library.ui.delegate.ActivityViewBindingProperty
import com.base.library.widget.decoration.RecycleViewDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * @description: 金刚游戏列表
 */
class KingKongGameListActivity :
    BaseScreenShotUnableListActivity<BaseAppViewModel, KingKongGameBean>() {
    private val mBinding: ActivityRecyclerViewBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityRecyclerViewBinding.bind(findRootView(activity))
    }
    /**
     * Filled from the "id" extra in initData. It falls back to an empty string when that extra is
     * absent.
     */
    private var mId = ""

    override fun initObserve() {
        // Results are handed on unchanged, and there is no scrolling or other handling after the
        // update.
        mViewModel.kingKongGameListData.observe(this, Observer {
            updateData(it)
        })
    }

    override fun getViewModel(): BaseAppViewModel {
        return ViewModelProvider(this).get(BaseAppViewModel::class.java)
    }

    override fun initView() {
        super.initView()
        // Unlike the article list, the decoration here gets a second argument, true, along with
        // the layout_spacing pixel size.
        mBinding.rvList.addItemDecoration(
            RecycleViewDecoration(
                resources.getDimensionPixelSize(R.dimen.layout_spacing),
                true
            )
        )
    }

    override fun initData(intent: Intent?) {
        super.initData(intent)
        // A null intent skips this block entirely, so no title is shown and getListData is never
        // called from here.
        intent?.apply {
            mBinding.llTitleBar.setTitle(getStringExtra("title"))
            mId = getStringExtra("id") ?: ""
            getListData()
        }
    }

    override fun getListData() {
        // The request carries mId and mCurrentPage. Its answer arrives through
        // kingKongGameListData, which initObserve observes.
        mViewModel.getKingKongGameList(KingKongListRequest(mId, mCurrentPage))
    }

    override fun createAdapter(): BaseQuickAdapter<KingKongGameBean, BaseViewHolder> =
        KingKongGameAdapter()

    override fun getRecyclerView(): RecyclerView = mBinding.rvList

    override fun getRefreshLayout(): SmartRefreshLayout = mBinding.srlList

    override fun getLayoutId(): Int = R.layout.activity_recycler_view

    companion object {
        fun start(context: Context?, id: String, title: String) {
            // Does nothing if context is null. The keys id and title are the ones initData reads
            // back.
            context?.startActivity(
                Intent(context, KingKongGameListActivity::class.java)
                    .putExtra("id", id)
                    .putExtra("title", title)
            )
        }
    }
}
