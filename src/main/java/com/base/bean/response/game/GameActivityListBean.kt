/*
 * Carries one activity entry as nine strings and makes it Parcelable. writeToParcel writes the
 * fields in constructor order, and Creator reads them back positionally in that same order, so
 * reordering or adding a field means changing both together.
 */
package com.base.bean.response.game

import android.os.Parcel
import android.os.Parcelable

data class GameActivityListBean(
    var content: String = "",
    var gameName: String = "",
    var hearf: String = "",
    var id: String = "",
    var platformId: String = "",
    var title: String = "",
    var timeLimit: String = "",
    var startDate: String = "",
    var endDate: String = ""
) :Parcelable{

    fun getShowDate():String{
        // Start "A" with an empty end gives "A-永久有效"; the dash is added even when startDate is
        // empty.
        return "$startDate-${if(endDate.isEmpty()){"永久有效"}else{endDate}}"
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(content)
        writeString(gameName)
        writeString(hearf)
        writeString(id)
        writeString(platformId)
        writeString(title)
        writeString(timeLimit)
        writeString(startDate)
        writeString(endDate)
    }

    class Creator : Parcelable.Creator<GameActivityListBean> {
        /**
         * Each !! throws if the parcel yields a null string.
         */
        override fun createFromParcel(source: Parcel): GameActivityListBean =
            GameActivityListBean(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!
            )

        override fun newArray(size: Int): Array<GameActivityListBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameActivityListBean> = Creator()
    }
}
