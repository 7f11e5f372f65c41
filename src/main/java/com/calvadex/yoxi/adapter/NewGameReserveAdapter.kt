/*
 * Lists upcoming games with a reserve button and opens the game detail screen from a row tap or
 * the button. convert shows either a reserved tag or the reserve button, plus the first category.
 * It also shows either a formatted launch time or, when there is none, the first game label.
 * getShowTime builds that launch text from newGameComingTime according to startServerStatus. Both
 * click paths are throttled by ClickUtil, and the button path first sends users who are not logged
 * in to LoginActivity.
 */
package com.calvadex.yoxi.adapter

import android.widget.ImageView
import com.calvadex.yoxi.R
import com.calvadex.yoxi.ui.activity.game.GameDetailActivity
import com.calvadex.yoxi.ui.activity.login.LoginActivity
import com.base.bean.response.game.GameListBean
import com.base.library.ext.loadGif
import com.base.library.util.ClickUtil
import com.base.library.util.TimeUtil
import com.base.library.util.UserUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class NewGameReserveAdapter : BaseQuickAdapter<GameListBean, BaseViewHolder>(R.layout.item_new_game_reserve) {
    init {
        // A row tap opens the detail page for that game's id.
        setOnItemClickListener { _, _, position ->
            if (ClickUtil.isFastClick()) {
                return@setOnItemClickListener
            }
            GameDetailActivity.startActivity(context, getItem(position).id)
        }
        addChildClickViewIds(R.id.tv_to_reserve)
        setOnItemChildClickListener { adapter, view, position ->
            if (ClickUtil.isFastClick()) {
                return@setOnItemChildClickListener
            }
            when (view.id) {
                R.id.tv_to_reserve -> {
                    // No reservation call is made here. A logged-in user is taken to the detail
                    // page, and a logged-out one goes to login instead.
                    if (UserUtil.isNotLogin()) {
                        LoginActivity.start(context)
                        return@setOnItemChildClickListener
                    }
                    GameDetailActivity.startActivity(context, getItem(position).id)
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: GameListBean) {
        holder.setText(R.id.tv_game_name, item.gameName)
        holder.getView<ImageView>(R.id.iv_game_icon).loadGif(item.attIcons)
        //预约
        if (item.isReserved) {
            // Reserved games show the tv_reserved tag instead of the button. Both branches set
            // both views because holders are recycled.
            holder.setGone(R.id.tv_to_reserve, true)
                .setGone(R.id.tv_reserved, false)
        } else {
            holder.setGone(R.id.tv_to_reserve, false)
                .setGone(R.id.tv_reserved, true)
        }

        //游戏类型
        item.gameCategoryShow.let {
            // Only the first category is shown, and a null or empty list hides the view.
            if (it.isNullOrEmpty()) {
                holder.setGone(R.id.tv_game_category, true)
            } else {
                holder.setGone(R.id.tv_game_category, false)
                    .setText(R.id.tv_game_category, it[0])
            }
        }
        //预约时间
        val showTime = item.getShowTime()
        // A non-empty launch time replaces the label. When the time is empty, the label falls back
        // to the first entry of gameLabels, or is hidden if there is none.
        if (showTime.isNotEmpty()) {
            holder.setGone(R.id.tv_game_label, true)
                .setGone(R.id.tv_on_sale_time, false)
                .setText(R.id.tv_on_sale_time, showTime)
        } else {
            holder.setGone(R.id.tv_game_label, false)
                .setGone(R.id.tv_on_sale_time, true)
            item.gameLabels.let {
                if (it.isNullOrEmpty()) {
                    holder.setGone(R.id.tv_game_label, true)
                } else {
                    holder.setGone(R.id.tv_game_label, false)
                        .setText(R.id.tv_game_label, it[0])
                }
            }
        }

    }

    /**
     * 开服状态2预约 3预计*服
     */
    private fun GameListBean.getShowTime(dateFormat: String = "yyyyMMddHHmmss"): String {
        // Returns empty when there is no time string or when the status is neither 2 nor 3, which
        // makes convert show the label instead.
        if (newGameComingTime.isNullOrEmpty()) {
            return ""
        }
        var time = ""
        when(startServerStatus){
            //开服状态2预约 3预计*服
            2->{
                // Status 2 passes the string through TimeUtil, reading it with dateFormat and
                // writing it with the pattern "yyyy-MM-dd HH:mm".
                time = "开服时间:${TimeUtil.getStringTime(TimeUtil.getLongTime(newGameComingTime?:"",dateFormat),"yyyy-MM-dd HH:mm")}"
            }

            3->{
                var timeDate = ""
                // Status 3 shows only the first four and next two characters. For example,
                // "123456..." gives "预估1234年56月开服", and a string shorter than six characters gives
                // "预估开服".
                if(!newGameComingTime.isNullOrEmpty() && newGameComingTime!!.length>=6){
                    timeDate ="${newGameComingTime?.substring(0,4)}年${newGameComingTime?.subSequence(4,6)}月"
                }
                time = "预估${timeDate}开服"
            }
            else ->{
                time = ""
            }
        }
        return time
    }

}
