/*
 * Shows a bottom sheet of recharge account history entries in a two-column grid and hands the
 * whole tapped bean to the listener. The title comes from a string resource. Selection is reported
 * from the dismissWith callback, and the binding is released on dismiss.
 */
package com.calvadex.yoxi.widget.xpopup

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.recharge.RechargeAccountHistoryAdapter
import com.calvadex.yoxi.databinding.PopQuickRechargeSelectBinding
import com.base.bean.response.recharge.RechargeAccountHistoryBean
import com.base.library.ext.dp2px
import com.base.library.widget.decoration.GridSpacingItemDecoration
import com.lxj.xpopup.core.BottomPopupView

class RechargeAccountHistoryPop(
    context: Context,
    private val mList: List<RechargeAccountHistoryBean.RechargeComboAccountBean>?,
    private val mListener: OnAccountSelectListener,
) : BottomPopupView(context) {

    private var _mBinding: PopQuickRechargeSelectBinding? = null
    private val mBinding get() = _mBinding!!

    private val mAdapter = RechargeAccountHistoryAdapter()

    override fun onCreate() {
        super.onCreate()
        _mBinding = PopQuickRechargeSelectBinding.bind(popupImplView)
        // The title is read through context.getString, so it follows the app's string resources.
        mBinding.tvTitle.text = context.getString(R.string.recharge_account_history_title)
        mBinding.rvList.adapter = mAdapter
        mBinding.rvList.layoutManager = GridLayoutManager(context, 2)
        // The span count 2 is repeated in the decoration and must match the GridLayoutManager.
        mBinding.rvList.addItemDecoration(GridSpacingItemDecoration(2, 10.dp2px(), false))
        mAdapter.setList(mList)
        mAdapter.setOnItemClickListener { _, _, position ->
            dismissWith {
                // Unlike the quick-recharge account picker, this passes the full
                // RechargeComboAccountBean rather than one field of it.
                mListener.onAccountSelect(mAdapter.getItem(position))
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_quick_recharge_select
    }

    override fun dismiss() {
        super.dismiss()
        // Once this is null, any read of mBinding throws.
        _mBinding = null
    }

    interface OnAccountSelectListener {
        fun onAccountSelect(bean: RechargeAccountHistoryBean.RechargeComboAccountBean)
    }
}
