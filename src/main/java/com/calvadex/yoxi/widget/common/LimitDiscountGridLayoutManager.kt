package com.calvadex.yoxi.widget.common

import android.content.Context
import android.graphics.Rect
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 限时折扣列表的网格布局，只显示一行
 *
 * A vertical list measures to one row: its height ends where the second row's items begin, so
 * LimitDiscountRecyclerView's auto-scroll brings one row (with the spacing above it) into view at a
 * time.
 */
class LimitDiscountGridLayoutManager(
    context: Context,
    spanCount: Int,
    orientation: Int
) : GridLayoutManager(context, spanCount, orientation, false) {

    override fun setMeasuredDimension(childrenBounds: Rect, wSpec: Int, hSpec: Int) {
        if (orientation == RecyclerView.VERTICAL) {
            for (i in 0 until childCount) {
                val child = getChildAt(i) ?: continue
                if (getPosition(child) == spanCount) {
                    childrenBounds.bottom = child.top
                    break
                }
            }
        }
        super.setMeasuredDimension(childrenBounds, wSpec, hSpec)
    }
}
