/*
 * Shows limited-time discount games with a blurred cover, a plain icon, a name, a title and a pair
 * of discount labels. On tap it records a user action and then opens the game's detail screen.
 * convert prefers the first-purchase discount and falls back to the continued discount when
 * firstDiscount is empty. The original value gets the discount suffix and is drawn struck through.
 */
package com.calvadex.yoxi.adapter

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import com.calvadex.yoxi.R
import com.calvadex.yoxi.ui.activity.game.GameDetailActivity
import com.base.bean.enumb.UserActionEnum
import com.base.bean.response.main.LimitDiscountGameBean
import com.base.library.ext.loadImg
import com.base.library.ext.loadImgWithBlur
import com.base.library.util.UserActionUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 限时特惠game适配器
 */
class LimitDiscountGameAdapter :
    BaseQuickAdapter<LimitDiscountGameBean, BaseViewHolder>(R.layout.item_limit_discount) {

    init {
        setOnItemClickListener { _, _, position ->
            val data = getItem(position)
            UserActionUtil.uploadAction(
                UserActionEnum.MAIN_FIND_LIMIT_DISCOUNT_GAME,
                data.gameId, data.gameName
            )
            GameDetailActivity.startActivity(context, data.gameId, data.packageId, null, null, false)
        }
    }

    override fun convert(holder: BaseViewHolder, item: LimitDiscountGameBean) {
        // The same attIcons image feeds both the blurred cover, with 2.0f passed to
        // loadImgWithBlur, and the sharp icon.
        holder.getView<ImageView>(R.id.iv_game_cover).loadImgWithBlur(item.attIcons, 2.0f)
        holder.getView<ImageView>(R.id.iv_game_icon_2).loadImg(item.attIcons)
        holder.setText(R.id.tv_game_name, item.gameName)
            .setText(R.id.tv_title, item.title)
        // Example: firstDiscount "", continuedDiscount "6" and originContinuedDiscount "9" give a
        // real label of "6" and a fake label of "9" plus the suffix. Each label is gone when its
        // own raw string is empty, and that check ignores the suffix, so a bare suffix never
        // shows.
        if (item.firstDiscount.isEmpty()) {
            holder.setText(R.id.tv_real_discount, item.continuedDiscount)
                .setText(
                    R.id.tv_fake_discount,
                    item.originContinuedDiscount + context.getString(R.string.common_discount_mini)
                )
            holder.setGone(R.id.tv_real_discount, item.continuedDiscount.isEmpty())
            holder.setGone(R.id.tv_fake_discount, item.originContinuedDiscount.isEmpty())
        } else {
            holder.setText(R.id.tv_real_discount, item.firstDiscount)
                .setText(
                    R.id.tv_fake_discount,
                    item.originFirstDiscount + context.getString(R.string.common_discount_mini)
                )
            holder.setGone(R.id.tv_real_discount, item.firstDiscount.isEmpty())
            holder.setGone(R.id.tv_fake_discount, item.originFirstDiscount.isEmpty())
        }
        // The strike-through flag is ORed in on every bind, whichever branch ran.
        holder.getView<TextView>(R.id.tv_fake_discount).paint.apply {
            flags = flags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }
}
