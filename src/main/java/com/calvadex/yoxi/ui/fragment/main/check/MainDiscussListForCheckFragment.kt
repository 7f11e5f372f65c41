/*
 * Shows discussion items in a RecyclerView with a pull-to-refresh layout, paged through the base
 * list fragment. When the base class triggers lazyLoad, getListData asks the activity-scoped
 * BaseAppViewModel for the page in mCurrentPage. The results come back on the LiveData observed in
 * initObserve, and each emission goes to the base class's updateData. The list and refresh views
 * come from a binding resolved from the fragment's view, so it is only usable once that view
 * exists.
 */
package com.calvadex.yoxi.ui.fragment.main.check

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.base.library.ext.dp2px
import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.check.MainDiscussListForCheckAdapter
import com.calvadex.yoxi.databinding.FragmentRecyclerViewBinding
import com.calvadex.yoxi.http.viewmodel.BaseAppViewModel
import com.base.bean.request.base.BasePageRequest
import com.base.bean.response.discuss.DiscussListBean
import com.base.library.ui.BaseViewModelListFragment
import com.base.library.ui.delegate.DialogFragmentViewBindingProperty
import com.base.library.ui.delegate.FragmentViewBindingProperty
import com.base.library.ui.delegate.ViewBindingProperty
import com.base.library.widget.decoration.RecycleViewDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class MainDiscussListForCheckFragment :
    BaseViewModelListFragment<BaseAppViewModel, DiscussListBean>(
        R.layout.fragment_recycler_view
    ) {

    // Binds the fragment's root view; dialog fragments use their own property type
    private val mBinding: FragmentRecyclerViewBinding by
        if ((this as Fragment) is DialogFragment) {
            DialogFragmentViewBindingProperty { fragment: Fragment ->
                FragmentRecyclerViewBinding.bind(fragment.requireView())
            } as ViewBindingProperty<Fragment, FragmentRecyclerViewBinding>
        } else {
            // Because the lambda calls requireView, reading mBinding before the view is created or
            // after it is destroyed throws IllegalStateException.
            FragmentViewBindingProperty { fragment: Fragment ->
                FragmentRecyclerViewBinding.bind(fragment.requireView())
            } as ViewBindingProperty<Fragment, FragmentRecyclerViewBinding>
        }

    companion object {
        fun newInstance(): MainDiscussListForCheckFragment {
            return MainDiscussListForCheckFragment()
        }
    }

    override fun initObserve() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not stack duplicate observers that would each call updateData.
        mViewModel.getAllDiscussData().observe(viewLifecycleOwner) { data ->
            updateData(data)
        }
    }

    override fun initView() {
        super.initView()
        mBinding.rvList.addItemDecoration(RecycleViewDecoration(12.dp2px(), true))
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // Loads the page in mCurrentPage once the base lazy-load step has run, so nothing is
        // requested until the base class decides to load.
        getListData()
    }

    override fun getViewModel(): BaseAppViewModel {
        // Scoped to the activity, so other fragments in the same activity share this instance and
        // its LiveData, and it outlives this fragment.
        return ViewModelProvider(requireActivity()).get(BaseAppViewModel::class.java)
    }

    override fun getListData() {
        // The base class maintains mCurrentPage for refresh and load-more, so this sends whichever
        // page it has selected.
        mViewModel.getAllDiscuss(BasePageRequest(mCurrentPage))
    }

    override fun initAdapter(): BaseQuickAdapter<DiscussListBean, BaseViewHolder> {
        // Returns a new adapter on each call.
        return MainDiscussListForCheckAdapter()
    }

    override fun getRecyclerView(): RecyclerView {
        return mBinding.rvList
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return mBinding.srlList
    }

}
