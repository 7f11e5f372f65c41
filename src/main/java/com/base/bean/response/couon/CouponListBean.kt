/*
 * Holds one coupon record whose fields default to zero, false or empty strings, and makes it
 * Parcelable so it can travel between Android components. writeToParcel writes the constructor
 * fields in declaration order, and CREATOR.createFromParcel reads them back in that same order as
 * constructor arguments. The parcel stores no field names, so adding, removing or reordering a
 * field means changing both methods together.
 */
package com.base.bean.response.couon

import android.os.Parcel
import android.os.Parcelable

/**
 * As a data class, equals, hashCode and copy cover all 29 constructor fields, including the
 * UI-style isSelect flag and leftTime.
 */
data class CouponListBean(
    var id: String = "",
    var code: String = "",
    var amount: String = "",
    var comment: String = "",
    var couponScene: Int = 0,
    var couponSceneDesc: String = "",
    var createTime: String = "",
    var customerLabels: String = "",
    var discount: String = "",
    var effectiveDays: Int = 0,
    var effectiveType: Int = 0,
    var enable: Int = 0,
    var endTime: String = "",
    var gameLevel: String = "",
    var games: String = "",
    var isDeleted: Int = 0,
    var limitApply: Int = 0,
    var name: String = "",
    var platformId: String = "",
    var quantity: Int = 0,
    var rechargeTypeId: String = "",
    var startPrice: Float = 0f,
    var startTime: String = "",
    var status: Int = 0,
    var type: Int = 0,
    var typeDesc: String = "",
    var updateTime: String = "",
    var leftTime: Long = 0, //到期剩余时间
    var isSelect: Boolean = false) : Parcelable {

    /**
     * Each write type must match the read at the same position in createFromParcel; for example
     * startPrice is written with writeFloat as the 22nd value and read with readFloat as the 22nd
     * constructor argument.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(code)
        parcel.writeString(amount)
        parcel.writeString(comment)
        parcel.writeInt(couponScene)
        parcel.writeString(couponSceneDesc)
        parcel.writeString(createTime)
        parcel.writeString(customerLabels)
        parcel.writeString(discount)
        parcel.writeInt(effectiveDays)
        parcel.writeInt(effectiveType)
        parcel.writeInt(enable)
        parcel.writeString(endTime)
        parcel.writeString(gameLevel)
        parcel.writeString(games)
        parcel.writeInt(isDeleted)
        parcel.writeInt(limitApply)
        parcel.writeString(name)
        parcel.writeString(platformId)
        parcel.writeInt(quantity)
        parcel.writeString(rechargeTypeId)
        parcel.writeFloat(startPrice)
        parcel.writeString(startTime)
        parcel.writeInt(status)
        parcel.writeInt(type)
        parcel.writeString(typeDesc)
        parcel.writeString(updateTime)
        parcel.writeLong(leftTime)
        // isSelect is stored as 1 or 0 and restored by testing the int against 0.
        parcel.writeInt(if (isSelect) 1 else 0)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The name CREATOR is what the Android framework looks up when rebuilding the object from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CouponListBean> {
        override fun createFromParcel(parcel: Parcel): CouponListBean {
            // Each string read is asserted with !!, so a null at any string slot makes this throw
            // a NullPointerException.
            return CouponListBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt() != 0
            )
        }

        /**
         * Returns an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<CouponListBean?> {
            return arrayOfNulls(size)
        }
    }
}
