/*
 * Lists game packages by platform with icon, name and discount, and lets the user check exactly
 * one by tapping. The checked flag lives on each GamePackage, so convert and getCheckedItem both
 * read it from the data.
 */
package com.calvadex.yoxi.adapter

import android.widget.ImageView
import com.calvadex.yoxi.R
import com.calvadex.yoxi.widget.game.LayoutGameDiscount
import com.base.bean.response.game.GameDetailBean.GamePackage
import com.base.library.ext.loadImg
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class QuickRechargePlatformListAdapter : BaseQuickAdapter<GamePackage, BaseViewHolder>(R.layout.item_quick_recharge_platform_list) {

    init {
        setOnItemClickListener { adapter, view, position ->
            for (packageIndex in 0 until data.size) {
                if (packageIndex.toInt() == position) {
                    data[position].isCheck = true
                } else {
                    data[packageIndex].isCheck = false
                }
            }
            notifyItemRangeChanged(0, itemCount)
        }
    }

    fun getCheckedItem(): GamePackage? {
        // Returns the first checked package, or null when nothing has been tapped and no package
        // arrived already checked.
        return this.data.find { it.isCheck }
    }

    override fun convert(holder: BaseViewHolder, item: GamePackage) {
        holder.getView<ImageView>(R.id.iv_platform_icon).loadImg(item.attImage, R.drawable.ic_platform_default)
        holder.setText(R.id.tv_platform_name, item.platformName)
        holder.getView<LayoutGameDiscount>(R.id.layout_platform_discount).setDiscountData(item.validContinuedDiscount)
        if (item.isCheck) {
            holder.setGone(R.id.iv_is_check, false)
        } else {
            holder.setGone(R.id.iv_is_check, true)
        }
        // The divider is hidden on the first row only.
        holder.setGone(R.id.view_line, holder.adapterPosition == 0)
    }
}
