/*
 * Loads pages of finished orders for an order tab built on BaseOrderListFragment. getListData
 * sends a RechargeRecordRequest with the page in mCurrentPage and the status "5" through
 * getMyOrderFinish. The reply comes back on getMyOrderFinishData, and initObserve hands every
 * emission to updateData. The view model is scoped to this fragment, so its LiveData and pages
 * stay apart from the all-orders tab even though both use BaseAppViewModel.
 */
package com.calvadex.yoxi.ui.fragment.mine

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.calvadex.yoxi.R
import com.calvadex.yoxi.databinding.FragmentRecyclerViewBinding
import com.calvadex.yoxi.http.viewmodel.BaseAppViewModel
import com.calvadex.yoxi.ui.fragment.mine.order.BaseOrderListFragment
import com.base.bean.request.order.RechargeRecordRequest
import com.base.library.ui.delegate.DialogFragmentViewBindingProperty
import com.base.library.ui.delegate.FragmentViewBindingProperty
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class MyOrderListFinishFragment : BaseOrderListFragment(R.layout.fragment_recycler_view) {
    // Dialog fragments need a binding property bound to the dialog lifecycle
    private val mBinding by if ((this as Fragment) is DialogFragment) {
        DialogFragmentViewBindingProperty<Fragment, FragmentRecyclerViewBinding> { fragment: Fragment ->
            FragmentRecyclerViewBinding.bind(fragment.requireView())
        }
    } else {
        FragmentViewBindingProperty<Fragment, FragmentRecyclerViewBinding> { fragment: Fragment ->
            FragmentRecyclerViewBinding.bind(fragment.requireView())
        }
    }
    override fun getViewModel(): BaseAppViewModel {
        // With the fragment as owner, each instance of this tab gets its own view model, so
        // results never reach another tab's list.
        return ViewModelProvider(this).get(BaseAppViewModel::class.java)
    }

    override fun initObserve() {
        // The base class's observers are set up before this fragment adds its own.
        super.initObserve()
        // This tab reads a different LiveData from the all-orders tab, so the two lists fill
        // separately, and each emission replaces or extends the list through updateData without a
        // success check.
        mViewModel.getMyOrderFinishData.observe(viewLifecycleOwner){
            updateData(it)
        }
    }

    override fun getListData() {
        // Uses the same request type as the all-orders list, but goes through getMyOrderFinish and
        // passes "5" as the status filter.
        mViewModel.getMyOrderFinish(RechargeRecordRequest(pageNum = mCurrentPage, status = "5"))
    }

    override fun getRecyclerView(): RecyclerView {
        return mBinding.rvList
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return mBinding.srlList
    }

    companion object {
        /**
         * Builds the fragment with no arguments; the status filter is fixed inside getListData,
         * not passed in.
         */
        fun newInstance(): MyOrderListFinishFragment {
            return MyOrderListFinishFragment()
        }
    }
}
