package com.base.library.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * 描述：ViewPager2 容器，解决与父布局的滑动冲突
 *
 * Holds one horizontally scrolling child (a ViewPager2 or a horizontal RecyclerView) inside a
 * scrolling parent: a horizontal drag that the child can still follow is kept from the parent;
 * other drags, and horizontal ones past the child's ends, are left to the parent.
 */
class ViewPager2Container @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - downX
                val dy = ev.y - downY
                if (abs(dx) > touchSlop || abs(dy) > touchSlop) {
                    val horizontal = abs(dx) > abs(dy)
                    // Finger moving left scrolls the child towards its end
                    val keep = horizontal && canChildScroll(if (dx < 0) 1 else -1)
                    parent?.requestDisallowInterceptTouchEvent(keep)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    private fun canChildScroll(direction: Int): Boolean {
        val child = getChildAt(0) ?: return false
        // A ViewPager2 scrolls through the RecyclerView it holds as its first child
        val scrolling = if (child is ViewPager2) child.getChildAt(0) else child
        return scrolling?.canScrollHorizontally(direction) == true
    }
}
