package com.base.bean.response.main

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 限时折扣活动
 */
@Parcelize
data class LimitDiscountActivityBean(
    var id: String = "",
    // 1: 未开始 2: 进行中 3: 已结束
    var state: Int = 0,
    var startTime: String = "",
    var endTime: String = "",
    var title: String = "",
    var subTitle: String = "",
    var nextActivity: LimitDiscountActivityBean? = null
) : Parcelable
