/*
 * Shows the user's recharge orders split across four swipeable tabs. Each tab is a separate
 * order-list fragment. The activity extends a base that disables screenshots and keeps no
 * observers of its own. start records a user action before launching the screen.
 */
package com.calvadex.yoxi.ui.activity.mine.my

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.base.BaseViewPagerFragmentAdapter2
import com.calvadex.yoxi.databinding.ActivityMyOrderListBinding
import com.calvadex.yoxi.http.viewmodel.BaseAppViewModel
import com.calvadex.yoxi.ui.activity.base.BaseScreenShotUnableActivity
import com.calvadex.yoxi.ui.fragment.mine.MyOrderListAllFragment
import com.calvadex.yoxi.ui.fragment.mine.MyOrderListFinishFragment
import com.calvadex.yoxi.ui.fragment.mine.MyOrderListRechargingFragment
import com.calvadex.yoxi.ui.fragment.mine.MyOrderListUnPayFragment
import com.calvadex.yoxi.ui.fragment.mine.order.BaseOrderListFragment
import com.base.bean.enumb.UserActionEnum
import com.base.library.ui.delegate.ActivityViewBindingProperty
import com.base.library.ui.delegate.findRootView
import com.base.library.util.UserActionUtil
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 我的充值记录页面
 */
class MyRechargeRecordActivity : BaseScreenShotUnableActivity<BaseAppViewModel>() {

    private val mBinding: ActivityMyOrderListBinding by ActivityViewBindingProperty { activity ->
        ActivityMyOrderListBinding.bind(activity.findRootView())
    }


    companion object {
        /**
         * 跳转到我的充值记录界面
         */
        fun start(context: Context?) {
            // The action is uploaded even when context is null, because it runs before the
            // null-safe startActivity call.
            UserActionUtil.uploadAction(UserActionEnum.MINE_RECHARGE_RECORD)
            context?.startActivity(Intent(context, MyRechargeRecordActivity::class.java))
        }
    }

    override fun initObserve() {

    }

    override fun getViewModel() = ViewModelProvider(this).get(BaseAppViewModel::class.java)

    override fun getLayoutId() = R.layout.activity_my_order_list


    override fun initView() {
        super.initView()
        // The titles (all, pending payment, recharging, completed) must stay in the same order and
        // count as the fragments, because the mediator looks up titles by page position.
        val tabArray = listOf("全部", "待付款", "充值中", "已完成")
        val adapters = listOf<BaseOrderListFragment>(
            MyOrderListAllFragment.newInstance(),
            MyOrderListUnPayFragment.newInstance(),
            MyOrderListRechargingFragment.newInstance(),
            MyOrderListFinishFragment.newInstance()
        )

        // With four pages, a limit of 4 keeps every fragment alive once it has been created, so
        // switching tabs does not recreate them.
        mBinding.vpOrder.offscreenPageLimit = adapters.size

        mBinding.vpOrder.adapter = BaseViewPagerFragmentAdapter2(this, adapters)

        // attach must run after the pager's adapter is set, because TabLayoutMediator needs an
        // adapter to build the tabs.
        TabLayoutMediator(mBinding.mtlOrder, mBinding.vpOrder) { tab, position ->
            tab.text = tabArray[position]

        }.attach()
    }
}
