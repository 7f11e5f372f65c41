/*
 * Shows a bottom sheet of previously recharged games and hands the tapped game bean to the
 * listener. It reuses the account picker's layout with a different title. No layout manager or
 * spacing is set in code here. The binding is created in onCreate and cleared on dismiss.
 */
package com.calvadex.yoxi.widget.xpopup

import android.content.Context
import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.recharge.QuickRechargeSelectGameAdapter
import com.calvadex.yoxi.databinding.PopQuickRechargeSelectBinding
import com.base.bean.response.recharge.QuickRechargeGameListBean
import com.lxj.xpopup.core.BottomPopupView

class QuickRechargeSelectGamePop(
    context: Context,
    private val mList: List<QuickRechargeGameListBean>?,
    private val mListener: OnGameSelectListener,
) : BottomPopupView(context) {

    private var _mBinding: PopQuickRechargeSelectBinding? = null
    private val mBinding get() = _mBinding!!

    private val mAdapter = QuickRechargeSelectGameAdapter()

    override fun onCreate() {
        super.onCreate()
        _mBinding = PopQuickRechargeSelectBinding.bind(popupImplView)
        mBinding.tvTitle.text = "充值过的游戏"
        mBinding.rvList.adapter = mAdapter
        mAdapter.setList(mList)
        // The item is looked up by position inside the dismissWith callback, so the listener runs
        // as part of closing the sheet.
        mAdapter.setOnItemClickListener { _, _, position ->
            dismissWith {
                mListener.onGameSelect(mAdapter.getItem(position))
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Clearing the binding on dismiss makes mBinding throw until it is bound again.
        _mBinding = null
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_quick_recharge_select
    }

    interface OnGameSelectListener {
        fun onGameSelect(bean: QuickRechargeGameListBean)
    }
}
