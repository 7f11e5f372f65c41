/*
 * Shows a bottom list of recharge combos, each with a name and a formatted price, plus a cancel
 * button. Tapping a combo reports it to the listener and then closes the sheet. Cancel closes it
 * without any callback. The binding lives from onCreate until dismiss.
 */
package com.calvadex.yoxi.widget.xpopup

import android.content.Context
import com.calvadex.yoxi.R
import com.calvadex.yoxi.databinding.PopBottomListBinding
import com.base.bean.response.recharge.RechargeComboListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView

class RechargeSelectComboPop(
    context: Context,
    private val mLists: List<RechargeComboListBean>,
    private val mListener: OnComboSelectListener,
) : BottomPopupView(context) {

    private var _mBinding: PopBottomListBinding? = null
    private val mBinding get() = _mBinding!!

    private val mAdapter = RechargeSelectComboPopAdapter()

    override fun onCreate() {
        super.onCreate()
        _mBinding = PopBottomListBinding.bind(popupImplView)
        mBinding.rvList.adapter = mAdapter
        // Cancel only dismisses, so the listener hears nothing when the user backs out this way.
        mBinding.tvCancel.setOnClickListener {
            dismiss()
        }
        mAdapter.setList(mLists)
        mAdapter.setOnItemClickListener { _, _, position ->
            mListener.onComboSelect(mAdapter.getItem(position))
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_bottom_list
    }

    override fun dismiss() {
        super.dismiss()
        // After this, mBinding throws until it is bound again.
        _mBinding = null
    }

    interface OnComboSelectListener {
        fun onComboSelect(bean: RechargeComboListBean)
    }

    /**
     * Fills each row from item_recharge_select_combo. The price is passed as the argument to the
     * common_rmb_with_price string resource, and the name goes into tv_title.
     */
    private inner class RechargeSelectComboPopAdapter :
        BaseQuickAdapter<RechargeComboListBean, BaseViewHolder>(R.layout.item_recharge_select_combo) {

        override fun convert(holder: BaseViewHolder, item: RechargeComboListBean) {
            holder.setText(R.id.tv_title, item.name)
                .setText(
                    R.id.tv_price,
                    context.getString(R.string.common_rmb_with_price, item.price)
                )
        }
    }
}
