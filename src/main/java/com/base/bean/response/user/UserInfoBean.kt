/*
 * Carries a user's profile and session fields and moves them through an Android Parcel.
 * writeToParcel writes all seventeen properties in constructor order, and Creator.createFromParcel
 * reads them back in that order, so adding, removing or reordering a property needs the same
 * change in both places.
 */
package com.base.bean.response.user

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property has a default, so UserInfoBean() gives empty strings, zero ints and a null
 * labelCodes.
 */
data class UserInfoBean(
    var id: String = "",
    var userNick: String = "",
    var accountNum: String = "",
    var avatar: String = "",
    var loginTime: String = "",
    var token: String = "",
    var advancedAuthStatus: Int = 0,
    var certifyImage: String = "",
    var consumeNum: Int = 0,
    var customerUserLevel:String = "",
    var realNameAuthStatus: Int = 0,
    var registerType: Int = 0,
    var shortUniqueKey: String = "",
    var status: Int = 0,
    var telphone: String = "",
    var registerId: String = "",
    var labelCodes: List<String>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(userNick)
        parcel.writeString(accountNum)
        parcel.writeString(avatar)
        parcel.writeString(loginTime)
        parcel.writeString(token)
        parcel.writeInt(advancedAuthStatus)
        parcel.writeString(certifyImage)
        parcel.writeInt(consumeNum)
        parcel.writeString(customerUserLevel)
        parcel.writeInt(realNameAuthStatus)
        parcel.writeInt(registerType)
        parcel.writeString(shortUniqueKey)
        parcel.writeInt(status)
        parcel.writeString(telphone)
        parcel.writeString(registerId)
        // A null labelCodes is written as a length of -1, which createStringArrayList turns back
        // into null, so null survives the round trip.
        parcel.writeStringList(labelCodes)
    }

    /**
     * Returns 0 because no property is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UserInfoBean> {
        // Reads the fields in the same order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): UserInfoBean {
            // Arguments are positional, so each read must match the type of its constructor
            // parameter. Each !! throws if a string slot held null.
            return UserInfoBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<UserInfoBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfoBean> = Creator()
    }
}
