/*
 * Carries a plan's name, price and icon string through an Android Parcel as three strings written
 * and read in the same order.
 */
package com.base.bean.request

import android.os.Parcel
import android.os.Parcelable

data class ManualPlan(
    var name:String,
    var price:String,
    var attIcons:String
):Parcelable {
    /**
     * Reads in write order; toString() turns a null read into the text "null", so all three fields
     * stay non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(price)
        parcel.writeString(attIcons)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ManualPlan> {
        override fun createFromParcel(parcel: Parcel): ManualPlan {
            return ManualPlan(parcel)
        }

        override fun newArray(size: Int): Array<ManualPlan?> {
            return arrayOfNulls(size)
        }
    }


}
