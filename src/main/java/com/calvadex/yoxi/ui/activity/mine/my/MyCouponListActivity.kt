/*
 * Shows the user's coupons in three tabs, each a MyCouponListFragment built with argument 1, 2 or
 * 3, paged by a ViewPager2 and labelled from a string array through TabLayoutMediator. The title
 * bar's right-hand text opens an exchange-code popup, and a successful exchange refreshes the
 * first tab's fragment, which is kept in a field for that reason. Selecting a tab uploads a
 * user-action event carrying that tab's title.
 */
package com.calvadex.yoxi.ui.activity.mine.my

import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.base.BaseViewPagerFragmentAdapter2
import com.calvadex.yoxi.databinding.ActivityMyCouponListBinding
import com.calvadex.yoxi.http.viewmodel.BaseAppViewModel
import com.calvadex.yoxi.ui.fragment.coupon.MyCouponListFragment
import com.calvadex.yoxi.widget.xpopup.CouponExchangeCodePop
import com.base.bean.enumb.UserActionEnum
import com.base.library.ui.BaseViewModelActivity
import com.base.library.ui.delegate.ActivityViewBindingProperty
import com.base.library.ui.delegate.findRootView
import com.base.library.util.UserActionUtil
import com.google.android.material.tabs.TabLayoutMediator
import com.lxj.xpopup.XPopup
import androidx.activity.ComponentActivity

/**
 * Description: 我的优惠券
 *
 */
class MyCouponListActivity : BaseViewModelActivity<BaseAppViewModel>() {

    override fun getLayoutId() = R.layout.activity_my_coupon_list

    private val mBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityMyCouponListBinding.bind(findRootView(activity))
    }

    /**
     * Held as a field so the exchange callback refreshes the very instance shown in the first tab;
     * a fresh newInstance call there would update a fragment nobody sees.
     */
    private val mUnUseFragment = MyCouponListFragment.newInstance(1)

    override fun initView() {
        super.initView()

        // 兑换码
        mBinding.llTitleBar.setRightText(getString(R.string.exchange_code)) {
            // The click is logged before the popup is built, so it is recorded even if the user
            // dismisses the popup without exchanging.
            UserActionUtil.uploadAction(UserActionEnum.MINE_EXCHANGE_CODE)
            XPopup.Builder(this)
                .asCustom(
                    CouponExchangeCodePop(
                        this,
                        object : CouponExchangeCodePop.OnExchangeCodeCallback {
                            override fun onExchangeCodeSuccess() {
                                // Only the first tab's list reloads after a successful exchange;
                                // the tabs built with 2 and 3 keep their current data.
                                mUnUseFragment.refreshList()
                            }
                        },
                    )
                )
                .show()
        }

        val fragments = listOf(
            mUnUseFragment,
            MyCouponListFragment.newInstance(2),
            MyCouponListFragment.newInstance(3)
        )
        mBinding.vpMyCouponList.run {
            // With three pages the limit is 3, so every page stays created and mUnUseFragment can
            // be refreshed while another tab is visible.
            offscreenPageLimit = fragments.size
            adapter = BaseViewPagerFragmentAdapter2(this@MyCouponListActivity, fragments)
        }
        val titles = resources.getStringArray(R.array.my_coupon_list_title)
        // Titles are looked up by page position, so the string array needs at least three entries
        // or titles[position] throws.
        TabLayoutMediator(mBinding.tabLayout, mBinding.vpMyCouponList) { tab, position ->
            tab.text = titles[position]
        }.attach()

        mBinding.vpMyCouponList.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)


                UserActionUtil.uploadAction(UserActionEnum.MINE_MY_COUPON_TAB, null, titles[position])
            }
        })
    }

    override fun initObserve() {
    }

    override fun getViewModel(): BaseAppViewModel {
        return ViewModelProvider(this)[BaseAppViewModel::class.java]
    }
}
