/*
 * Shows category names and highlights the row whose position equals currentIndex with the default
 * colour and 16sp text, while every other row uses the lighter colour and 13sp.
 */
package com.calvadex.yoxi.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.calvadex.yoxi.R
import com.base.bean.response.game.GameCategoryBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BigFactoryAdapter :
    BaseQuickAdapter<GameCategoryBean, BaseViewHolder>(R.layout.item_big_factory_category) {

    /**
     * Changing this does not rebind anything by itself; the old and new rows must be notified so
     * that convert runs again.
     */
    var currentIndex = 0

    override fun convert(holder: BaseViewHolder, item: GameCategoryBean) {
        holder.getView<TextView>(R.id.tv_category_name).run {
            text = item.name
            // Compares the holder's current adapter position, so the highlight follows position
            // rather than the bound item.
            if (holder.bindingAdapterPosition == currentIndex) {
                setTextColor(ContextCompat.getColor(this@BigFactoryAdapter.context, R.color.text_color_default))
                textSize = 16f
            } else {
                setTextColor(ContextCompat.getColor(this@BigFactoryAdapter.context, R.color.text_color_more_light))
                textSize = 13f
            }
        }
    }
}
