/*
 * Binds one game package per row: the cover with a fallback drawable, the game and platform names,
 * remarks, and the first and continued discount layouts. The downloadable flag decides whether the
 * download button or the contact-service button shows. The discount block collapses when neither
 * discount list has entries.
 */
package com.calvadex.yoxi.adapter

import android.widget.ImageView
import com.calvadex.yoxi.R
import com.calvadex.yoxi.widget.game.LayoutGameDiscount
import com.base.bean.response.game.GameDetailBean
import com.base.library.ext.loadImg
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DownloadGameAdapter(mData: MutableList<GameDetailBean.GamePackage>) :
    BaseQuickAdapter<GameDetailBean.GamePackage, BaseViewHolder>(
        R.layout.item_i_want_recharge,
        mData
    ) {
    override fun convert(holder: BaseViewHolder, item: GameDetailBean.GamePackage) {
        // ic_platform_default is passed as the fallback image for the cover.
        holder.getView<ImageView>(R.id.iv_game_cover).loadImg(item.attImage, R.drawable.ic_platform_default)
        holder.setText(R.id.tv_game_name, item.gameName)
            .setText(R.id.tv_platform_name, item.platformName)
            .setText(R.id.tv_show_remarks, item.showRemarksText)
        //显示折扣
        holder.getView<LayoutGameDiscount>(R.id.ll_first_discount)
            .setDiscountData(item.validFirstDiscount)
        holder.getView<LayoutGameDiscount>(R.id.ll_continue_discount)
            .setDiscountData(item.validContinuedDiscount)

        //区分下载或联系客服
        if (item.downloadable) {
            // setVisible(false) leaves the hidden button invisible but still taking its space, so
            // the two buttons can share one slot without shifting the layout.
            holder.setVisible(R.id.tv_recharge, true)
            holder.setVisible(R.id.tv_call_service, false)
            holder.setText(R.id.tv_recharge, context.getString(R.string.game_detail_download_download_now))
        } else {
            holder.setVisible(R.id.tv_recharge, false)
            holder.setVisible(R.id.tv_call_service, true)
            holder.setText(R.id.tv_recharge, context.getString(R.string.call_service))
        }

        //折扣部分
        if (item.validFirstDiscount.isEmpty() && item.validContinuedDiscount.isEmpty()) {
            holder.setGone(R.id.ll_discount, true)
        } else {
            holder.setGone(R.id.ll_discount, false)
            holder.setGone(R.id.ll_first_discount, item.validFirstDiscount.isEmpty())
            holder.setGone(R.id.ll_continue_discount, item.validContinuedDiscount.isEmpty())
        }

    }

}
