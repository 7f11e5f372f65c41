/*
 * Holds an id string and a count, parcelled as one string followed by one int.
 * ShowMainRecommendBean writes these items one after another after its own count.
 */
package com.base.bean.mmkv

import android.os.Parcel
import android.os.Parcelable

data class ShowMainRecommendDetailBean(
    var id: String = "",
    var count: Int = 0
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ShowMainRecommendDetailBean> {
        override fun createFromParcel(parcel: Parcel): ShowMainRecommendDetailBean {
            return ShowMainRecommendDetailBean(
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ShowMainRecommendDetailBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Must match createFromParcel: id first, then count.
        parcel.writeString(id)
        parcel.writeInt(count)
    }
}
