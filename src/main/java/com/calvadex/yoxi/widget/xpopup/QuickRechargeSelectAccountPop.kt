/*
 * Shows a bottom sheet that lists quick-recharge accounts in a two-column grid and reports the
 * account string of the tapped entry. The list is bound once in onCreate. A tap closes the sheet,
 * and the listener is called from the dismissWith callback rather than directly. dismiss drops the
 * view binding.
 */
package com.calvadex.yoxi.widget.xpopup

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.recharge.QuickRechargeSelectAccountAdapter
import com.calvadex.yoxi.databinding.PopQuickRechargeSelectBinding
import com.base.bean.response.recharge.QuickRechargeAccountListBean
import com.base.library.ext.dp2px
import com.base.library.widget.decoration.GridSpacingItemDecoration
import com.lxj.xpopup.core.BottomPopupView

class QuickRechargeSelectAccountPop(
    context: Context,
    private val mList: List<QuickRechargeAccountListBean>?,
    private val mListener: OnAccountSelectListener,
) : BottomPopupView(context) {

    private var _mBinding: PopQuickRechargeSelectBinding? = null
    /**
     * This throws if it is read before onCreate binds the view or after dismiss clears it. Every
     * read happens inside onCreate, after the bind.
     */
    private val mBinding get() = _mBinding!!

    private val mAdapter = QuickRechargeSelectAccountAdapter()

    override fun onCreate() {
        super.onCreate()
        _mBinding = PopQuickRechargeSelectBinding.bind(popupImplView)
        mBinding.tvTitle.text = "选择账号"
        mBinding.rvList.adapter = mAdapter
        mBinding.rvList.layoutManager = GridLayoutManager(context, 2)
        // The decoration is also given the column count 2, so it must change together with the
        // GridLayoutManager span above.
        mBinding.rvList.addItemDecoration(GridSpacingItemDecoration(2, 10.dp2px(), false))
        mAdapter.setList(mList)
        mAdapter.setOnItemClickListener { _, _, position ->
            dismissWith {
                // Only the item's account field reaches the listener, not the whole bean.
                mListener.onAccountSelect(mAdapter.getItem(position).account)
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_quick_recharge_select
    }

    override fun dismiss() {
        super.dismiss()
        // After this, mBinding throws until _mBinding is assigned again.
        _mBinding = null
    }

    interface OnAccountSelectListener {
        fun onAccountSelect(bean: String)
    }
}
