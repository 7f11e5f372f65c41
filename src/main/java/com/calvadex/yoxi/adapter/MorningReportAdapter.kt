/*
 * Fills morning-report rows with a game's animated icon, name, opening time, first category and
 * discount. A tap opens the game's detail page by id unless ClickUtil.isFastClick() returns true.
 * Each branch in convert sets visibility explicitly, so a recycled row does not keep the previous
 * item's state.
 */
package com.calvadex.yoxi.adapter

import android.widget.ImageView
import com.calvadex.yoxi.R
import com.calvadex.yoxi.ui.activity.game.GameDetailActivity
import com.base.bean.response.game.GameListBean
import com.base.library.ext.loadGif
import com.base.library.util.ClickUtil
import com.base.library.util.TimeUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 首页-早报列表适配器
 */
class MorningReportAdapter : BaseQuickAdapter<GameListBean, BaseViewHolder>(R.layout.item_morning_report) {

    init {
        setOnItemClickListener { _, _, position ->
            if (ClickUtil.isFastClick()) {
                return@setOnItemClickListener
            }
            val item = getItem(position)
            GameDetailActivity.startActivity(context, item.id)
        }
    }

    override fun convert(holder: BaseViewHolder, item: GameListBean) {
        holder.getView<ImageView>(R.id.iv_game_icon).loadGif(item.attIcons)
        // startServerTime is parsed with the full date-time pattern and reformatted to hours and
        // minutes only. A time part of 09:05:00 therefore shows as 09:05 inside the sale-time
        // string.
        holder.setText(R.id.tv_game_name, item.gameName)
            .setText(
                R.id.tv_open_time, context.getString(
                    R.string.new_reserve_on_sale_time,
                    TimeUtil.getStringTime(
                        TimeUtil.getLongTime(item.startServerTime, "yyyy-MM-dd HH:mm:ss"),
                        "HH:mm"
                    )
                )
            )
        val gameQueryList = item.gameCategoryShow
        // Only the first entry of gameCategoryShow is shown, and a null or empty list hides the
        // label.
        if (gameQueryList.isNullOrEmpty()) {
            holder.setGone(R.id.tv_game_category, true)
        } else {
            holder.setGone(R.id.tv_game_category, false)
                .setText(R.id.tv_game_category, gameQueryList?.get(0))
        }
        // An empty result from getShowDiscount hides the discount group. Any other value is shown
        // with the short discount suffix appended.
        val discount = item.getShowDiscount()
        if (discount.isEmpty()) {
            holder.setGone(R.id.group_discount, true)
        } else {
            holder.setGone(R.id.group_discount, false)
                .setText(R.id.tv_discount, discount + context.getString(R.string.common_discount_mini))
        }
    }
}
