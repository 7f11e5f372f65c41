/*
 * Lists games for quick recharge, binding each row's gameName and loading its attIcons image into
 * the icon view; this adapter attaches no click handling to the rows.
 */
package com.calvadex.yoxi.adapter.recharge

import android.widget.ImageView
import com.calvadex.yoxi.R
import com.base.bean.response.recharge.QuickRechargeGameListBean
import com.base.library.ext.loadImg
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 快速充值选择游戏
 */
class QuickRechargeSelectGameAdapter :
    BaseQuickAdapter<QuickRechargeGameListBean, BaseViewHolder>(R.layout.item_quick_recharge_select_game) {

    override fun convert(holder: BaseViewHolder, item: QuickRechargeGameListBean) {
        holder.setText(R.id.tv_game_name, item.gameName)
        holder.getView<ImageView>(R.id.iv_game_icon).loadImg(item.attIcons)
    }
}
