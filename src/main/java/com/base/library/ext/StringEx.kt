/*
 * String and toast helpers: toasts shown through ToastUtils always sit at the bottom with a
 * vertical offset of 100, plus HTML parsing, coupon date formatting, a phone-number check and a
 * null-tolerant BigDecimal parse.
 */
package com.base.library.ext

import android.os.Build
import android.text.Html
import android.view.Gravity
import com.base.library.util.TimeUtil
import com.hjq.toast.ToastUtils
import java.math.BigDecimal

fun showToast(msg: String?) {
   ToastUtils.setGravity(Gravity.BOTTOM, 0, 100)
   ToastUtils.show(msg)
}

@JvmName("showToastOf")
fun String?.showToast() = showToast(this)

fun cancelToast(){
   ToastUtils.cancel()
}

fun String.toHtml(): CharSequence {
   return when {
      // FROM_HTML_MODE_LEGACY on API 24+ keeps the behaviour of the single-argument call used
      // below that level.
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {

         Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
      }
      else -> {

         Html.fromHtml(this)
      }
   }
}


fun String.getCouponShowTime(): String {
   return TimeUtil.getStringTime(
      TimeUtil.getLongTime(this),
      "yyyy.MM.dd"
   )
}



fun String.isPhone() = run {
   // Checks only that there are 11 characters and the first is 1; the rest are not inspected.
   length == 11 && startsWith("1")
}


fun String?.bigDecimal(default: String = "0"): BigDecimal {
   // Null or empty input parses the default instead; other non-numeric text makes the BigDecimal
   // constructor throw NumberFormatException.
   return if (isNullOrEmpty()) BigDecimal(default) else BigDecimal(this)
}
