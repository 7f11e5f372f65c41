/*
 * Shows a today-article detail as a list with a header and a like counter, for the id passed in
 * the launching intent. initData and onNewIntent each read the extras, show a loading dialog and
 * request the detail from the view model. The detail observer fills the list, the header and the
 * like state. Like and unlike taps call the view model, and their success observers edit the
 * cached detail in place and redraw the like views.
 */
package com.calvadex.yoxi.ui.activity.main.today.article

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.TodayArticleDetailAdapter
import com.calvadex.yoxi.databinding.ActivityTodayArticleDetailBinding
import com.calvadex.yoxi.http.viewmodel.BaseAppViewModel
import com.calvadex.yoxi.ui.activity.base.BaseScreenShotUnableActivity
import com.calvadex.yoxi.ui.activity.login.LoginActivity
import com.calvadex.yoxi.widget.LayoutTodayArticleHead
import com.base.bean.enumb.UserActionEnum
import com.base.bean.response.main.TodayArticleListBean
import com.base.library.ext.dp2px
import com.base.library.ext.get99Plus
import com.base.library.ext.isHttpSuccess
import com.base.library.ui.delegate.ActivityViewBindingProperty
import com.base.library.ui.delegate.findRootView
import com.base.library.util.ClickUtil
import com.base.library.util.UserActionUtil
import com.base.library.util.UserUtil
import com.base.library.widget.decoration.RecycleViewDecoration
import kotlin.LazyThreadSafetyMode

class TodayArticleDetailActivity : BaseScreenShotUnableActivity<BaseAppViewModel>(),
    View.OnClickListener {

    companion object {
        /**
         * Reports the view action with id and name before launching. A null context skips the
         * launch, but the report is still sent.
         */
        fun start(context: Context?, id: String, name: String) {
            UserActionUtil.uploadAction(UserActionEnum.MAIN_FIND_TODAY_ARTICLE_DETAIL, id, name)
            context?.startActivity(
                Intent(context, TodayArticleDetailActivity::class.java)
                    .putExtra("title", name)
                    .putExtra("id", id)
            )
        }
    }

    private val mBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityTodayArticleDetailBinding.bind(findRootView(activity))
    }

    /**
     * Id and title from the intent extras; a missing extra becomes an empty string.
     */
    private var mId = ""
    private var mName = ""

    private val mAdapter = TodayArticleDetailAdapter()

    /**
     * Built on first use in initView. NONE mode does no locking, so it is only touched from the
     * main thread here.
     */
    private val mHead: LayoutTodayArticleHead by lazy(LazyThreadSafetyMode.NONE) {
        LayoutTodayArticleHead(this)
    }

    override fun getViewModel(): BaseAppViewModel {
        return ViewModelProvider(this).get(BaseAppViewModel::class.java)
    }

    override fun initView() {
        super.initView()
        // The header sits above the article content rows in the same adapter.
        mAdapter.setHeaderView(mHead)
        mBinding.rvList.adapter = mAdapter
        mBinding.rvList.addItemDecoration(RecycleViewDecoration(dp2px(15), true))
        mBinding.tvLikeCount.setOnClickListener(this)
        mBinding.ivLikeStatus.setOnClickListener(this)
    }


    override fun initData(intent: Intent?) {
        super.initData(intent)
        intent?.let {
            showLoadingDialog()
            mId = it.getStringExtra("id") ?: ""
            mName = it.getStringExtra("title") ?: ""
            mViewModel.getTodayArticleDetail(mId)
        }

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent?.let {
            showLoadingDialog()
            // Clears the previous article's rows at once, so old content is not shown while the
            // new detail loads.
            mAdapter.setList(null)
            mId = it.getStringExtra("id") ?: ""
            mName = it.getStringExtra("title") ?: ""
            mViewModel.getTodayArticleDetail(mId)
        }

    }

    override fun initObserve() {
        // Failed responses are ignored, which leaves the list and like views as they were.
        mViewModel.todayArticleDetailData.observe(this) {
            if (isHttpSuccess(it)) {
                mAdapter.setList(it.data?.contentVOS)
                setLikeStatus(it.data?.isLike)
                mHead.setData(it.data)
            }
        }

        mViewModel.todayArticleLikeData.observe(this) {
            if (isHttpSuccess(it)) {
                // Edits the object already held by the detail LiveData instead of posting a new
                // one. Changing its fields does not notify observers, so setLikeStatus is called
                // directly. For example, likeSum goes from 5 to 6 and isLike becomes true.
                mViewModel.todayArticleDetailData.value?.apply {
                    this.data?.apply {
                        this.isLike = true
                        this.likeSum += 1
                        setLikeStatus(this.isLike)
                    }
                }
            }
        }

        mViewModel.todayArticleUnLikeData.observe(this) {
            if (isHttpSuccess(it)) {
                // Mirror of the like case: likeSum drops by one, from 6 to 5, and isLike becomes
                // false.
                mViewModel.todayArticleDetailData.value?.let {
                    it.data?.apply {
                        this.isLike = false
                        this.likeSum -= 1
                        setLikeStatus(this.isLike)
                    }
                }

            }
        }
    }

    override fun onClick(v: View?) {
        if (ClickUtil.isFastClick()) {
            return
        }
        when (v) {
            mBinding.tvLikeCount, mBinding.ivLikeStatus -> {
                // Logged-out users are sent to login instead of toggling the like.
                if (UserUtil.isNotLogin()) {
                    LoginActivity.start(this)
                    return
                }
                // Before the detail has loaded, the value is null and the tap does nothing.
                // Otherwise the current isLike decides between unlike and like for the article's
                // id.
                val value = mViewModel.todayArticleDetailData.value?.data
                if (value != null) {
                    showLoadingDialog()
                    if (value.isLike) {
                        mViewModel.todayArticleUnLike(value.id)
                    } else {
                        mViewModel.todayArticleLike(value.id)
                    }
                }
            }
        }
    }

    /**
     * Reads the count from the cached detail, not from a parameter, so callers update likeSum
     * first. A true state uses the liked icon and base colour; false or null use the unliked icon
     * and lighter colour.
     */
    private fun setLikeStatus(isLike: Boolean?) {
        mBinding.tvLikeCount.text = mViewModel.todayArticleDetailData.value?.data?.likeSum?.get99Plus()
        if (isLike == true) {
            mBinding.ivLikeStatus.setImageResource(R.drawable.ic_game_comment_like)
            mBinding.tvLikeCount.setTextColor(ContextCompat.getColor(this, R.color.base_color))
        } else {
            mBinding.ivLikeStatus.setImageResource(R.drawable.ic_game_comment_un_like)
            mBinding.tvLikeCount.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.text_color_more_light
                )
            )
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_today_article_detail
}
