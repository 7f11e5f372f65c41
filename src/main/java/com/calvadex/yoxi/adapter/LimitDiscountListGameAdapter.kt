/*
 * Binds limited-time discount game rows and opens a game's detail page when a row is tapped. The
 * click listener set up in init logs a user action and then launches the detail screen with the
 * row's game id and package id. convert fills each recycled row and picks either the
 * first-discount fields or the continued-discount fields to show.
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
import com.base.library.util.UserActionUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 限时折扣列表适配器
 */
class LimitDiscountListGameAdapter :
    BaseQuickAdapter<LimitDiscountGameBean, BaseViewHolder>(R.layout.item_limit_discount_list) {

    init {
        setOnItemClickListener { _, _, position ->
            val item = getItem(position)
            // The action is uploaded before the detail screen starts, tagged with this row's game
            // id and name.
            UserActionUtil.uploadAction(
                UserActionEnum.MAIN_FIND_LIMIT_DISCOUNT_GAME,
                item.gameId,
                item.gameName
            )
            GameDetailActivity.startActivity(context, item.gameId, item.packageId)
        }
    }

    override fun convert(holder: BaseViewHolder, item: LimitDiscountGameBean) {
        holder.getView<ImageView>(R.id.iv_game_cover).loadImg(item.attIcons)
        holder.setText(R.id.tv_game_name, item.gameName)
            .setText(R.id.tv_title, item.title)

        when {
            // An empty firstDiscount selects the continued-discount pair instead. For example,
            // firstDiscount "" with continuedDiscount "5.5" and originContinuedDiscount "8" shows
            // 5.5 as the price and 8 plus the short discount suffix as the struck-out original.
            item.firstDiscount.isEmpty() -> {
                holder.setText(R.id.tv_real_discount, item.continuedDiscount)
                    .setText(
                        R.id.tv_fake_discount,
                        item.originContinuedDiscount + context.getString(R.string.common_discount_mini)
                    )
                // Visibility is set on every bind because rows are recycled. An empty discount
                // hides the whole group, and an empty original hides only the struck-out text,
                // which would otherwise show just the suffix.
                holder.setGone(R.id.group_discount, item.continuedDiscount.isEmpty())
                holder.setGone(R.id.tv_fake_discount, item.originContinuedDiscount.isEmpty())
            }
            else -> {
                holder.setText(R.id.tv_real_discount, item.firstDiscount)
                    .setText(
                        R.id.tv_fake_discount,
                        item.originFirstDiscount + context.getString(R.string.common_discount_mini)
                    )
                holder.setGone(R.id.group_discount, item.firstDiscount.isEmpty())
                holder.setGone(R.id.tv_fake_discount, item.originFirstDiscount.isEmpty())
            }
        }

        // OR-ing the strike-through flag keeps the paint's other flags, so repeating it on a
        // recycled view changes nothing.
        holder.getView<TextView>(R.id.tv_fake_discount).paint.apply {
            flags = flags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }
}
