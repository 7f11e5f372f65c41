/*
 * Shows a paged, pull-to-refresh list of today's articles, optionally tied to a game id passed in
 * the launch intent. start records a user action and launches the activity with the id extra.
 * initData reads the id back and requests the first page. Each result published by the view
 * model's todayArticleListData is handed to the base list class through updateData.
 */
package com.calvadex.yoxi.ui.activity.main.today.article

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.base.library.ext.dp2px
import com.base.library.ui.delegate.viewBindingActivity
import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.TodayArticleListAdapter
import com.calvadex.yoxi.databinding.ActivityRecyclerViewBinding
import com.calvadex.yoxi.http.viewmodel.BaseAppViewModel
import com.calvadex.yoxi.ui.activity.base.BaseScreenShotUnableListActivity
import com.base.bean.enumb.UserActionEnum
import com.base.bean.request.base.BasePageRequest
import com.base.bean.response.main.TodayArticleListBean
import com.base.library.util.UserActionUtil
import com.base.library.widget.decoration.RecycleViewDecoration

/**
 * 今日焦点 - 文章列表
 */
class TodayArticleListActivity : BaseScreenShotUnableListActivity<BaseAppViewModel, TodayArticleListBean>() {

    companion object {
        /**
         * @param mGameId 游戏id
         * */
        fun start(context: Context?, mGameId: String? = null) {
            // The action is uploaded even when context is null, because only the startActivity
            // call below is skipped in that case.
            UserActionUtil.uploadAction(UserActionEnum.MAIN_FIND_TODAY_ARTICLE_LIST)
            // The "id" key must match the key read in initData.
            context?.startActivity(Intent(context, TodayArticleListActivity::class.java).putExtra("id", mGameId))
        }
    }

    private val mBinding: ActivityRecyclerViewBinding by viewBindingActivity()
    override fun getLayoutId(): Int = R.layout.activity_recycler_view

    override fun getViewModel(): BaseAppViewModel = ViewModelProvider(this)[BaseAppViewModel::class.java]

    private var mGameId: String? = null

    override fun initView() {
        super.initView()

        mBinding.llTitleBar.setTitle(getString(R.string.main_today_article_title))
        mBinding.rvList.addItemDecoration(RecycleViewDecoration(10.dp2px(), true))
    }

    override fun initData(intent: Intent?) {
        super.initData(intent)
        // Stays null when start was called without a game id.
        mGameId = intent?.getStringExtra("id")
        // The id must be stored before this first request, or the request would carry a null id.
        getListData()
    }

    override fun getListData() {
        // Each call requests the page held in mCurrentPage, always paired with the same game id.
        mViewModel.getTodayArticleList(BasePageRequest(pageNum = mCurrentPage, id = mGameId))
    }

    override fun initObserve() {
        // Observing with this activity as lifecycle owner means pages arrive only while it is
        // active.
        mViewModel.todayArticleListData.observe(this) {
            updateData(it)
        }
    }

    override fun createAdapter() = TodayArticleListAdapter()

    override fun getRecyclerView() = mBinding.rvList

    override fun getRefreshLayout() = mBinding.srlList

}
