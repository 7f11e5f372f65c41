/*
 * Holds the fields sent to create an order, including coupon ids, the referrer id and account, and
 * flattens them into an Android Parcel and back. writeToParcel and the Parcel constructor must
 * keep the same field order. Each of the three nullable objects is preceded by a 1/0 presence int.
 */
package com.base.bean.request

import android.os.Parcel
import android.os.Parcelable
import com.base.bean.response.order.UserOtherName

data class CreateOrderRequest(
    var actionType: Int?,
    var payType:String,
    var money:String,
    var packageId:String,
    var realPay:String,
    var shouldPay:String,
    var userName:String,
    var userOtherName: UserOtherName?=null,
    var sourceOrder:String,
    var payDiscount:String,
    // 特惠券 id
    var specialCoupon:String?=null,
    // 普通券id
    var normalCoupon:String?=null,
    // 推荐人id
    var linkId:String?="-1",
    //账号信息
    var account: Account?=null
)  : Parcelable{
    /**
     * Non-null string fields use toString(), so a null read arrives as the text "null"; the three
     * optional strings stay nullable.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readInt().let { if (it == 0) null else UserOtherName.createFromParcel(parcel) },
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else Account.CREATOR.createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 先写是否存在的标记，再写值
        parcel.writeInt(actionType?.let { 1 }?:0)
        // Example: actionType 3 writes 1 then 3; null writes only 0, and the reader then skips the
        // second readInt.
        actionType?.let { parcel.writeInt(it) }
        parcel.writeString(payType)
        parcel.writeString(money)
        parcel.writeString(packageId)
        parcel.writeString(realPay)
        parcel.writeString(shouldPay)
        parcel.writeString(userName)
        parcel.writeInt(userOtherName?.let { 1 }?:0)
        // Nested objects write their own fields inline, so their layout must match what
        // UserOtherName and Account read back.
        userOtherName?.writeToParcel(parcel,flags)
        parcel.writeString(sourceOrder)
        parcel.writeString(payDiscount)
        parcel.writeString(specialCoupon)
        parcel.writeString(normalCoupon)
        parcel.writeString(linkId)
        parcel.writeInt(account?.let { 1 }?:0)
        account?.writeToParcel(parcel,flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android can find it when unparcelling; newArray returns an all-null array
     * of the given size.
     */
    companion object CREATOR : Parcelable.Creator<CreateOrderRequest> {
        override fun createFromParcel(parcel: Parcel): CreateOrderRequest {
            return CreateOrderRequest(parcel)
        }

        override fun newArray(size: Int): Array<CreateOrderRequest?> {
            return arrayOfNulls(size)
        }
    }

}
