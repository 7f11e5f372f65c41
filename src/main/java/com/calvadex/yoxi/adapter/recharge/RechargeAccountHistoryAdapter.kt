/*
 * Lists previously used recharge accounts, showing each entry's pwd, zone and role texts with a
 * selected or unselected marker driven by isCheck.
 */
package com.calvadex.yoxi.adapter.recharge

import com.calvadex.yoxi.R
import com.base.bean.response.recharge.RechargeAccountHistoryBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RechargeAccountHistoryAdapter :
    BaseQuickAdapter<RechargeAccountHistoryBean.RechargeComboAccountBean, BaseViewHolder>(R.layout.item_recharge_account_history) {

    override fun convert(
        holder: BaseViewHolder,
        item: RechargeAccountHistoryBean.RechargeComboAccountBean
    ) {
        holder.setText(R.id.tv_pwd, item.pwd)
            .setText(R.id.tv_zone, item.zone)
            .setText(R.id.tv_role, item.role)

        // Both markers are set on every bind, so a recycled row never keeps another item's
        // selection state.
        if (item.isCheck) {
            holder.setGone(R.id.view_select, false)
            holder.setGone(R.id.view_unselect, true)
        } else {
            holder.setGone(R.id.view_select, true)
            holder.setGone(R.id.view_unselect, false)
        }
    }
}
