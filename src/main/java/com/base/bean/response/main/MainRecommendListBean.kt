/*
 * Holds one recommended entry: image, ids, name, link, sort order and type.
 */
package com.base.bean.response.main

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MainRecommendListBean(
        var attImage: String = "",
        var contentId: String = "",
        var id: String = "",
        var name: String = "",
        var link: String = "",
        var sort: Int = 0,
        var type: Int = 0
) : Parcelable
