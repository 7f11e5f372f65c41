/*
 * Number helpers: dp-to-pixel conversion using system display metrics, capped or abbreviated count
 * strings, ceiling rounding of BigDecimals and single-digit Chinese numerals.
 */
package com.base.library.ext

import android.content.res.Resources
import android.util.TypedValue
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 像素转换
 */

fun Float.dp2px() = TypedValue.applyDimension(
   TypedValue.COMPLEX_UNIT_DIP,
   this,
   Resources.getSystem().displayMetrics
)

/**
 * toInt truncates, so 1.5 dp at density 1.0 gives 1 px.
 */
fun Int.dp2px() = TypedValue.applyDimension(
   TypedValue.COMPLEX_UNIT_DIP,
   this.toFloat(),
   Resources.getSystem().displayMetrics
).toInt()



@JvmName("dp2pxOf")
fun dp2px(value: Int) = value.dp2px()

@JvmName("dp2pxOf")
fun dp2px(value: Float) = value.dp2px()

fun Int.get99Plus() = if (this > 99) "99+" else "$this"

/**
 * Integer division truncates and the checks are strict: 25000 gives 2w+, 2500000 gives 2m+, and
 * exactly 10000 stays "10000".
 */
fun Int.getSumCount() = when {
   this > 1000000 -> {
      "${this / 1000000}m+"
   }
   this > 10000 -> {
      "${this / 10000}w+"
   }
   else -> {
      "$this"
   }
}

fun BigDecimal.ceiling(scale: Int = 2): BigDecimal = setScale(scale, RoundingMode.CEILING)


/**
 * Any value outside 1 to 9, including 0, 10 and negatives, maps to 零.
 */
fun Int.getChineseNumber() = when (this) {
   1 -> "一"
   2 -> "二"
   3 -> "三"
   4 -> "四"
   5 -> "五"
   6 -> "六"
   7 -> "七"
   8 -> "八"
   9 -> "九"
   else -> "零"
}
