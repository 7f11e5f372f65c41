/*
 * Lists game categories and styles the selected one larger, bold and darker than the rest.
 * Selection is read from each bean's isSelect flag, so the caller changes the flags and refreshes
 * the list to move the highlight.
 */
package com.calvadex.yoxi.adapter

import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.calvadex.yoxi.R
import com.base.bean.response.game.GameCategoryBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 游戏分类adapter
 */
class GameCategoryAdapter : BaseQuickAdapter<GameCategoryBean, BaseViewHolder>(R.layout.item_game_category) {
    override fun convert(holder: BaseViewHolder, item: GameCategoryBean) {
        holder.setText(R.id.tv_category_name, item.name)

        // Both branches set the size, colour and typeface together, because a recycled view keeps
        // whichever style it was last given.
        if(item.isSelect){
            holder.getView<TextView>(R.id.tv_category_name).apply {
                this.textSize = 15f
                this.setTextColor(ContextCompat.getColor(context,R.color.text_color_default))
                this.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }
        }else{
            holder.getView<TextView>(R.id.tv_category_name).apply {
                this.textSize = 13f
                this.setTextColor(ContextCompat.getColor(context,R.color.text_color_light))
                this.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }
    }
}
