/*
 * Shows a list of coupons supplied by the caller rather than fetched, and lets the user select
 * some of them. newInstance stores the type and the list. initView builds the adapter from the
 * type and shows either the empty layout or a copy of the list. After that the host calls in:
 * setNewData swaps the items, setCurrentPayMoney passes the amount to the adapter, getSelectCoupon
 * reads the selected items and clearSelect unselects them. Calls made through mAdapter before
 * initView do nothing. setNewData and clearSelect also read mBinding, which needs the view.
 */
package com.calvadex.yoxi.ui.fragment.coupon

import androidx.fragment.app.Fragment
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.UsefulGameCouponListAdapter
import com.calvadex.yoxi.databinding.FragmentUsefulGameCouponListBinding
import com.calvadex.yoxi.http.viewmodel.BaseAppViewModel
import com.base.bean.response.couon.CouponListBean
import com.base.library.ui.BaseViewModelFragment
import com.base.library.ui.delegate.DialogFragmentViewBindingProperty
import com.base.library.ui.delegate.FragmentViewBindingProperty
import com.base.library.ui.delegate.fragmentArgument

/*
* 游戏 可用的优惠券列表
*/
class UsefulGameCouponListFragment :
    BaseViewModelFragment<BaseAppViewModel>(R.layout.fragment_useful_game_coupon_list) {


    /**
     * Null until initView runs. The ?. calls below skip their adapter work until then.
     */
    private var mAdapter: UsefulGameCouponListAdapter? = null

    override fun getViewModel(): BaseAppViewModel =
        ViewModelProvider(this)[BaseAppViewModel::class.java]


    private val mBinding by if (this is DialogFragment) {
        DialogFragmentViewBindingProperty<Fragment, FragmentUsefulGameCouponListBinding> {
            FragmentUsefulGameCouponListBinding.bind(requireView())
        }
    } else {
        FragmentViewBindingProperty<Fragment, FragmentUsefulGameCouponListBinding> {
            FragmentUsefulGameCouponListBinding.bind(requireView())
        }
    }

    /// 1.可用优惠券 2.不可用优惠券
    private var mType: Int by fragmentArgument(MyCouponListFragment.TYPE_UN_USE)
    /**
     * Defaults to an empty ArrayList. newInstance turns a null list into an empty one with
     * orEmpty().
     */
    private var mLists: List<CouponListBean> by fragmentArgument(arrayListOf<CouponListBean>())

    override fun initView() {
        super.initView()
        mAdapter = UsefulGameCouponListAdapter(mType)
        mBinding.rvList.adapter = mAdapter
        mBinding.rvList.setHasFixedSize(true)
        // An empty list shows layout_empty instead. Otherwise the adapter gets a new mutable list,
        // although the coupon objects in it are shared with mLists.
        if (mLists.isEmpty()) {
            mAdapter?.setEmptyView(R.layout.layout_empty)
        } else {
            mAdapter?.setNewInstance(mLists.toMutableList())
        }
    }

    /**
     * Left empty because data is pushed in by the host instead of observed.
     */
    override fun initObserve() {
    }

    companion object {

        /**
         * 1.可用优惠券 2.不可用优惠券
         */
        fun newInstance(type: Int, couponLists: List<CouponListBean>?): UsefulGameCouponListFragment {
            val fragment = UsefulGameCouponListFragment()
            fragment.mType = type
            fragment.mLists = couponLists.orEmpty()
            return fragment
        }
    }

    /**
     * 交换数据
     */
    fun setNewData(lists: List<CouponListBean>?) {
        // A null list is passed to the adapter as null. The view then scrolls back to the first
        // row.
        mAdapter?.setNewInstance(lists?.toMutableList())
        mBinding.rvList.smoothScrollToPosition(0)
    }

    fun setCurrentPayMoney(money: String) {
        // Text that does not parse, such as "" or "abc", becomes 0f. "12.5" becomes 12.5f.
        mAdapter?.setPayMoney(money.toFloatOrNull() ?: 0f)
    }

    /**
     * 获取选择的优惠券，按 type 降序排列
     */
    fun getSelectCoupon(): List<CouponListBean>? {
        // Selected coupons of type 1, 3 and 2 come back in the order 3, 2, 1. The result is null
        // while there is no adapter.
        return mAdapter?.data?.filter { it.isSelect }?.sortedByDescending { it.type }
    }

    fun clearSelect() {
        mAdapter?.data?.forEach {
            it.isSelect = false
        }
        // Rebinds every row so the display matches the cleared isSelect flags.
        mAdapter?.notifyItemRangeChanged(0, mAdapter?.itemCount ?: 0)
        mBinding.rvList.smoothScrollToPosition(0)

    }
}
