/*
 * Lists accounts for quick recharge by name and marks each row selected or unselected from its
 * isCheck flag.
 */
package com.calvadex.yoxi.adapter.recharge

import com.calvadex.yoxi.R
import com.base.bean.response.recharge.QuickRechargeAccountListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 快速充值选择账号
 */
class QuickRechargeSelectAccountAdapter :
    BaseQuickAdapter<QuickRechargeAccountListBean, BaseViewHolder>(R.layout.item_quick_recharge_select_account) {

    override fun convert(holder: BaseViewHolder, item: QuickRechargeAccountListBean) {
        holder.setText(R.id.tv_game_name, item.account)

        // Exactly one marker view is shown: view_select when isCheck is true and view_unselect
        // otherwise, so rebinding a recycled row resets both.
        if (item.isCheck) {
            holder.setGone(R.id.view_select, false)
            holder.setGone(R.id.view_unselect, true)
        } else {
            holder.setGone(R.id.view_select, true)
            holder.setGone(R.id.view_unselect, false)
        }
    }
}
