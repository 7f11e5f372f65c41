/*
 * Shows a list of report reasons and keeps a single selection. A row tap stores its position and
 * rebinds every row, so convert can mark that row and unmark the rest. getPosition and getContent
 * expose the choice.
 */
package com.calvadex.yoxi.adapter

import androidx.core.content.ContextCompat
import com.calvadex.yoxi.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PostReportAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_post_report) {

    /**
     * Stays -1 until the first tap, so getContent needs a tap before it is called.
     */
    private var selPosition = -1

    init {
        setOnItemClickListener { adapter, view, position ->
            selPosition = position
            // All rows are rebound because the previously selected row must be redrawn as well as
            // the new one.
            notifyItemRangeChanged(0, itemCount)
        }
    }

    override fun convert(holder: BaseViewHolder, item: String) {

        holder.setText(R.id.tv_content, item)
        if (holder.adapterPosition == selPosition) {
            holder.setGone(R.id.view_select, false)
            holder.setGone(R.id.view_unselect, true)
            holder.setGone(R.id.iv_select, false)
            holder.setTextColor(R.id.tv_content, ContextCompat.getColor(context, R.color.white))
        } else {
            holder.setGone(R.id.view_select, true)
            holder.setGone(R.id.view_unselect, false)
            holder.setGone(R.id.iv_select, true)
            holder.setTextColor(R.id.tv_content, ContextCompat.getColor(context, R.color.text_color_light))
        }

    }

    fun getPosition() = selPosition

    fun getContent() = getItem(selPosition)
}
