/*
 * Loads the waiting-to-charge order tab: getListData asks the view model for page mCurrentPage,
 * getMyOrderUnRechargeData delivers each result to updateData, and the recycler view and refresh
 * layout returned here are handed to the base class.
 */
package com.calvadex.yoxi.ui.fragment.mine

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.calvadex.yoxi.R
import com.calvadex.yoxi.databinding.FragmentRecyclerViewBinding
import com.calvadex.yoxi.http.viewmodel.BaseAppViewModel
import com.calvadex.yoxi.ui.fragment.mine.order.BaseOrderListFragment
import com.base.bean.request.order.RechargeRecordRequest
import com.base.library.ui.delegate.viewBindingFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 待充电
 */
class MyOrderListUnRechargeFragment : BaseOrderListFragment(R.layout.fragment_recycler_view) {

    private val mBinding by viewBindingFragment(FragmentRecyclerViewBinding::bind)

    companion object {
        fun newInstance(): MyOrderListUnRechargeFragment {
            return MyOrderListUnRechargeFragment()
        }
    }

    override fun getViewModel(): BaseAppViewModel {
        // ViewModelProvider(this) ties the view model to this fragment, so no other tab shares it.
        return ViewModelProvider(this)[BaseAppViewModel::class.java]
    }

    override fun initObserve() {
        super.initObserve()
        // Bound to viewLifecycleOwner, so a recreated view does not stack a second observer.
        mViewModel.getMyOrderUnRechargeData.observe(viewLifecycleOwner) {
            updateData(it)
        }
    }

    override fun getRecyclerView(): RecyclerView {
        return mBinding.rvList
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return mBinding.srlList
    }

    override fun getListData() {
        // The page number comes from the base class's mCurrentPage; status is always sent as the
        // string "3".
        mViewModel.getMyOrderUnRecharge(
            RechargeRecordRequest(
                pageNum = mCurrentPage, status = "3"
            )
        )
    }
}
