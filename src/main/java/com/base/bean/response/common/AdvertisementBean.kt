package com.base.bean.response.common

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * 展示公告区域
 */
@Keep
@Parcelize
data class AdvertisementBean(
    val attImage: String = "", // 轮播图
    val contentId: String = "", // 轮播所对应的ID
    val id: String = "", // ID
    val name: String = "", // 轮播图名称
    val type: Int = 0, // 轮播图标识
    var lastTime: Long = Long.MAX_VALUE // 展示的时间
) : Parcelable
