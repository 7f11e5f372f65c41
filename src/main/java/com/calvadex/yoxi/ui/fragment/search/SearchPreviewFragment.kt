/*
 * Shows what the search screen displays before a query runs: hot searches, recently downloaded
 * games, the local search history and a list of recommendations. lazyLoad starts the network
 * requests, and the LiveData observers set up in initObserve fill each adapter and show or hide
 * its group. The history list is loaded once from MMKV in initView and grows through
 * addSearchHistoryData. getSearchHistoryData turns it back into JSON. The view model is scoped to
 * the activity, so its LiveData is shared with any other screen that gets it the same way.
 */
package com.calvadex.yoxi.ui.fragment.search

import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.search.HotSearchAdapter
import com.calvadex.yoxi.adapter.search.RecentDownloadGameAdapter
import com.calvadex.yoxi.adapter.search.RecommendForYouAdapter
import com.calvadex.yoxi.adapter.search.SearchHistoryRecordAdapter
import com.calvadex.yoxi.databinding.FragmentSearchPreviewBinding
import com.calvadex.yoxi.http.viewmodel.SearchViewModel
import com.calvadex.yoxi.ui.activity.main.MainActivity
import com.calvadex.yoxi.util.PopUtil
import com.base.bean.eventbus.GotoMyGameEvent
import com.base.bean.mv.InputSearchBean
import com.base.bean.request.base.BasePageRequest
import com.base.library.ext.addViewListener
import com.base.library.ext.dp2px
import com.base.library.ext.isHttpSuccess
import com.base.library.mmkv.MMKVUtil
import com.base.library.ui.BaseViewModelFragment
import com.base.library.ui.delegate.DialogFragmentViewBindingProperty
import com.base.library.ui.delegate.FragmentViewBindingProperty
import com.base.library.util.ClickUtil
import com.base.library.util.JsonUtil
import com.base.library.util.UserUtil
import com.base.library.widget.decoration.RecycleViewDecoration
import org.greenrobot.eventbus.EventBus

class SearchPreviewFragment :
    BaseViewModelFragment<SearchViewModel>(R.layout.fragment_search_preview),
    View.OnClickListener {

    /**
     * Picks a binding delegate based on whether this instance is a DialogFragment. Both delegates
     * call requireView, so mBinding must only be read once the view exists.
     */
    private val mBinding: FragmentSearchPreviewBinding by if ((this as Fragment) is DialogFragment) {
        DialogFragmentViewBindingProperty<Fragment, FragmentSearchPreviewBinding> { fragment: Fragment ->
            FragmentSearchPreviewBinding.bind(fragment.requireView())
        }
    } else {
        FragmentViewBindingProperty<Fragment, FragmentSearchPreviewBinding> { fragment: Fragment ->
            FragmentSearchPreviewBinding.bind(fragment.requireView())
        }
    }
    private val mHotSearchAdapter = HotSearchAdapter()
    private val mDownloadGameAdapter = RecentDownloadGameAdapter()
    private val mHistoryRecordAdapter = SearchHistoryRecordAdapter()
    private val mRecommendForYouAdapter = RecommendForYouAdapter()
    /**
     * Holds the runs value from the last recommendation response. It is sent back with the next
     * recommendation request and falls back to "1" when the response has none.
     */
    private var mRuns = "1"

    override fun initObserve() {

        mViewModel.hotSearchGameData.observe(viewLifecycleOwner) {
            // A failed response is ignored, so the group keeps whatever visibility it already had.
            if (isHttpSuccess(it)) {
                if (it.data.isNullOrEmpty()) {
                    mBinding.groupHotSearch.visibility = View.GONE
                } else {
                    mBinding.groupHotSearch.visibility = View.VISIBLE
                    mHotSearchAdapter.setList(it.data)
                }
            }
        }

        mViewModel.recentlyDownloadGamesData.observe(viewLifecycleOwner) {
            if (isHttpSuccess(it)) {
                // The group is hidden when data is null or records is null or empty.
                if (it.data?.records.isNullOrEmpty()) {
                    mBinding.groupRecentDownloadGame.visibility = View.GONE
                } else {
                    mBinding.groupRecentDownloadGame.visibility = View.VISIBLE
                    mDownloadGameAdapter.setList(it.data?.records)
                }
            }
        }

        // Each non-empty text posted here goes into the history, and addSearchHistoryData skips
        // duplicates.
        mViewModel.searchingClickText.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                addSearchHistoryData(it)
            }
        }

        mViewModel.searchRecommendGameListData.observe(viewLifecycleOwner) {
            if (isHttpSuccess(it)) {
                // The runs value is updated before the empty check, so an empty recommendation
                // page still changes the value used by the next request.
                mRuns = it.data?.runs?.toString() ?: "1"
                if (it.data?.data.isNullOrEmpty()) {
                    mBinding.groupRecommend.visibility = View.GONE
                } else {
                    mBinding.groupRecommend.visibility = View.VISIBLE
                    mRecommendForYouAdapter.setList(it.data?.data)
                }
            }
        }


    }


    override fun initView() {
        super.initView()
        mBinding.rvHotSearch.adapter = mHotSearchAdapter
        mBinding.rvRecentDownloadGame.adapter = mDownloadGameAdapter
        mBinding.rvRecentDownloadGame.addItemDecoration(RecycleViewDecoration(10.dp2px()))
        mBinding.rvSearchHistoryRecord.adapter = mHistoryRecordAdapter

        mBinding.rvRecommend.adapter = mRecommendForYouAdapter
        mBinding.rvRecommend.addItemDecoration(RecycleViewDecoration(10.dp2px()))

        // The history is stored in MMKV under "search_history" as a JSON list of strings, the same
        // format getSearchHistoryData produces.
        val historyList = JsonUtil.getListFromJson(
            MMKVUtil.decodeString("search_history"),
            String::class.java
        )
        // A null or empty list hides the whole history section.
        if (historyList.isNullOrEmpty()) {
            mBinding.groupHistory.visibility = View.GONE
        } else {
            mBinding.groupHistory.visibility = View.VISIBLE
            mHistoryRecordAdapter.setNewInstance(historyList)
        }

        // These three views send their clicks to onClick below.
        addViewListener(this, listOf(mBinding.ivDelete, mBinding.tvChangeAnotherOne, mBinding.tvRecentDownloadGameCheckAll))
        iniListener()

    }

    /**
     * Results arrive later through the observers registered in initObserve, not through return
     * values.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        getSearchRecommendGameList()
        getHotSearch()
    }

    override fun getViewModel() = ViewModelProvider(requireActivity())[SearchViewModel::class.java]


    private fun getSearchRecommendGameList() {
        mViewModel.getSearchRecommendGameList(BasePageRequest(1, 10, place = "1", runs = mRuns))
    }

    private fun getHotSearch() {
        mViewModel.getHotSearchGame()
        // Recent downloads are only requested for a logged-in user. Otherwise that group keeps its
        // layout-defined visibility.
        if (!UserUtil.isNotLogin()) {
            mViewModel.getRecentlyDownloadGames(BasePageRequest(1))
        }
    }

    private fun iniListener() {
        // Tapping a history entry first sets the input text, with the flag false, and then
        // triggers the real search with the same text.
        mHistoryRecordAdapter.setOnItemClickListener { _, _, position ->
            if (ClickUtil.isFastClick()) return@setOnItemClickListener
            val text = mHistoryRecordAdapter.getItem(position)
            mViewModel.inputSearchText.value = InputSearchBean(false, text)
            mViewModel.realSearchText.value = text
        }
    }

    /**
     * Serializes the adapter's current list, newest first, for storing.
     */
    fun getSearchHistoryData(): String {
        return JsonUtil.getJsonFromObj(mHistoryRecordAdapter.data)
    }

    fun addSearchHistoryData(content: String) {
        // A repeated query returns here, so an existing entry stays where it is instead of moving
        // to the front.
        if (mHistoryRecordAdapter.data.contains(content)) {
            return
        }
        // Keep at most 10 records, dropping the oldest ones at the end
        while (mHistoryRecordAdapter.itemCount >= 10) {
            mHistoryRecordAdapter.removeAt(mHistoryRecordAdapter.itemCount - 1)
        }
        // Example: with 10 entries, the loop removes the last one, leaving 9, and this insert at
        // index 0 brings the count back to 10.
        mHistoryRecordAdapter.addData(0, content)
        if (mBinding.groupHistory.visibility != View.VISIBLE) {
            mBinding.groupHistory.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View?) {
        if (ClickUtil.isFastClick()) return
        if (v == mBinding.tvChangeAnotherOne) {
            // Asks for a new batch using the stored runs value.
            showLoadingDialog()
            getSearchRecommendGameList()
        } else if (v == mBinding.ivDelete) {
            PopUtil.showConfirmPop(
                requireContext(),
                getString(R.string.search_confirm_to_delete_search_record),
                {
                    // Clears both the stored history and the on-screen list, so the next initView
                    // also finds no history.
                    MMKVUtil.encode("search_history", "")
                    mHistoryRecordAdapter.setNewInstance(arrayListOf())
                    this.mBinding.groupHistory.visibility = View.GONE
                }
            )
        } else if (v == mBinding.tvRecentDownloadGameCheckAll) {
            // Posts the event first, then brings up MainActivity.
            EventBus.getDefault().post(GotoMyGameEvent())
            context?.let { it.startActivity(Intent(it, MainActivity::class.java)) }
        }
    }

}
