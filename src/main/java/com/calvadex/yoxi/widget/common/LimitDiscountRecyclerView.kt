/*
 * Auto-advances a grid list one row every three seconds and ignores touch. start posts the shared
 * AutoPollTask, which scrolls and then reposts itself, so polling continues until stop removes it.
 */
package com.calvadex.yoxi.widget.common

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvadex.yoxi.R
import java.lang.ref.WeakReference

/**
 * 限时折扣自动滚动列表，不响应触摸事件
 */
class LimitDiscountRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.recyclerViewStyle
) : RecyclerView(context, attrs, defStyleAttr) {

    private val mAutoTask = AutoPollTask(this)

    fun start() {
        postDelayed(mAutoTask, delayTime)
    }

    fun stop() {
        removeCallbacks(mAutoTask)
    }

    /**
     * Holds the view weakly; when it is gone, or the layout manager is not a GridLayoutManager,
     * run returns without reposting and polling ends.
     */
    class AutoPollTask(reference: LimitDiscountRecyclerView):Runnable{
        private val mReference : WeakReference<LimitDiscountRecyclerView> = WeakReference(reference)
        private var mCurrentPosition = 0

        override fun run() {
            mReference.get()?.apply view@{
                val manager = layoutManager as? GridLayoutManager
                manager?.apply {
                    val count = itemCount
                    // Counts in rows: with spanCount 2 and 6 items the targets are 2, then 4, then
                    // 6 is out of range and wraps to 0.
                    var nextPosition = ++mCurrentPosition * spanCount
                    if (nextPosition >= count){
                        nextPosition = 0
                        mCurrentPosition = 0
                    }
                    // Forward steps animate; the wrap back to 0 jumps without animation.
                    if (mCurrentPosition > 0){
                        smoothScrollToPosition(nextPosition)
                    }else{
                        this@view.scrollToPosition(nextPosition)
                    }
                    postDelayed(mAutoTask, delayTime)
                }
            }
        }
    }

    companion object {
        const val delayTime = 3000L
    }

    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        return false
    }

    override fun onTouchEvent(e: MotionEvent?): Boolean {
        return false
    }
}
