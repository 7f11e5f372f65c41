/*
 * Holds a date string with a list of detail beans; writeToParcel writes the date, then the item
 * count, then each item's fields, and CREATOR reads them back in that same order.
 */
package com.base.bean.mmkv

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class ShowMainRecommendBean(
    var date: String = "",
    var recommendList: MutableList<ShowMainRecommendDetailBean>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ShowMainRecommendBean> {
        override fun createFromParcel(parcel: Parcel): ShowMainRecommendBean {
            return ShowMainRecommendBean(
                parcel.readString()!!,
                // size-prefixed list of items written without per-item null markers
                parcel.readInt().let { size ->
                    ArrayList<ShowMainRecommendDetailBean>(size).apply {
                        repeat(size) {
                            add(ShowMainRecommendDetailBean.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<ShowMainRecommendBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        // The count tells the reader how many items follow; for example, two items give date, 2,
        // id, count, id, count.
        parcel.writeInt(recommendList.size)
        recommendList.forEach {
            it.writeToParcel(parcel, flags)
        }
    }
}
