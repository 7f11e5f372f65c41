/*
 * Converts between epoch milliseconds and date strings, using the patterns declared here and the
 * device's default locale.
 */
package com.base.library.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtil {

    const val TIME_MINUTE = "yyyy-MM-dd HH:mm"
    const val TIME = "yyyy-MM-dd HH:mm:ss"
    const val DATE = "yyyy-MM-dd"

    fun getCurrentStringTime(format: String = TIME): String {
        return getStringTime(System.currentTimeMillis(), format)
    }

    fun getStringTime(timeInMillis: Long, format: String = TIME): String {
        // A formatter is created per call, so no SimpleDateFormat instance, which is not
        // thread-safe, is shared between threads.
        return SimpleDateFormat(format, Locale.getDefault()).format(Date(timeInMillis))
    }

    fun getLongTime(time: String, format: String = TIME): Long {
        return try {
            val date = SimpleDateFormat(format, Locale.getDefault()).parse(time)
            // A string that does not match the pattern makes parse throw, so the caller gets 0
            // just as for a null result.
            date?.time ?: 0L
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
    }

}
