/*
 * Binds one ranked game per row and opens the game's detail page on tap. The constructor's
 * mTypeText decides whether each row shows the typeSum figure with that text as its caption; an
 * empty text hides both views. The rank number comes from the row's adapter position, and only the
 * first three positions keep a visible badge. Each visibility is set in both branches, so a
 * recycled row never keeps the state of the item it showed before.
 */
package com.calvadex.yoxi.adapter

import android.widget.ImageView
import com.calvadex.yoxi.R
import com.calvadex.yoxi.ui.activity.game.GameDetailActivity
import com.base.bean.enumb.UserActionEnum
import com.base.bean.response.game.GameListBean
import com.base.library.ext.getSumCount
import com.base.library.ext.loadGif
import com.base.library.util.ClickUtil
import com.base.library.util.UserActionUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RankListAdapter(private val mTypeText:String,private val mTypeIcon:String) :BaseQuickAdapter<GameListBean,BaseViewHolder>(R.layout.item_rank_detail_list){
    init {
        // When ClickUtil.isFastClick() returns true the tap is dropped, so nothing is uploaded or
        // opened for it.
        setOnItemClickListener { _, view, position ->
            if (ClickUtil.isFastClick()){
                return@setOnItemClickListener
            }
            getItem(position).run {
                // The tap is uploaded through UserActionUtil under MAIN_RANKING_TYPE_GAME before
                // the detail page starts.
                UserActionUtil.uploadAction(UserActionEnum.MAIN_RANKING_TYPE_GAME,id, gameName)
                // The tapped row's cover image view is handed over together with the game id.
                GameDetailActivity.startActivity(mContext = context,gameId = id,itemView = view.findViewById(R.id.iv_game_cover))
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: GameListBean) {
        item.run {
            val discount = getShowDiscount()
            holder.setText(R.id.tv_game_name,gameName)
            holder.getView<ImageView>(R.id.iv_game_icon).loadGif(attIcons)
            if (gameCategoryShow.isNullOrEmpty()){
                holder.setGone(R.id.tv_game_category,true)
            }else{
                // Only the first category is shown, and likewise only the first label below.
                holder.setGone(R.id.tv_game_category,false).setText(R.id.tv_game_category,gameCategoryShow?.get(0))
            }
            if (gameLabels.isNullOrEmpty()){
                holder.setGone(R.id.tv_game_label,true)
            }else{
                holder.setGone(R.id.tv_game_label,false).setText(R.id.tv_game_label,gameLabels?.get(0))
            }
            if (discount.isEmpty()) {
                holder.setVisible(R.id.group_discount, false)
            } else {
                holder.setVisible(
                    R.id.group_discount,
                    true
                ).setText(R.id.tv_discount, discount)
            }
            // This choice is fixed for the adapter, since mTypeText is set once at construction.
            if (mTypeText.isNotEmpty()){
                holder.setGone(R.id.tv_rank_sum,false)
                holder.setGone(R.id.tv_rank_sum_content,false)
                holder.setText(R.id.tv_rank_sum,typeSum.getSumCount())
                holder.setText(R.id.tv_rank_sum_content,mTypeText)
            }else{
                holder.setGone(R.id.tv_rank_sum,true)
                holder.setGone(R.id.tv_rank_sum_content,true)
            }
            // Ranks are 1-based: position 0 shows "1" on the ic_main_rank_1 background, while
            // position 3 and later hide the view.
            holder.setText(R.id.tv_rank_no,(holder.adapterPosition + 1).toString())
            when(holder.adapterPosition){
                0 -> {
                    holder.setGone(R.id.tv_rank_no,false)
                    holder.setBackgroundResource(R.id.tv_rank_no,R.drawable.ic_main_rank_1)
                }
                1 -> {
                    holder.setGone(R.id.tv_rank_no,false)
                    holder.setBackgroundResource(R.id.tv_rank_no,R.drawable.ic_main_rank_2)
                }
                2 -> {
                    holder.setGone(R.id.tv_rank_no,false)
                    holder.setBackgroundResource(R.id.tv_rank_no,R.drawable.ic_main_rank_3)
                }
                else -> {
                    holder.setGone(R.id.tv_rank_no,true)
                }
            }
        }
    }

}
