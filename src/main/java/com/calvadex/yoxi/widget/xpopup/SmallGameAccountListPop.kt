/*
 * Centered single-choice list of game accounts. Each row shows the account name, with a check mark
 * on the selected account. An item click marks only that account, and confirm passes the marked
 * account to the listener once the popup has closed. Without a selection, confirm shows a toast
 * and the popup stays open. The selection is kept in each item's isSelect field, so it changes the
 * UserOtherName objects that were passed in.
 */
package com.calvadex.yoxi.widget.xpopup

import android.content.Context
import com.calvadex.yoxi.R
import com.calvadex.yoxi.databinding.PopSmallGameAccountListBinding
import com.calvadex.yoxi.util.callback.OnSelectGameAccountListener
import com.base.bean.response.order.UserOtherName
import com.base.library.ext.showToast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.CenterPopupView

/**
 * @Description: 小试版游戏的账号列表选择的Pop
 *
 */
class SmallGameAccountListPop(
    context: Context,
    private val mLists: List<UserOtherName>?,
    private val mListener: OnSelectGameAccountListener
) : CenterPopupView(context) {

    private var _mBinding: PopSmallGameAccountListBinding? = null

    private val mBinding get() = _mBinding!!

    private val mAdapter = AccountCheckingSmallPopAdapter()

    override fun onCreate() {
        super.onCreate()
        _mBinding = PopSmallGameAccountListBinding.bind(popupImplView)

        mBinding.rvList.adapter = mAdapter

        mBinding.tvConfirm.setOnClickListener {
            // Keeps the last item whose isSelect is true; the click handler leaves at most one
            // marked.
            var selectedAccount: UserOtherName? = null
            mAdapter.data.forEach {
                if (it.isSelect == true) {
                    selectedAccount = it
                }
            }
            if (selectedAccount == null) {
                context.getString(R.string.recharge_input_account_select_small).showToast()
            } else {
                dismissWith {
                    mListener.onSelectGameAccount(selectedAccount!!)
                }
            }
        }

        mAdapter.setList(mLists)
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.data.forEachIndexed { index, userOtherName ->
                userOtherName.isSelect = if (index == position) true else null
            }
            // Refreshes every row, so the previous check mark is hidden as well.
            mAdapter.notifyItemRangeChanged(0, mAdapter.itemCount)
        }
    }

    override fun dismiss() {
        super.dismiss()
        _mBinding = null
    }

    override fun getImplLayoutId() = R.layout.pop_small_game_account_list

    private inner class AccountCheckingSmallPopAdapter :
        BaseQuickAdapter<UserOtherName, BaseViewHolder>(R.layout.item_small_game_account_list) {
        override fun convert(holder: BaseViewHolder, item: UserOtherName) {
            holder.setText(R.id.tv_title, item.userName)
            holder.setGone(R.id.iv_select, item.isSelect != true)
        }
    }
}
