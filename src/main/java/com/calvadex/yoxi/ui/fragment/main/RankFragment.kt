/*
 * Shows ranking categories fetched through BaseAppViewModel, one RankDetailFragment page and one
 * tab per category. If the request fails, returns no categories or throws while building pages, an
 * empty view is shown instead. Tapping that empty view retries with a loading dialog. After
 * layout, the header image's height sets the size of a spacer view and the exact scroll offset at
 * which a top bar appears. Each tab selection reports the category's id and name.
 */
package com.calvadex.yoxi.ui.fragment.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.base.BaseViewPagerFragmentAdapter2
import com.calvadex.yoxi.databinding.FragmentRankBinding
import com.calvadex.yoxi.http.viewmodel.BaseAppViewModel
import com.calvadex.yoxi.ui.fragment.rank.RankDetailFragment
import com.base.bean.enumb.UserActionEnum
import com.base.library.ext.dp2px
import com.base.library.ext.isHttpSuccess
import com.base.library.ext.showToast
import com.base.library.ui.BaseViewModelFragment
import com.base.library.util.UserActionUtil
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class RankFragment : BaseViewModelFragment<BaseAppViewModel>(R.layout.fragment_rank) {
    private var mBinding: FragmentRankBinding? = null

    /**
     * Three outcomes are possible: an HTTP failure, a null or empty list (both show the empty
     * view), or a list that is built into pages. Any exception while building falls back to the
     * empty view and shows a toast.
     */
    override fun initObserve() {
        mViewModel.rankTitleData.observe(viewLifecycleOwner) {
            if (isHttpSuccess(it)) {
                if (it.data.isNullOrEmpty())
                    showEmptyData()
                else {
                    try {
                        mBinding?.tlRank?.initText()
                        // Swaps the empty view for the content before the pages are built.
                        mBinding?.llEmpty?.llMain?.visibility=View.GONE
                        mBinding?.llMain?.visibility=View.VISIBLE
                        val fragmentList = mutableListOf<RankDetailFragment>()
                        val titleList = mutableListOf<String>()

                        if(it.data.isNullOrEmpty()){
                            showEmptyData()
                        }else{
                            // Each category adds one page and one title in the same order, so a
                            // tab's position indexes titleList. With three categories, for
                            // example, there are three pages and offscreenPageLimit is 3.
                            it.data?.forEach { rankTitle ->
                                fragmentList.add(
                                    RankDetailFragment.getInstance(
                                        rankTitle.id,
                                        rankTitle.getTypeText(),
                                        rankTitle.typeIcon
                                    )
                                )
                                titleList.add(rankTitle.name)
                            }
                            mBinding?.vpRank?.offscreenPageLimit = fragmentList.size
                            // The adapter is built with this fragment, so the child pages are tied
                            // to RankFragment's own fragment manager and lifecycle.
                            mBinding?.vpRank?.adapter =
                                BaseViewPagerFragmentAdapter2(
                                    this@RankFragment,
                                    fragmentList.toList()
                                )
                            mBinding?.let { binding ->
                                TabLayoutMediator(binding.tlRank,binding.vpRank,
                                    TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
                                        tab.text = titleList[position]
                                    }).attach()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        showEmptyData()
                        showToast(getString(R.string.toast_load_rank_list_failed))
                    }
                }
            } else {
                showEmptyData()
            }
        }
    }

    /**
     * A failed load shows the same retryable empty view.
     */
    override fun loadFailed() {
        showEmptyData()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentRankBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    override fun initView() {
        super.initView()
        // Posting waits for layout to read the image height. For example, if the height is 600 px
        // and dp2px(30) is 90 px, the spacer becomes 510 px tall. viewTop is then shown only while
        // verticalOffset is exactly -510 and hidden at any other offset.
        mBinding?.ivTopBg?.post {
            val ivTopHeight = mBinding?.ivTopBg?.height ?: 0

            val layoutParams = mBinding?.ivTopBgFake?.layoutParams
            layoutParams?.height = ivTopHeight - dp2px(30)
            mBinding?.ivTopBgFake?.layoutParams = layoutParams

            val topOffset = ivTopHeight - dp2px(30)
            mBinding?.appBarLayout?.addOnOffsetChangedListener { _, verticalOffset ->
                if (verticalOffset == -topOffset) {
                    mBinding?.viewTop?.visibility = View.VISIBLE
                } else {
                    mBinding?.viewTop?.visibility = View.GONE
                }
            }
        }
        // Tapping the empty view retries the category request and shows a loading dialog
        // meanwhile.
        mBinding?.llEmpty?.llMain?.setOnClickListener {
            showLoadingDialog()
            mViewModel.getRankTitle()
        }
        mBinding?.tlRank?.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Looks up the selected tab's id and name from the latest category response. A
                // null tab falls back to position 0.
                val rankTitleData = mViewModel.rankTitleData.value
                UserActionUtil.uploadAction(enum = UserActionEnum.MAIN_RANKING_TYPE,
                    resourceId = rankTitleData?.data?.get(tab?.position?:0)?.id,
                    resourceName = rankTitleData?.data?.get(tab?.position?:0)?.name)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // This is where the categories are first fetched.
        mViewModel.getRankTitle()
    }

    override fun getViewModel(): BaseAppViewModel {
        return ViewModelProvider(this).get(BaseAppViewModel::class.java)
    }

    /**
     * Shows the empty view and hides the main content; the success path in initObserve does the
     * reverse.
     */
    private fun showEmptyData(){
        mBinding?.llEmpty?.llMain?.visibility=View.VISIBLE
        mBinding?.llMain?.visibility = View.GONE
    }
}
