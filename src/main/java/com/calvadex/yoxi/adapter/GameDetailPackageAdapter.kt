/*
 * Binds one recharge package per row of a game's detail screen. Each row shows a cover image, the
 * platform and game names, remarks, two discount widgets, a recharge or contact-service label, and
 * the discount container's visibility. Each call to convert writes all of these views from the
 * item, so a recycled row keeps nothing from the package it showed before. The discount widgets
 * are filled first, and their visibility is decided at the end of convert.
 */
package com.calvadex.yoxi.adapter

import android.widget.ImageView
import com.calvadex.yoxi.R
import com.calvadex.yoxi.widget.game.LayoutGameDiscount
import com.base.bean.response.game.GameDetailBean
import com.base.library.ext.loadImg
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 游戏详情充值Adapter
 */

class GameDetailPackageAdapter :
    BaseQuickAdapter<GameDetailBean.GamePackage, BaseViewHolder>(R.layout.item_i_want_recharge) {

    override fun convert(holder: BaseViewHolder, item: GameDetailBean.GamePackage) {
        holder.getView<ImageView>(R.id.iv_game_cover).loadImg(item.attImage, R.drawable.ic_platform_default)

        holder.setText(R.id.tv_platform_name, item.platformName)
            .setText(R.id.tv_game_name, item.gameName)
            .setText(R.id.tv_show_remarks, item.showRemarksText)

        holder.getView<LayoutGameDiscount>(R.id.ll_first_discount)
            .setDiscountData(item.validFirstDiscount, item.originShowFirstDiscount)
        holder.getView<LayoutGameDiscount>(R.id.ll_continue_discount)
            .setDiscountData(item.validContinuedDiscount, item.originShowContinuedDiscount)
        // rechargeable chooses which of the two labels is visible. setVisible hides a view with
        // INVISIBLE, so both labels keep their layout space.
        if (item.rechargeable) {
            holder.setVisible(R.id.tv_recharge, true)
            holder.setVisible(R.id.tv_call_service, false)
            // 17: 手动充值
            if (item.rechargeOperationType == 17) {
                holder.setText(R.id.tv_recharge, context.getString(R.string.recharge_hand))
            } else {
                holder.setText(R.id.tv_recharge, context.getString(R.string.recharge_auto))
            }
        } else {
            holder.setVisible(R.id.tv_recharge, false)
            holder.setVisible(R.id.tv_call_service, true)
            holder.setText(R.id.tv_recharge, context.getString(R.string.call_service))

        }
        // The container is gone only when both discount strings are empty. Otherwise each inner
        // widget is hidden on its own: first "" and continued "8.5" leaves only the continued
        // widget showing.
        if(item.validFirstDiscount.isEmpty() && item.validContinuedDiscount.isEmpty()){
            holder.setGone(R.id.ll_discount, true)
        }else{
            holder.setGone(R.id.ll_discount, false)
            holder.setGone(R.id.ll_first_discount, item.validFirstDiscount.isEmpty())
            holder.setGone(R.id.ll_continue_discount, item.validContinuedDiscount.isEmpty())
        }
    }
}
