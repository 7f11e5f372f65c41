/*
 * Parcelable holder of four nullable strings defaulting to null; only target can change after
 * construction.
 */
package com.base.bean.intent

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActivityJumpBean(
    val id: String? = null,
    val activityCode: String? = null,
    val taskCode: String? = null,
    var target: String? = null
) : Parcelable
