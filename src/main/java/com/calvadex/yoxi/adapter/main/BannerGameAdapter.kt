/*
 * Banner rows that can also show a game card built from appGameVO. Taps follow the same path as
 * BannerAdapter: a fast-click check, a MAIN_FIND_BANNER upload with id and name, then jumpByType.
 */
package com.calvadex.yoxi.adapter.main

import android.widget.ImageView
import com.calvadex.yoxi.R
import com.calvadex.yoxi.util.jumpByType
import com.base.bean.enumb.UserActionEnum
import com.base.bean.response.main.MainTopBean
import com.base.library.ext.loadImg
import com.base.library.util.ClickUtil
import com.base.library.util.UserActionUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BannerGameAdapter : BaseQuickAdapter<MainTopBean.BannerBean, BaseViewHolder>(R.layout.item_banner_game) {

    init {
        this.setOnItemClickListener { adapter, view, position ->
            if (ClickUtil.isFastClick()) return@setOnItemClickListener
            val item = getItem(position)
            UserActionUtil.uploadAction(UserActionEnum.MAIN_FIND_BANNER, item.id, item.name)
            context.jumpByType(item.type, item.contentId, item.name, item.link)
        }
    }

    override fun convert(holder: BaseViewHolder, item: MainTopBean.BannerBean) {
        // Without appGameVO the whole game card is hidden. The else branch must show it again,
        // because a recycled row may have been hidden by an earlier item.
        if (item.appGameVO == null) {
            holder.setGone(R.id.cl_game, true)
        } else {
            holder.setGone(R.id.cl_game, false)
            // Keeps at most the first two labels; for example, [RPG, Action, Online] becomes "RPG
            // | Action". A null label list yields null text.
            val labelString = item.appGameVO?.gameLabels?.filterIndexed { index, _ -> index < 2 }?.joinToString(" | ")
            holder.getView<ImageView>(R.id.iv_game_icon).loadImg(item.appGameVO?.attIcons)
            holder.setText(R.id.tv_game_name, item.appGameVO?.gameName)
                .setText(R.id.tv_game_label, labelString)
            // The discount group shows only when minDiscount is neither null nor empty. Both
            // branches set visibility, so recycled rows never keep a previous item's state.
            if (item.appGameVO?.discount?.minDiscount.isNullOrEmpty()) {
                holder.setGone(R.id.group_discount, true)
            } else {
                holder.setGone(R.id.group_discount, false)
                holder.setText(R.id.tv_game_discount, item.appGameVO?.discount?.minDiscount)
            }
        }
    }
}
