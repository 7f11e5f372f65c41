/*
 * Summarises a game's coupons with an amount, a discount range and a total, and parcels them by
 * hand. Each CouponListBean is nested through its own writeToParcel and CREATOR. The reader in
 * Creator must consume values in the exact order writeToParcel emits them.
 */
package com.base.bean.response.game

import android.os.Parcel
import android.os.Parcelable
import com.base.bean.response.couon.CouponListBean

data class GameDetailCouponSummaryBean(
    val amount: String = "",
    val coupons: List<CouponListBean>? = null,
    val maxDiscount: String = "",
    val minDiscount: String = "",
    val total: String = ""
)  : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        // null flag, then size and each coupon
        val coupons = coupons
        // Copying coupons into a local val lets the null check smart-cast it for the size and loop
        // below.
        if (coupons == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(coupons.size)
            for (bean in coupons) {
                bean.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(maxDiscount)
        parcel.writeString(minDiscount)
        parcel.writeString(total)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GameDetailCouponSummaryBean> {
        override fun createFromParcel(parcel: Parcel): GameDetailCouponSummaryBean {
            val amount = parcel.readString()
            // A leading 0 means the list was null. Otherwise a size follows and that many coupons
            // are read, so an empty list comes back empty, not null.
            val coupons: ArrayList<CouponListBean>?
            if (parcel.readInt() == 0) {
                coupons = null
            } else {
                val size = parcel.readInt()
                coupons = ArrayList(size)
                for (i in 0 until size) {
                    coupons.add(CouponListBean.CREATOR.createFromParcel(parcel))
                }
            }
            // The three remaining strings are read in the order maxDiscount, minDiscount, total,
            // matching the tail of writeToParcel.
            return GameDetailCouponSummaryBean(
                amount!!,
                coupons,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<GameDetailCouponSummaryBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameDetailCouponSummaryBean> = Creator()
    }
}
