/*
 * Loads pages of recharge records for the all-orders tab on top of BaseOrderListFragment.
 * getListData requests the page in mCurrentPage through getMyRechargeRecordList. The reply comes
 * back on myRechargeRecordListData, and initObserve passes every value it emits to updateData
 * without a success check. The view model is scoped to this fragment, so each instance keeps its
 * own data apart from the other order tabs.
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

class MyOrderListAllFragment : BaseOrderListFragment(R.layout.fragment_recycler_view) {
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
        // Using ViewModelProvider(this) rather than the activity gives this fragment a private
        // BaseAppViewModel that is kept across configuration changes and cleared with the
        // fragment.
        return ViewModelProvider(this).get(BaseAppViewModel::class.java)
    }

    override fun initObserve() {
        // The base observers are registered first, and this one is added after them.
        super.initObserve()
        mViewModel.myRechargeRecordListData.observe(viewLifecycleOwner) {
            // Every emission goes to updateData, whether or not the request succeeded.
            updateData(it)
        }
    }

    override fun getListData() {
        // Requests the page given by mCurrentPage with an empty status filter.
        mViewModel.getMyRechargeRecordList(RechargeRecordRequest(pageNum = mCurrentPage, status = ""))
    }

    override fun getRecyclerView(): RecyclerView {
        return mBinding.rvList
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return mBinding.srlList
    }

    companion object {
        /**
         * Takes no arguments and sets no bundle, so it does the same as calling the constructor.
         */
        fun newInstance(): MyOrderListAllFragment {
            return MyOrderListAllFragment()
        }
    }
}
