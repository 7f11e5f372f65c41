/*
 * Shows one paged list of the user's coupons for a single status, loaded through a view model
 * scoped to this fragment. When the fragment lazy-loads, getListData sends a request with mType as
 * the status and the base class's mCurrentPage as the page number. The observer from initObserve
 * hands each result to updateData. The adapter is also built from mType, so newInstance must set
 * the status before the fragment is shown. refreshList restarts the fetch at page 1.
 */
package com.calvadex.yoxi.ui.fragment.coupon

import androidx.fragment.app.Fragment
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.MyCouponListAdapter
import com.calvadex.yoxi.databinding.FragmentRecyclerViewBinding
import com.calvadex.yoxi.http.viewmodel.BaseAppViewModel
import com.base.bean.request.coupon.MyCouponListRequest
import com.base.bean.response.couon.CouponListBean
import com.base.library.ui.BaseViewModelListFragment
import com.base.library.ui.delegate.DialogFragmentViewBindingProperty
import com.base.library.ui.delegate.FragmentViewBindingProperty
import com.base.library.ui.delegate.fragmentArgument
import com.base.library.widget.decoration.RecycleViewDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/*
* 我的优惠券 list
*/
class MyCouponListFragment : BaseViewModelListFragment<BaseAppViewModel, CouponListBean>(R.layout.fragment_recycler_view) {


    /**
     * Scoped to this fragment, so each status tab gets its own view model instance and its own
     * LiveData.
     */
    override fun getViewModel(): BaseAppViewModel {
        return ViewModelProvider(this)[BaseAppViewModel::class.java]
    }

    /**
     * Picks a binding delegate by whether this instance is a DialogFragment. Both bind with
     * requireView(), so mBinding can only be read after the view has been created.
     */
    private val mBinding by if (this is DialogFragment) {
        DialogFragmentViewBindingProperty<Fragment, FragmentRecyclerViewBinding> { FragmentRecyclerViewBinding.bind(requireView()) }
    } else {
        FragmentViewBindingProperty<Fragment, FragmentRecyclerViewBinding> { FragmentRecyclerViewBinding.bind(requireView()) }
    }
    /// 1未使用，2已使用，3已失效
    private var mType: Int by fragmentArgument(TYPE_UN_USE)


    override fun initView() {
        super.initView()
        // The spacing is the layout_spacing dimension converted to pixels.
        mBinding.rvList.addItemDecoration(
            RecycleViewDecoration(
                resources.getDimensionPixelSize(R.dimen.layout_spacing),
                true
            )
        )
    }

    override fun lazyLoad() {
        super.lazyLoad()
        getListData()
    }

    override fun initObserve() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so no
        // result reaches a destroyed binding.
        mViewModel.getMyCouponListData().observe(viewLifecycleOwner) {
            updateData(it)
        }
    }

    /**
     * Only pageNum changes between pages. The status stays mType, for example 2 for used coupons.
     */
    override fun getListData() {
        mViewModel.getMyCouponList(
            MyCouponListRequest(
                status = mType,
                pageNum = mCurrentPage
            )
        )
    }

    /**
     * The adapter copies mType once when it is created, so a later change to mType does not reach
     * it.
     */
    override fun initAdapter(): BaseQuickAdapter<CouponListBean, BaseViewHolder> = MyCouponListAdapter(mType)

    override fun getRecyclerView(): RecyclerView = mBinding.rvList

    override fun getRefreshLayout(): SmartRefreshLayout = mBinding.srlList


    companion object {

        /**
         * These are the status values sent in MyCouponListRequest. TYPE_NOT_INVALID (3) is the
         * expired case.
         */
        const val TYPE_UN_USE = 1
        const val TYPE_USED = 2
        const val TYPE_NOT_INVALID = 3


        /**
         * 1未使用，2已使用，3已失效
         */
        fun newInstance(type: Int): MyCouponListFragment {
            val fragment = MyCouponListFragment()
            // Set here, before the fragment is attached, so getListData and initAdapter already
            // see the chosen status.
            fragment.mType = type
            return fragment
        }
    }

    fun refreshList() {
        // Resetting the page before fetching makes the request ask for the first page again with
        // the same status.
        mCurrentPage = 1
        getListData()
    }
}
