/*
 * Places a drawable above a TextView's text, printing the stack trace rather than propagating any
 * failure such as a missing resource.
 */
package com.base.library.ext

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.annotation.DrawableRes

// 设置文本上方图片
@SuppressLint("UseCompatLoadingForDrawables")
fun TextView.setDrawableTop(@DrawableRes resId: Int) {
   val resources = context.resources
   try {
      val drawableTop = resources.getDrawable(resId, null)
      // setCompoundDrawables draws with the drawable's own bounds, so they are set here to its
      // minimum size.
      drawableTop.setBounds(0, 0, drawableTop.minimumWidth, drawableTop.minimumHeight) // 设置图片位置和大小
      this.setCompoundDrawables(null, drawableTop, null, null)
   } catch (exception: java.lang.Exception) {
      exception.printStackTrace()
   }
}
