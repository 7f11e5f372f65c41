/*
 * Runs a search screen whose ViewPager2 holds three fragments: the preview and history fragment at
 * index 0, the in-progress search fragment at 1 and the result fragment at 2. Typed text goes
 * through a StateFlow debounced by 500 ms into the view model's inputSearchText. That observer
 * either starts a fuzzy search or writes text supplied from elsewhere back into the field. A
 * non-empty fuzzy result switches to page 1, and a committed query from the keyboard or the search
 * button switches to page 2. Search history is saved when the activity is destroyed.
 */
package com.calvadex.yoxi.ui.activity.main

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.base.BaseViewPagerFragmentAdapter2
import com.calvadex.yoxi.databinding.ActivitySearchBinding
import com.calvadex.yoxi.http.viewmodel.SearchViewModel
import com.calvadex.yoxi.ui.activity.base.BaseScreenShotUnableActivity
import com.calvadex.yoxi.ui.fragment.search.SearchPreviewFragment
import com.calvadex.yoxi.ui.fragment.search.SearchResultFragment
import com.calvadex.yoxi.ui.fragment.search.SearchingFragment
import com.base.bean.enumb.UserActionEnum
import com.base.bean.mv.InputSearchBean
import com.base.bean.request.SearchGameRequest
import com.base.library.mmkv.MMKVUtil
import com.base.library.ui.delegate.ActivityViewBindingProperty
import com.base.library.ui.delegate.findRootView
import com.base.library.util.UserActionUtil

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

class SearchActivity : BaseScreenShotUnableActivity<SearchViewModel>(), View.OnClickListener {

    override fun getLayoutId(): Int {
        return R.layout.activity_search
    }

    private val mBinding: ActivitySearchBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivitySearchBinding.bind(activity.findRootView())
    }

    private val mPreviewFragment = SearchPreviewFragment()

    private val mSearchingFragment = SearchingFragment()

    private val mSearchResultFragment = SearchResultFragment()

    /**
     * Holds the latest field text; a StateFlow does not re-emit a value equal to its current one.
     */
    private val etInput = MutableStateFlow("")

    // When false, the next debounced input change does not trigger a fuzzy search
    // (set after the text was filled in programmatically).
    private var showFuzzySearching: Boolean = true

    companion object {

        fun start(context: Context?) {
            // The action is uploaded even when context is null, though nothing is started then.
            UserActionUtil.uploadAction(userAction = UserActionEnum.SEARCH_PAGE_SEARCH)
            context?.startActivity(Intent(context, SearchActivity::class.java))
        }

    }

    override fun initObserve() {
        mViewModel.inputSearchText.observe(this) {
            // A null or false flag makes the setText below skip one fuzzy search. For example,
            // setText("abc") fires afterTextChanged, so etInput becomes "abc", and 500 ms later
            // the collector sees the flag is false and skips that round.
            showFuzzySearching = it.showFuzzySearching ?: false
            if (it.showFuzzySearching == true)
                fuzzySearch(it.inputText ?: "")
            else {
                mBinding.etSearch.setText(it.inputText)
                // Moves the caret to the end of the filled-in text.
                mBinding.etSearch.setSelection(mBinding.etSearch.length())
            }
        }
        mViewModel.realSearchText.observe(this) {
            if (!it.isNullOrEmpty()) {
                hideSoftKeyboard()
                // Index 2 is mSearchResultFragment; false switches pages without smooth scrolling.
                mBinding.viewPager.setCurrentItem(2, false)
            }
        }
        mViewModel.fuzzySearchData.observe(this) {
            // Null or empty records leave the current page unchanged.
            if (!it.data?.records.isNullOrEmpty()) {
                mBinding.viewPager.setCurrentItem(1, false)
            }
        }
    }

    override fun initView() {
        super.initView()
        // Pages change only through code, never by swiping.
        mBinding.viewPager.isUserInputEnabled = false
        mBinding.tvSearch.setOnClickListener(this)
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                etInput.value = s?.toString() ?: ""
            }
        })
        mBinding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == 3) {
                // Only action code 3 with non-empty text commits a search; the trimmed text is
                // saved to history first, then set as realSearchText.
                if (!v.text.isNullOrEmpty()) {
                    mPreviewFragment.addSearchHistoryData(v.text.toString().trim())
                    mViewModel.realSearchText.value = v.text.toString().trim()
                }
            }
            // Returning false leaves the action unconsumed, so default editor handling still runs.
            false
        }
        lifecycleScope.launch {
            // Typing "a", "ab", "abc" within 500 ms gives a single emission, "abc".
            etInput.debounce(500).collect {
                if (showFuzzySearching) mViewModel.inputSearchText.value = InputSearchBean(inputText = it, showFuzzySearching = true)
                // The flag is reset after every emission, so a programmatic fill suppresses only
                // one round.
                showFuzzySearching = true
            }
        }
        val fragmentList = listOf(mPreviewFragment, mSearchingFragment, mSearchResultFragment)
        // Keeps all three fragments alive so their state survives page switches.
        mBinding.viewPager.offscreenPageLimit = fragmentList.size
        mBinding.viewPager.adapter = BaseViewPagerFragmentAdapter2(this, fragmentList)
    }

    override fun onDestroy() {
        super.onDestroy()
        // History is written under "search_history" only here, on destroy.
        MMKVUtil.encode("search_history", mPreviewFragment.getSearchHistoryData())
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // On page 1 or 2, back returns to page 0; only on page 0 does it close the screen and
        // upload a back event.
        if (mBinding.viewPager.currentItem == 0) {
            super.onBackPressed()
            UserActionUtil.uploadAction(
                userAction = UserActionEnum.BACK_EVENT,
                currentPage = this::class.java.simpleName
            )
        } else {
            mBinding.viewPager.setCurrentItem(0)
        }
    }

    override fun getViewModel(): SearchViewModel =
        ViewModelProvider(this).get(SearchViewModel::class.java)

    override fun onClick(v: View?) {
        when (v) {
            mBinding.tvSearch -> {
                val text = mBinding.etSearch.text.toString().trim()
                // Text that is empty or only whitespace after trimming is ignored.
                if (text.length > 0) {
                    mPreviewFragment.addSearchHistoryData(text)
                    mViewModel.realSearchText.value = text
                }

            }
        }
    }

    fun fuzzySearch(searchContent: String) {
        mViewModel.fuzzySearch(SearchGameRequest(searchContent, 1))
    }
}
