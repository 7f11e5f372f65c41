/*
 * Describes one of a player's accounts, with the childrenuid string, a name Gson reads from either
 * userName or username, a first-recharge flag and a selection flag, and makes it Parcelable. Each
 * nullable Boolean is written as a presence int and then a 0/1 value, and the constructor reads
 * the two strings and the two flagged Booleans in that same order.
 */
package com.base.bean.response.order

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UserOtherName(
    //0：主账号，否则是子账号
    val childrenuid: String? = null,
    @SerializedName(value = "userName", alternate = ["username"])
    val userName: String? = null,
    //首充是否领取（true表示未领取，false表示已领取）
    val firstRecharge: Boolean? = false,
    var isSelect: Boolean? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.let { p ->
            if (p.readInt() == 0) null else p.readInt() != 0
        },
        parcel.let { p ->
            if (p.readInt() == 0) null else p.readInt() != 0
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(childrenuid)
        parcel.writeString(userName)
        parcel.apply {
            if (firstRecharge == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (firstRecharge) 1 else 0)
            }
            if (isSelect == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (isSelect == true) 1 else 0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserOtherName> {
        override fun createFromParcel(parcel: Parcel): UserOtherName {
            return UserOtherName(parcel)
        }

        override fun newArray(size: Int): Array<UserOtherName?> {
            return arrayOfNulls(size)
        }
    }
}
