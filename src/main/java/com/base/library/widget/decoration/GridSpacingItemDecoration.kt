package com.base.library.widget.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 描述：网格列表间距
 *
 * Spacing of a grid of [spanCount] columns (items of one span each): [spacing] between columns and
 * between rows; with [includeEdge] also before the first and after the last column and row. Every
 * column gets the same width.
 */
class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        val firstRow = position < spanCount
        if (includeEdge) {
            // spanCount + 1 gaps shared by spanCount columns
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            outRect.top = if (firstRow) spacing else 0
            outRect.bottom = spacing
        } else {
            // spanCount - 1 gaps shared by spanCount columns
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            outRect.top = if (firstRow) 0 else spacing
        }
    }
}
