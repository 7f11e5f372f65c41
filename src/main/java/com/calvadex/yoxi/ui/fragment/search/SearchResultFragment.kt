/*
 * Shows keyword search results and, when a search comes back empty, an empty-state layout with hot
 * searches and recommended games. It reads everything from the activity-scoped SearchViewModel. A
 * new realSearchText while resumed clears the list, returns to page 1, shows the refresh layout
 * and calls getListData. getListData builds its own Retrofit client and passes the page to
 * setSuccessData or setFailedData from the base list fragment. Recommendation requests send mRuns,
 * and each successful recommendation response updates it, so the next "change" request carries the
 * last returned value.
 */
package com.calvadex.yoxi.ui.fragment.search

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.GameListAdapter
import com.calvadex.yoxi.databinding.FragmentSearchResultBinding
import com.calvadex.yoxi.http.RetrofitApi
import com.calvadex.yoxi.http.viewmodel.SearchViewModel
import com.calvadex.yoxi.widget.search.LayoutSearchEmpty
import com.base.bean.request.SearchGameRequest
import com.base.bean.request.base.BasePageRequest
import com.base.bean.response.game.GameListBean
import com.base.library.ext.dp2px
import com.base.library.ext.isHttpSuccess
import com.base.library.http.HttpUrlUtil
import com.base.library.http.util.RetrofitUtil
import com.base.library.http.util.interceptor.RequestHeaderInterceptor
import com.base.library.ui.BaseViewModelListFragment
import com.base.library.ui.delegate.DialogFragmentViewBindingProperty
import com.base.library.ui.delegate.FragmentViewBindingProperty
import com.base.library.widget.decoration.RecycleViewDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 描述 : 搜索结果
 */
class SearchResultFragment :
  BaseViewModelListFragment<SearchViewModel, GameListBean>(R.layout.fragment_search_result) {

  companion object {
    fun newInstance(): SearchResultFragment = SearchResultFragment()
  }

  /**
   * The binding is built lazily from requireView(), so it can only be read once the fragment's
   * view exists; the type check picks the delegate variant for dialog fragments.
   */
  private val mBinding: FragmentSearchResultBinding by
    if ((this as Fragment) is DialogFragment) {
      DialogFragmentViewBindingProperty<Fragment, FragmentSearchResultBinding> { fragment ->
        FragmentSearchResultBinding.bind(fragment.requireView())
      }
    } else {
      FragmentViewBindingProperty<Fragment, FragmentSearchResultBinding> { fragment ->
        FragmentSearchResultBinding.bind(fragment.requireView())
      }
    }

  //推荐限流规则
  private var mRuns = "1"

  /**
   * Observers are tied to viewLifecycleOwner, so they are removed with the view and re-added when
   * it is recreated.
   */
  override fun initObserve() {
    mViewModel.apply {
      realSearchText.observe(viewLifecycleOwner) {
        // Values that arrive before the fragment is RESUMED are ignored, such as the last value
        // replayed when observing starts.
        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
          // Old results are cleared before the new query, so they do not stay on screen while the
          // request runs.
          mAdapter.setList(emptyList())
          mBinding.layoutEmpty.apply {
            mGameName = it
          }
          // The page resets before getListData, which reads mCurrentPage, so a new keyword always
          // starts at page 1.
          mCurrentPage = 1
          //搜索结果改变,页面改变
          mBinding.layoutEmpty.visibility = View.GONE
          mBinding.srlSearchResult.visibility = View.VISIBLE
          getListData()
        }
      }

      hotSearchGameData.observe(viewLifecycleOwner) {
        if (this@SearchResultFragment.isHttpSuccess(it)) {
          mBinding.layoutEmpty.setHotSearchData(it.data)
        }
      }

      searchRecommendGameListData.observe(viewLifecycleOwner) {
        if (this@SearchResultFragment.isHttpSuccess(it)) {
          // A null runs falls back to "1", and any other value is kept as its string form; for
          // example, runs 3 becomes "3".
          mRuns = "${it.data?.runs ?: "1"}"
          mBinding.layoutEmpty.setRecommendData(it.data?.data)
        }
      }

    }
  }

  override fun initView() {
    super.initView()
    mBinding.rvSearchResult.addItemDecoration(RecycleViewDecoration(10.dp2px()))
    mBinding.layoutEmpty.setListener(object : LayoutSearchEmpty.OnChangeDataClickListener {
      override fun onChangeDataClick() {
        // The recommendation request reuses the current mRuns, which came from the previous
        // response.
        showLoadingDialog()
        getSearchRecommendGameList()
      }
    })
  }

  /**
   * This is the first recommendation load, and it uses the initial mRuns of "1".
   */
  override fun lazyLoad() {
    super.lazyLoad()
    //获取推荐游戏数据
    getSearchRecommendGameList()
  }

  /**
   * Scoping to the activity shares one SearchViewModel with SearchingFragment, which sets the
   * LiveData observed here.
   */
  override fun getViewModel(): SearchViewModel =
    ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)

  /**
   * 获取推荐游戏列表数据
   */
  private fun getSearchRecommendGameList() {
    // Always asks for page 1 with 10 items and place "1", passing the last runs value.
    val request = BasePageRequest(1, 10, place = "1", runs = mRuns)
    mViewModel.getSearchRecommendGameList(request)
  }

  /**
   * 获取列表数据的请求
   * 关键词搜索列表游戏数据
   */
  override fun getListData() {
    // If the request or parsing throws, setFailedData runs and SearchResultErrorHandler then
    // shows an error toast.
    lifecycleScope.launch(SearchResultErrorHandler(CoroutineExceptionHandler)) {
      // A new client is built on each call, with 20-second read, write and connect timeouts and
      // the request header interceptor.
      val builder = OkHttpClient.Builder()
      builder.readTimeout(20L, TimeUnit.SECONDS)
      builder.writeTimeout(20L, TimeUnit.SECONDS)
      builder.connectTimeout(20L, TimeUnit.SECONDS)
      builder.addInterceptor(RequestHeaderInterceptor())
      val iApi = Retrofit.Builder().baseUrl(HttpUrlUtil.BASE_HTTP_URL)
        .addConverterFactory(GsonConverterFactory.create(RetrofitUtil.gson))
        .client(builder.build()).build().create(RetrofitApi::class.java)
      // The keyword comes from inputSearchText, or an empty string if it is unset, not from the
      // realSearchText value that triggered the call.
      val request = SearchGameRequest(
        mViewModel.inputSearchText.value?.inputText ?: "",
        mCurrentPage
      )
      val bean = try {
        iApi.searchGame(request)
      } catch (e: Exception) {
        // A CancellationException skips setFailedData and, when rethrown, does not reach the
        // exception handler. Cancelling the scope therefore leaves the list state unchanged and
        // shows no toast.
        if (e !is CancellationException) setFailedData()
        throw e
      }
      if (isHttpSuccess(bean)) {
        setSuccessData(bean.data)
      } else {
        // A response that arrives but is not marked successful sets the failed state without
        // showing a toast.
        setFailedData()
      }
    }
  }

  /**
   * These three overrides give the base list fragment its adapter, list view and refresh layout.
   */
  override fun initAdapter(): BaseQuickAdapter<GameListBean, BaseViewHolder> {
    return GameListAdapter()
  }

  override fun getRecyclerView(): RecyclerView {
    return mBinding.rvSearchResult
  }

  override fun getRefreshLayout(): SmartRefreshLayout {
    return mBinding.srlSearchResult
  }

  /**
   * This reverses the visibility swap made when a new search starts: the empty layout is shown and
   * the results are hidden.
   */
  override fun setEmptyView() {
    //搜索未返回数据，页面改变
    mBinding.layoutEmpty.visibility = View.VISIBLE
    mBinding.srlSearchResult.visibility = View.GONE
  }
}
