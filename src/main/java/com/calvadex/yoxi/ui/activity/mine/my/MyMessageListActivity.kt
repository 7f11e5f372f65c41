/*
 * Shows the signed-in user's messages as a paged, refreshable list. It is opened through
 * startActivity with a title and a type. initData sets the title and asks the view model for the
 * current page. The observer passes each returned page to updateData. The base list activity works
 * with the RecyclerView, refresh layout and adapter that this class supplies.
 */
package com.calvadex.yoxi.ui.activity.mine.my

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.MyMessageListAdapter
import com.calvadex.yoxi.databinding.ActivityRecyclerViewBinding
import com.calvadex.yoxi.http.viewmodel.BaseAppViewModel
import com.base.bean.request.base.BasePageRequest
import com.base.bean.response.message.MyMessageListBean
import com.base.library.ui.BaseViewModelListActivity
import com.base.library.ui.delegate.ActivityViewBindingProperty
import com.base.library.ui.delegate.findRootView
import com.base.library.widget.decoration.RecycleViewDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 我的消息界面
 */
class MyMessageListActivity : BaseViewModelListActivity<BaseAppViewModel, MyMessageListBean>() {

    companion object {

        /**
         * 喜欢
         */
        const val TYPE_LIKE = 1

        /**
         * 收藏
         */
        const val TYPE_COLLECT = 2


        /**
         * If context is null, nothing is started. The title and type travel as the "title" and
         * "type" intent extras.
         */
        fun startActivity(context: Context?, title: String, type: Int) {
            context?.startActivity(
                Intent(context, MyMessageListActivity::class.java)
                    .putExtra("title", title)
                    .putExtra("type", type)
            )
        }
    }

    /**
     * The binding is bound to the activity's existing root view rather than inflated again. The
     * layout itself comes from getLayoutId.
     */
    private val mBinding: ActivityRecyclerViewBinding by ActivityViewBindingProperty { activity ->
        ActivityRecyclerViewBinding.bind(activity.findRootView())
    }


    override fun initObserve() {
        // Observing with the activity as lifecycle owner means updates are delivered only while
        // the activity is active, and the observer is removed when it is destroyed.
        mViewModel.myMessageListData.observe(this) {
            this.updateData(it)//更新数据
        }
    }

    override fun getViewModel() = ViewModelProvider(this).get(BaseAppViewModel::class.java)

    override fun initView() {
        super.initView()
        // super.initView runs first so the base setup is done before the spacing decoration is
        // added. The spacing is the layout_spacing dimension converted to pixels.
        mBinding.rvList.addItemDecoration(
            RecycleViewDecoration(
                resources.getDimensionPixelSize(R.dimen.layout_spacing),
                true
            )
        )
    }

    override fun initData(intent: Intent?) {
        super.initData(intent)
        // The first load happens only when an intent is present. If the "title" extra is missing,
        // getStringExtra gives null to setTitle.
        intent?.let {
            mBinding.llTitleBar.setTitle(intent.getStringExtra("title"))
            getListData()
        }

    }


    override fun getListData() {
        // This is the base class's hook for fetching a page. The page number is whatever
        // mCurrentPage holds when the call is made.
        mViewModel.getMyMessageList(BasePageRequest(mCurrentPage))
    }

    override fun createAdapter(): BaseQuickAdapter<MyMessageListBean, BaseViewHolder> {
        return MyMessageListAdapter()
    }

    override fun getRecyclerView() = mBinding.rvList

    override fun getRefreshLayout() = mBinding.srlList

    override fun getLayoutId() = R.layout.activity_recycler_view
}
