/*
 * Shows four game lists (download, collect, reserve, account) as ViewPager2 pages with tabs linked
 * by TabLayoutMediator, and uploads a user-action event with the tab title whenever a page is
 * selected. The fragments and the titles are two separate lists matched only by index, so both
 * must be kept in the same order.
 */
package com.calvadex.yoxi.ui.activity.mine.my

import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.base.BaseViewPagerFragmentAdapter2
import com.calvadex.yoxi.databinding.ActivityMyGameBinding
import com.calvadex.yoxi.http.viewmodel.BaseAppViewModel
import com.calvadex.yoxi.ui.fragment.game.MyCollectGameFragment
import com.calvadex.yoxi.ui.fragment.game.MyDownloadGameFragment
import com.calvadex.yoxi.ui.fragment.game.MyGameAccountFragment
import com.calvadex.yoxi.ui.fragment.game.MyReserveGameFragment
import com.base.bean.enumb.UserActionEnum
import com.base.library.ui.BaseViewModelActivity
import com.base.library.ui.delegate.ActivityViewBindingProperty
import com.base.library.ui.delegate.findRootView
import com.base.library.util.ClickUtil
import com.base.library.util.UserActionUtil
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Description: 我的游戏
 *
 */
class MyGameActivity : BaseViewModelActivity<BaseAppViewModel>(), View.OnClickListener {

    private val mBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityMyGameBinding.bind(findRootView(activity))
    }

    /**
     * Each fragment is created once with the activity and handed to the adapter, so the pager
     * shows these exact instances.
     */
    private val collectGameFragment = MyCollectGameFragment()
    private val gameAccountFragment = MyGameAccountFragment()
    private val reserveGameFragment = MyReserveGameFragment()
    private val downloadGameFragment = MyDownloadGameFragment()

    override fun getLayoutId() = R.layout.activity_my_game

    override fun initObserve() {
    }

    override fun initView() {
        super.initView()

        // This order sets the tab order: position 0 is downloads, then collect, reserve and
        // account.
        val fragments = listOf(
            downloadGameFragment,
            collectGameFragment,
            reserveGameFragment,
            gameAccountFragment,
        )

        mBinding.vpMyGame.run {
            // With four fragments the limit is 4, so all pages stay loaded and switching tabs does
            // not recreate them.
            offscreenPageLimit = fragments.size
            adapter = BaseViewPagerFragmentAdapter2(this@MyGameActivity, fragments)
        }

        // Index i here must name fragments[i]; adding a page means adding a title at the same
        // position, or the tab callback reads past the end.
        val titles = listOf(
            getString(R.string.my_game_download),
            getString(R.string.my_game_collect),
            getString(R.string.my_game_reserve),
            getString(R.string.my_game_account),
        )

        TabLayoutMediator(mBinding.tabLayout, mBinding.vpMyGame) { tab, position ->
            tab.text = titles[position]
        }.attach()

        mBinding.vpMyGame.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Reports the selected tab by its title, so the logged value is the displayed
                // string for that index.
                UserActionUtil.uploadAction(
                    UserActionEnum.MINE_MY_GAME_TAB,
                    null,
                    titles[position],
                )
            }
        })
    }

    override fun getViewModel(): BaseAppViewModel {
        // ViewModelProvider scoped to this activity returns the same BaseAppViewModel across
        // configuration changes instead of building a new one.
        return ViewModelProvider(this)[BaseAppViewModel::class.java]
    }

    override fun onClick(v: View?) {
        if (ClickUtil.isFastClick()) return
    }
}
