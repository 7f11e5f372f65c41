/*
 * Shows one game's detail page as sections: recommended games, related articles, an info table
 * with the latest version notes, activities and the top comments. Each section is driven by its
 * own LiveData in a GameDetailViewModel that is shared with the hosting activity. A successful
 * gameDetailData value writes the comment count and calls refresh, which sends all five section
 * requests. Each response reaches its own observer, which fills that section's adapter or hides
 * the section when it comes back empty. mNum carries the runs value from one recommendation
 * response into the next request, so "change another" fetches a further batch.
 */
package com.calvadex.yoxi.ui.fragment.game

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.GameCommentListAdapter
import com.calvadex.yoxi.adapter.GameDetailRecommendAdapter
import com.calvadex.yoxi.adapter.MainTodayArticleAdapter
import com.calvadex.yoxi.adapter.game.GameDetailActivityAdapter
import com.calvadex.yoxi.adapter.game.GameDetailInfoItemAdapter
import com.calvadex.yoxi.databinding.FragmentGameDetailBinding
import com.calvadex.yoxi.http.viewmodel.game.GameDetailViewModel
import com.calvadex.yoxi.ui.activity.game.activity.GameActivityDetailActivity
import com.calvadex.yoxi.ui.activity.main.today.article.TodayArticleListActivity
import com.calvadex.yoxi.widget.xpopup.GameInfoVersionHistoryPop
import com.base.bean.enumb.UserActionEnum
import com.base.bean.request.base.BasePageRequest
import com.base.bean.request.game.GameInfoRequest
import com.base.bean.response.game.ApkVersion
import com.base.bean.response.game.GameDetailBean
import com.base.bean.response.game.GameDetailInfoItemBean
import com.base.bean.response.game.GameInfoBean
import com.base.library.ext.dp2px
import com.base.library.ext.get99Plus
import com.base.library.ext.isHttpSuccess
import com.base.library.ext.showToast
import com.base.library.ui.BaseViewModelFragment
import com.base.library.ui.delegate.fragmentArgument
import com.base.library.ui.delegate.viewBinding
import com.base.library.util.ClickUtil
import com.base.library.util.UserActionUtil
import com.base.library.widget.decoration.RecycleViewDecoration
import com.lxj.xpopup.XPopup

class GameDetailFragment : BaseViewModelFragment<GameDetailViewModel>(R.layout.fragment_game_detail),
        View.OnClickListener {

    private val mBinding by viewBinding(FragmentGameDetailBinding::bind)

    private val mRecommendAdapter by lazy { GameDetailRecommendAdapter() }

    private val mTodayArticleAdapter by lazy { MainTodayArticleAdapter() }

    private val mCommentAdapter by lazy { GameCommentListAdapter(false) }

    private val mInfoAdapter by lazy { GameDetailInfoItemAdapter() }

    private val mActivityAdapter by lazy { GameDetailActivityAdapter() }

    /**
     * Set by newInstance; every request and navigation in this class sends it as the game id, and
     * it stays an empty string if never set.
     */
    private var mGameId by fragmentArgument("")

    /**
     * Sent as runs in getRecommendData and replaced by the runs of each successful response,
     * falling back to "1" when absent. For example, a response with runs = 3 makes the next
     * request send runs = "3".
     */
    private var mNum = "1"

    companion object {
        fun newInstance(gameId: String): GameDetailFragment {
            return GameDetailFragment().apply { mGameId = gameId }
        }
    }

    override fun initObserve() {

        // LiveData hands its current value to a newly active observer, and this ViewModel outlives
        // the fragment's view. So recreating the view delivers the stored detail again, calls
        // setData and reloads every section.
        mViewModel.gameDetailData.observe(viewLifecycleOwner) {
            if (isHttpSuccess(it, false, false)) {
                setData(it.data)
            }
        }

        mViewModel.searchRecommendGameListData.observe(viewLifecycleOwner) {

            if (isHttpSuccess(it)) {
                mNum = it.data?.runs?.toString() ?: "1"
                if (it.data?.data.isNullOrEmpty()) {
                    mBinding.clRecommend.visibility = View.GONE
                } else {
                    mBinding.clRecommend.visibility = View.VISIBLE
                    mRecommendAdapter.setList(it.data?.data)
                    // Each batch starts from its first item even if the previous list was scrolled
                    // sideways.
                    mBinding.rvRecommend.smoothScrollToPosition(0)
                }
            }

        }

        mViewModel.todayArticleListData.observe(viewLifecycleOwner) {

            if (isHttpSuccess(it)) {
                if (it.data?.records.isNullOrEmpty()) {
                    mBinding.clTodayArticle.visibility = View.GONE
                } else {
                    mBinding.clTodayArticle.visibility = View.VISIBLE
                    mTodayArticleAdapter.setList(it.data?.records)
                    val size = it.data?.records?.size ?: 0
                    // The "more" link appears only from three records upward: 2 records hide it, 3
                    // show it.
                    if (size < 3) {
                        mBinding.tvTodayArticleMore.visibility = View.GONE
                    } else {
                        mBinding.tvTodayArticleMore.visibility = View.VISIBLE
                    }
                }
            }

        }

        mViewModel.gameDetailInfoData.observe(viewLifecycleOwner) {
            if (isHttpSuccess(it, isShowToast = false)) {
                // A null body hides both the info card and the version group. Otherwise both are
                // shown first, and setInfoData then decides the version group's final state.
                if (it.data == null) {
                    mBinding.clInfo.visibility = View.GONE
                    mBinding.groupVersion.visibility = View.GONE
                } else {
                    mBinding.clInfo.visibility = View.VISIBLE
                    mBinding.groupVersion.visibility = View.VISIBLE
                    setInfoData(it.data)
                }

            }
        }

        mViewModel.gameDetailInfoVersionsData.observe(viewLifecycleOwner) {

            // This response only comes from the version-history click when the info response
            // carried no apkVersions. An empty list gives a toast instead of an empty popup.
            if (isHttpSuccess(it)) {
                if (it.data?.apkVersions.isNullOrEmpty()) {
                    "暂无更多".showToast()
                } else {
                    showVersionsPop(it.data?.apkVersions)
                }
            }

        }

        mViewModel.gameActivityListData.observe(viewLifecycleOwner) {

            // Unlike most observers here, a failed response also hides this section rather than
            // leaving its last state.
            if (isHttpSuccess(it, isShowToast = false)) {
                if (it.data.isNullOrEmpty()) {
                    mBinding.clActivity.visibility = View.GONE
                } else {
                    mBinding.clActivity.visibility = View.VISIBLE
                    mActivityAdapter.setList(it.data)
                }
            } else {
                mBinding.clActivity.visibility = View.GONE
            }
        }

        mViewModel.getTop2GameCommentListData.observe(viewLifecycleOwner) {

            // No success check is made: any emission whose data or records are null or empty hides
            // the comment section.
            if (it.data?.records.isNullOrEmpty()) {
                mBinding.clComment.visibility = View.GONE
            } else {
                mBinding.clComment.visibility = View.VISIBLE
                mCommentAdapter.setList(it.data?.records)
            }

        }

    }

    override fun initView() {
        super.initView()

        mBinding.rvRecommend.adapter = mRecommendAdapter

        mBinding.rvTodayArticle.adapter = mTodayArticleAdapter
        mBinding.rvTodayArticle.addItemDecoration(RecycleViewDecoration(dp2px(10)))

        mBinding.rvInfo.addItemDecoration(RecycleViewDecoration(dp2px(20), true))
        mBinding.rvInfo.adapter = mInfoAdapter

        mBinding.rvActivity.addItemDecoration(RecycleViewDecoration(dp2px(10)))
        mBinding.rvActivity.adapter = mActivityAdapter

        mBinding.rvComment.adapter = mCommentAdapter

        mBinding.tvChangeAnother.setOnClickListener(this)
        mBinding.tvTodayArticleMore.setOnClickListener(this)
        mBinding.tvVersionHistory.setOnClickListener(this)
        mBinding.tvAllComment.setOnClickListener(this)

        // ClickUtil.isFastClick drops rapid repeat taps. The game name is read from the latest
        // detail value and may be null if none has arrived.
        mActivityAdapter.setOnItemClickListener { _, _, position ->
            if (ClickUtil.isFastClick()) return@setOnItemClickListener
            GameActivityDetailActivity.start(
                    context,
                    mGameId,
                    mViewModel.gameDetailData.value?.data?.gameName,
                    mActivityAdapter.getItem(position)
            )
        }

    }

    private fun showVersionsPop(list: List<ApkVersion>?) {
        XPopup.Builder(context)
                .asCustom(GameInfoVersionHistoryPop(requireContext(), list))
                .show()
    }

    /**
     * refresh does not request gameDetailData itself, so calling it from setData does not start a
     * loop. Each of the five requests fills only its own section.
     */
    fun refresh() {
        getRecommendData()
        getTodayArticle()
        getGameDetailInfo()
        getGameActivityList()
        mViewModel.getTop2GameCommentList(mGameId)
    }

    /**
     * Always page 1 with 10 items; the variety comes only from runs.
     */
    private fun getRecommendData() {
        mViewModel.getSearchRecommendGameList(
                BasePageRequest(
                        pageNum = 1,
                        pageSize = 10,
                        place = "2",
                        runs = mNum
                )
        )
    }

    private fun getTodayArticle() {
        // Only page 1 is requested, keyed by the game id. The page size is left to
        // BasePageRequest's default.
        mViewModel.getTodayArticleList(
                BasePageRequest(
                        pageNum = 1,
                        id = mGameId
                )
        )
    }

    private fun getGameDetailInfo() {
        mViewModel.getGameDetailInfo(GameInfoRequest(mGameId))
    }

    private fun getGameActivityList() {
        mViewModel.getGameActivityList(mGameId)
    }

    override fun getViewModel(): GameDetailViewModel {
        // Scoping to requireActivity gives every fragment of the same activity one ViewModel
        // instance. Values posted elsewhere, such as the detail response, reach these observers,
        // and values written here, like allCommentData, can be read outside this fragment.
        return ViewModelProvider(requireActivity()).get(GameDetailViewModel::class.java)
    }

    private fun setData(gameDetailBean: GameDetailBean?) {
        // A null bean leaves the count untouched and skips refresh, so no section requests are
        // sent.
        gameDetailBean?.apply {
            //评论数
            mBinding.tvCommentCount.text = this.comments.get99Plus()
            refresh()
        }
    }

    private fun setInfoData(data: GameInfoBean?) {
        data?.apply {
            // A row is added only for a non-empty field, in a fixed order. For example, with only
            // size and developer filled the table shows two rows, size first.
            val dataList = arrayListOf<GameDetailInfoItemBean>()
            if (data.size.isNotEmpty()) {
                dataList.add(GameDetailInfoItemBean(getString(R.string.game_detail_game_size_title), data.size))
            }
            if (data.version.isNotEmpty()) {
                dataList.add(GameDetailInfoItemBean(getString(R.string.game_detail_game_version_title), data.version))
            }
            if (data.updateTime.isNotEmpty()) {
                dataList.add(GameDetailInfoItemBean(getString(R.string.game_detail_update_time_title), data.updateTime))
            }
            if (data.developer.isNotEmpty()) {
                dataList.add(GameDetailInfoItemBean(getString(R.string.game_detail_developer_title), data.developer))
            }
            if (data.os.isNotEmpty()) {
                dataList.add(GameDetailInfoItemBean(getString(R.string.game_detail_system_require_title), data.os))
            }
            if (data.publisher.isNotEmpty()) {
                dataList.add(GameDetailInfoItemBean(getString(R.string.game_detail_publisher_title), data.publisher))
            }

            mInfoAdapter.setList(dataList)

            // The version block is hidden only when update time, version and what's-new are all
            // empty. One non-empty field shows it, even if the other texts are blank.
            if (data.updateTime.isEmpty() && data.version.isEmpty() && data.whatsNew.isEmpty()) {
                mBinding.groupVersion.visibility = View.GONE
            } else {
                mBinding.groupVersion.visibility = View.VISIBLE
                mBinding.tvVersionInfoVersionName.text = data.version
                mBinding.tvVersionInfoVersionTime.text = data.updateTime
                mBinding.tvVersionInfoVersionContent.setContent(data.whatsNew)
            }

        }
    }

    override fun onClick(v: View?) {
        // Matches the clicked view by identity against the bound views; any other view falls
        // through without action.
        when (v) {
            mBinding.tvChangeAnother -> {
                //某一类的更多游戏信息点击
                UserActionUtil.uploadAction(UserActionEnum.GAME_DETAIL_CHANGE_ANOTHER_GAME_LIST, mGameId)
                // A loading dialog covers the request. The resulting list arrives through the
                // searchRecommendGameListData observer and uses the runs kept in mNum.
                showLoadingDialog()
                getRecommendData()
            }

            mBinding.tvTodayArticleMore -> {
                //游戏相关文章更多点击
                TodayArticleListActivity.start(context, mGameId)
            }

            mBinding.tvVersionHistory -> {

                //版本信息历史点击
                mViewModel.gameDetailInfoData.value?.data?.apply {
                    if (this.apkVersions.isNullOrEmpty()) {
                        showLoadingDialog()
                        mViewModel.getGameDetailInfoVersions(GameInfoRequest(mGameId))
                    } else {
                        showVersionsPop(this.apkVersions)
                    }
                }
            }

            mBinding.tvAllComment -> {
                //全部评论
                mViewModel.allCommentData.value = System.currentTimeMillis()
            }

        }
    }

}
