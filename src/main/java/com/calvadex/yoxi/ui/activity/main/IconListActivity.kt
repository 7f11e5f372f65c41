/*
 * Shows a list of games for one type id, beneath a header built from a detail text and an image
 * list, all read from the launch extras that start() writes. initData sets the title, fills the
 * header and makes the first request. Each result from findTypeListData goes to the base class's
 * updateData. After a short delay the list then scrolls to the game whose attIcons equals
 * mClickGameUrl.
 */
package com.calvadex.yoxi.ui.activity.main

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.base.library.ui.delegate.activityIntent
import com.base.library.ui.delegate.findRootView
import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.GameListAdapter
import com.calvadex.yoxi.databinding.ActivityRecyclerViewBinding
import com.calvadex.yoxi.http.viewmodel.BaseAppViewModel
import com.calvadex.yoxi.ui.activity.base.BaseScreenShotUnableListActivity
import com.calvadex.yoxi.widget.LayoutIconListHead
import com.base.bean.request.main.FindTypeListRequest
import com.base.bean.response.game.GameListBean
import com.base.library.ui.delegate.ActivityViewBindingProperty
import com.base.library.widget.decoration.RecycleViewDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * @description: 游戏列表
 */
class IconListActivity : BaseScreenShotUnableListActivity<BaseAppViewModel, GameListBean>() {
    /**
     * Binds to the activity's root view. The binding class is generated from
     * activity_recycler_view, the layout getLayoutId names, which is why rvList, srlList and
     * llTitleBar can be reached here.
     */
    private val mBinding: ActivityRecyclerViewBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityRecyclerViewBinding.bind(findRootView(activity))
    }
    /**
     * start() writes its extras under keys spelled exactly like these property names: mId, mTitle,
     * mDetail, mClickGameUrl and mImgList. Each delegate is given an empty default.
     */
    private val mId by activityIntent("")
    private val mTitle by activityIntent("")
    private val mDetail by activityIntent("")
    private val mClickGameUrl by activityIntent("")
    private val mImgList by activityIntent<List<String>>(ArrayList())

    /**
     * Lazy, so the header view is built the first time initView adds it to the adapter or initData
     * fills it.
     */
    private val mHeadLayout by lazy { LayoutIconListHead(this) }

    override fun initObserve() {
        mViewModel.findTypeListData.observe(this, Observer {
            updateData(it)

            /**如果是直接点进某一项的游戏则跳转其所在位置*/
            mBinding.rvList.postDelayed({
                // This runs 100 ms after every emission, not only the first. Only the first item
                // whose attIcons equals mClickGameUrl causes a scroll, because the return leaves
                // the posted block. If no item matches, the list does not move.
                mAdapter.data.forEachIndexed { index, gameListBean ->
                    if (gameListBean.attIcons == mClickGameUrl) {
                        // Adapter data indices leave out the header, so headerLayoutCount is
                        // added. With one header, the game at data index 3 sits at adapter
                        // position 4.
                        mBinding.rvList.smoothScrollToPosition(mAdapter.headerLayoutCount + index)
                        return@postDelayed
                    }
                }
            }, 100)
        })
    }

    override fun getViewModel(): BaseAppViewModel {
        return ViewModelProvider(this).get(BaseAppViewModel::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.rvList.addItemDecoration(
            RecycleViewDecoration(
                resources.getDimensionPixelSize(R.dimen.layout_spacing)
            )
        )
        // Because this header comes before the data rows, every data position is shifted by
        // headerLayoutCount, and the scroll in initObserve has to allow for that.
        mAdapter.addHeaderView(mHeadLayout)
    }

    override fun initData(intent: Intent?) {
        super.initData(intent)
        mBinding.llTitleBar.setTitle(mTitle)
        mHeadLayout.setData(mDetail, mImgList)
        getListData()
    }

    override fun getListData() {
        // Sends mId together with the base class's mCurrentPage; the other numbers are passed as
        // they stand. The results come back through findTypeListData, which initObserve watches.
        mViewModel.getFindTypeList(FindTypeListRequest(mId, 1, mCurrentPage, 1000))
    }

    override fun createAdapter(): BaseQuickAdapter<GameListBean, BaseViewHolder> =
        GameListAdapter()

    override fun getRecyclerView(): RecyclerView = mBinding.rvList

    override fun getRefreshLayout(): SmartRefreshLayout = mBinding.srlList

    override fun getLayoutId(): Int = R.layout.activity_recycler_view

    companion object {
        fun start(
            context: Context?,
            id: String,
            title: String,
            detail: String,
            imgPath: ArrayList<String>?,
            clickGameUrl: String? = null,
        ) {
            // Nothing starts when context is null. imgPath may be null, and clickGameUrl defaults
            // to null for callers that do not open the list from a particular game.
            context?.startActivity(
                Intent(context, IconListActivity::class.java)
                    .putExtra("mId", id)
                    .putExtra("mTitle", title)
                    .putExtra("mDetail", detail)
                    .putExtra("mClickGameUrl", clickGameUrl)
                    .putStringArrayListExtra("mImgList", imgPath)
            )
        }
    }
}
