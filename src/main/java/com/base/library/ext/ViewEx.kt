/*
 * View helpers: one click listener attached to many views, and a ViewPager2 page change driven by
 * a ValueAnimator that feeds fake drags over a chosen duration and interpolator.
 */
package com.base.library.ext

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.viewpager2.widget.ViewPager2

fun View.OnClickListener.addViewListener(list: List<View>) {
   list.forEach {
      it.setOnClickListener(this)
   }
}

@JvmName("addViewListenerTo")
fun addViewListener(listener: View.OnClickListener, list: List<View>) = listener.addViewListener(list)

fun ViewPager2.setNextItemWithDuration(item: Int, duration: Long, interpolator: TimeInterpolator = AccelerateDecelerateInterpolator()) {
   val pxToDrag: Int = if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) width else height
   var previousValue = 0
   // Distance is page size times the page difference: going from page 1 to 3 on a 1080 px wide
   // pager animates from 0 to 2160.
   val animator = ValueAnimator.ofInt(0, pxToDrag * (item - currentItem))
   animator.addUpdateListener { valueAnimator ->
      val currentValue = valueAnimator.animatedValue as Int
      // Only the change since the previous frame is dragged, negated because dragging toward
      // negative offsets moves to later pages.
      val currentPxToDrag = (currentValue - previousValue).toFloat()
      fakeDragBy(-currentPxToDrag)
      previousValue = currentValue
   }
   animator.addListener(object : Animator.AnimatorListener {
      override fun onAnimationStart(animation: Animator) {
         // The fake drag opens when the animation starts; Animator also calls onAnimationEnd after
         // a cancel, so endFakeDrag still runs.
         beginFakeDrag()
      }
      override fun onAnimationEnd(animation: Animator) {
         endFakeDrag()
      }
      override fun onAnimationCancel(animation: Animator) {}
      override fun onAnimationRepeat(animation: Animator) {}
   })
   animator.interpolator = interpolator
   animator.duration = duration
   animator.start()
}
