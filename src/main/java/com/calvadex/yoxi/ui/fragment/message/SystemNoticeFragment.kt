/*
 * Shows system notices as a paged list in a RecyclerView inside a SmartRefreshLayout, and supplies
 * the parts that BaseViewModelListFragment asks for: the view model, adapter, list view, refresh
 * layout and page request. lazyLoad calls getListData, which asks the view model for the page in
 * mCurrentPage. The reply arrives on systemNoticeData, and initObserve passes only replies that
 * isHttpSuccess accepts on to updateData. The view model comes from the activity's
 * ViewModelProvider, so this instance and its systemNoticeData are shared with anything else in
 * that activity that asks for BaseAppViewModel.
 */
package com.calvadex.yoxi.ui.fragment.message

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.SystemNoticeAdapter
import com.calvadex.yoxi.databinding.FragmentRecyclerViewBinding
import com.calvadex.yoxi.http.viewmodel.BaseAppViewModel
import com.base.bean.request.base.BasePageRequest
import com.base.bean.response.message.SystemNoticeBean
import com.base.library.ext.isHttpSuccess
import com.base.library.ui.BaseViewModelListFragment
import com.base.library.ui.delegate.DialogFragmentViewBindingProperty
import com.base.library.ui.delegate.FragmentViewBindingProperty
import com.base.library.widget.decoration.RecycleViewDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class SystemNoticeFragment : BaseViewModelListFragment<BaseAppViewModel, SystemNoticeBean>(R.layout.fragment_recycler_view) {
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
    override fun initObserve() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view registers a fresh one and no update reaches a dead view. It also means
        // this can only run once the view exists.
        mViewModel.systemNoticeData.observe(viewLifecycleOwner) {
            // Replies that fail this check are dropped here, so the list keeps its current items.
            if (isHttpSuccess(it)) {
                updateData(it)
            }

        }
    }

    override fun initView() {
        super.initView()
        // The spacing is read as whole pixels from the dimension resource. addItemDecoration adds
        // to any decorations already on the list, so running initView again would stack a second
        // gap.
        val dividerSpacing = this.resources.getDimensionPixelSize(R.dimen.layout_spacing)
        mBinding.rvList.addItemDecoration(RecycleViewDecoration(dividerSpacing, true))
    }

    override fun getViewModel(): BaseAppViewModel {
        return ViewModelProvider(requireActivity()).get(BaseAppViewModel::class.java)
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // Requests the page given by mCurrentPage once the base class triggers the lazy load.
        getListData()
    }

    override fun getListData() {
        // The page number is read when this is called, so whatever mCurrentPage holds at that
        // moment is sent.
        return mViewModel.getSystemNotice(BasePageRequest(mCurrentPage))
    }

    override fun initAdapter(): BaseQuickAdapter<SystemNoticeBean, BaseViewHolder> {
        // A new adapter is built on each call.
        return SystemNoticeAdapter()
    }


    override fun getRecyclerView(): RecyclerView {
        return mBinding.rvList
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return mBinding.srlList
    }
}
