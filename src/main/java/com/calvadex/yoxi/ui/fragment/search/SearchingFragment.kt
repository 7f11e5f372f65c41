/*
 * Lists fuzzy-search suggestions from the activity-scoped SearchViewModel and turns a tapped
 * suggestion into a real search. Records from each fuzzySearchData response replace the adapter's
 * list. A tap writes the game name to inputSearchText, realSearchText and searchingClickText.
 */
package com.calvadex.yoxi.ui.fragment.search

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.search.SearchingAdapter
import com.calvadex.yoxi.databinding.FragmentSearchingBinding
import com.calvadex.yoxi.http.viewmodel.SearchViewModel
import com.base.bean.mv.InputSearchBean
import com.base.library.ui.BaseViewModelFragment
import com.base.library.ui.delegate.DialogFragmentViewBindingProperty
import com.base.library.ui.delegate.FragmentViewBindingProperty

/**
 * 描述 : 搜索中
 */
class SearchingFragment : BaseViewModelFragment<SearchViewModel>(R.layout.fragment_searching) {

  private val mBinding: FragmentSearchingBinding by
    if ((this as Fragment) is DialogFragment) {
      DialogFragmentViewBindingProperty<Fragment, FragmentSearchingBinding> { fragment ->
        FragmentSearchingBinding.bind(fragment.requireView())
      }
    } else {
      FragmentViewBindingProperty<Fragment, FragmentSearchingBinding> { fragment ->
        FragmentSearchingBinding.bind(fragment.requireView())
      }
    }
  private val mSearchingAdapter: SearchingAdapter = SearchingAdapter()


  override fun initObserve() {
    //搜索中数据返回
    mViewModel.fuzzySearchData.observe(viewLifecycleOwner) {
      mSearchingAdapter.setList(it.data?.records)
    }
  }

  override fun initView() {
    super.initView()

    mBinding.rvList.adapter = mSearchingAdapter

    // The order of these writes matters. realSearchText's observer in SearchResultFragment runs
    // getListData, which reads inputSearchText, so inputSearchText must already hold the tapped
    // name. Otherwise the request would use the earlier text.
    mSearchingAdapter.setOnItemClickListener { _, _, position ->
      val resultBean = mSearchingAdapter.getItem(position)
      mViewModel.inputSearchText.value = InputSearchBean(false, resultBean.gameName)
      mViewModel.realSearchText.value = resultBean.gameName
      mViewModel.searchingClickText.value = resultBean.gameName
    }
  }

  /**
   * Scoping to the activity makes these writes visible to SearchResultFragment, which uses the
   * same instance.
   */
  override fun getViewModel(): SearchViewModel =
    ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)

}
