package com.base.library.widget.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 描述：线性列表间距
 *
 * Spacing of a linear list, vertical or horizontal as its LinearLayoutManager: [spacing] between
 * neighbouring items; with [includeEdge] also before the first item, after the last one and on
 * both sides of every item.
 */
class RecycleViewDecoration(
    private val spacing: Int,
    private val includeEdge: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val first = position == 0
        val last = position == state.itemCount - 1
        // Every item but the first gets the gap on its leading side
        val leading = if (!first || includeEdge) spacing else 0
        val trailing = if (last && includeEdge) spacing else 0
        val side = if (includeEdge) spacing else 0
        val horizontal = (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        if (horizontal) {
            outRect.set(leading, side, trailing, side)
        } else {
            outRect.set(side, leading, side, trailing)
        }
    }
}
