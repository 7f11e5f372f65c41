/*
 * Carries one chat game card's seven string fields between Android components through a Parcel.
 * The secondary constructor and writeToParcel must handle the fields in the same order, and
 * CREATOR rebuilds instances from that stream.
 */
package com.base.bean.bundle

import android.os.Parcel
import android.os.Parcelable

data class ChatGameBean(
    val gameId: String = "",
    val gameName: String = "",
    val gameCover: String = "",
    val gameCategory: String = "",
    val gameDownloadUrl: String = "",
    val gamePackageId: String = "",
    val orderNumber: String = "",
) : Parcelable {
    /**
     * Reads the seven strings in the order writeToParcel writes them, and turns a null read into
     * "" so every field stays non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
    )

    /**
     * The write order here must match the constructor's read order, or fields would land in the
     * wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gameId)
        parcel.writeString(gameName)
        parcel.writeString(gameCover)
        parcel.writeString(gameCategory)
        parcel.writeString(gameDownloadUrl)
        parcel.writeString(gamePackageId)
        parcel.writeString(orderNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds a Parcelable's factory through a field named CREATOR, so the companion object
     * has to keep that name.
     */
    companion object CREATOR : Parcelable.Creator<ChatGameBean> {
        override fun createFromParcel(parcel: Parcel): ChatGameBean {
            return ChatGameBean(parcel)
        }

        override fun newArray(size: Int): Array<ChatGameBean?> {
            return arrayOfNulls(size)
        }
    }
}
