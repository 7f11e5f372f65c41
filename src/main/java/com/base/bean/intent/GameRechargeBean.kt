/*
 * Holds the data for one game recharge: game and platform details, pricing and discount settings,
 * the account being topped up and the order amounts, all passed between Android components as a
 * Parcelable. writeToParcel writes every field in one fixed order, and the nested Creator reads
 * them back in that same order straight into the constructor, so the two must always be changed
 * together. Nullable nested objects and nullable Booleans are written with a leading presence int.
 * Two computed properties split realPayMoney into the text before and after its decimal point.
 */
package com.base.bean.intent

import android.os.Parcel
import android.os.Parcelable
import com.base.bean.response.chat.SpecialChatGameBean
import com.base.bean.response.order.UserOtherName

/**
 * Every constructor parameter has a default value, so callers can set only what they need. The
 * parameter order is also the order that Creator.createFromParcel relies on when it passes values
 * by position.
 */
data class GameRechargeBean(

    var packageId: String = "",
    var platformId: String = "",//平台id
    var channelName: String = "",
    var platformName: String = "",//平台名称
    var gameId: String = "",
    var gameName: String = "",
    var gameNameShow: String = "",
    var gameNameRecharge: String = "",
    var pointPositionTableName: String = "",
    var gameCover: String = "",
    var whitList: Boolean = true,
    var startPrice: String = "",
    var fakeStartingPrice: String = "",
    var firstRechargeDiscount: String = "",
    var continueRechargeDiscount: String = "",
    var needRealNameAuth: Boolean = true,
    var stopNewUserUse: Int = 0,
    var rechargeType: Int = 0,
    var specialGame:SpecialChatGameBean? = null,
    var voucherImage1: String = "",
    var voucherImage2: String = "",
    var isFirstRecharge: Boolean = false, //是否是首冲
    var gameAccount: String = "",
    var userOtherName: UserOtherName? = null,
    var gameAccountInvalidWarning: String = "",//账号失效提示语
    var warning: String = "",
    var expired: String = "",
    var orderNo: String = "",
    var inputMoney: String = "",
    var discountPayMoney: String = "",//总折扣后金额
    var realPayMoney: String = "",//实付金额
    var discountMoney: String = "",//折扣优惠
    var couponMoney: String = "",//优惠券优惠
    var supplementOrderRemark: String = "",
    var sourceOrder: String = "",//原始订单号
    var actionType: Int = 0,
    val firstRechargeDiscountFromApp: String? = null,
    val continuedRechargeDiscountFromApp: String? = null,
    val activityId: String? = null,
    val isFirstActivityDiscount: Boolean? = null,
    val isContinuedActivityDiscount: Boolean? = null,
) : Parcelable{

    // Returns the text before the first dot, or "0" when realPayMoney is empty. For example,
    // "12.50" gives "12", and "12" gives "12" because split returns the whole string as its only
    // piece.
    val realPayMoneyInteger: String get(){
        return if (realPayMoney.isEmpty()){
            "0"
        }else{
            realPayMoney.split(".")[0]
        }
    }

    // Returns the piece after the first dot, or "00" when there is no dot. The piece is not padded
    // or trimmed: "12.50" gives "50", "12.5" gives "5", "12" gives "00", and "1.2.3" gives "2".
    val realPayMoneyDecimal: String get(){
        return if (realPayMoney.isEmpty() || !realPayMoney.contains(".")){
            "00"
        }else{
            realPayMoney.split(".")[1]
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(packageId)
        parcel.writeString(platformId)
        parcel.writeString(channelName)
        parcel.writeString(platformName)
        parcel.writeString(gameId)
        parcel.writeString(gameName)
        parcel.writeString(gameNameShow)
        parcel.writeString(gameNameRecharge)
        parcel.writeString(pointPositionTableName)
        parcel.writeString(gameCover)
        // Booleans are written as 1 or 0, and Creator reads them back as "!= 0".
        parcel.writeInt(if (whitList) 1 else 0)
        parcel.writeString(startPrice)
        parcel.writeString(fakeStartingPrice)
        parcel.writeString(firstRechargeDiscount)
        parcel.writeString(continueRechargeDiscount)
        parcel.writeInt(if (needRealNameAuth) 1 else 0)
        parcel.writeInt(stopNewUserUse)
        parcel.writeInt(rechargeType)
        // A flag of 1 or 0 comes first, followed by the nested object's own fields only when it is
        // present. Creator reads the flag before deciding whether to call
        // SpecialChatGameBean.CREATOR. The same pattern is used for userOtherName.
        if (specialGame != null){
            parcel.writeInt(1)
            specialGame!!.writeToParcel(parcel, flags)
        }else{
            parcel.writeInt(0)
        }
        parcel.writeString(voucherImage1)
        parcel.writeString(voucherImage2)
        parcel.writeInt(if (isFirstRecharge) 1 else 0)
        parcel.writeString(gameAccount)
        if (userOtherName != null){
            parcel.writeInt(1)
            userOtherName!!.writeToParcel(parcel, flags)
        }else{
            parcel.writeInt(0)
        }
        parcel.writeString(gameAccountInvalidWarning)
        parcel.writeString(warning)
        parcel.writeString(expired)
        parcel.writeString(orderNo)
        parcel.writeString(inputMoney)
        parcel.writeString(discountPayMoney)
        parcel.writeString(realPayMoney)
        parcel.writeString(discountMoney)
        parcel.writeString(couponMoney)
        parcel.writeString(supplementOrderRemark)
        parcel.writeString(sourceOrder)
        parcel.writeInt(actionType)
        // These nullable strings are written as they are. On read they skip orEmpty, so a null
        // value comes back as null instead of "".
        parcel.writeString(firstRechargeDiscountFromApp)
        parcel.writeString(continuedRechargeDiscountFromApp)
        parcel.writeString(activityId)
        // A nullable Boolean takes two ints when it is set (flag 1, then the value) but only one
        // int when it is null. This keeps null, false and true distinct, and the reader must
        // consume exactly the same number of ints.
        if (isFirstActivityDiscount != null){
            parcel.writeInt(1)
            parcel.writeInt(if (isFirstActivityDiscount) 1 else 0)
        }else{
            parcel.writeInt(0)
        }
        if (isContinuedActivityDiscount != null){
            parcel.writeInt(1)
            parcel.writeInt(if (isContinuedActivityDiscount) 1 else 0)
        }else{
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GameRechargeBean> {
        override fun createFromParcel(parcel: Parcel): GameRechargeBean {
            // Arguments are passed by position in the exact write order, so one missing or extra
            // read shifts every later field. Calling orEmpty turns a null string read from the
            // parcel into "" for the non-null properties.
            return GameRechargeBean(
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readInt() != 0,
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                if(parcel.readInt() == 0) null else SpecialChatGameBean.CREATOR.createFromParcel(parcel),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readInt() != 0,
                parcel.readString().orEmpty(),
                if(parcel.readInt() == 0) null else UserOtherName.CREATOR.createFromParcel(parcel),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readInt() ,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                if(parcel.readInt() == 0) null else parcel.readInt() != 0,
            )
        }
        /**
         * Returns an array of the requested size filled with nulls, for the Parcelable framework
         * to fill in.
         */
        override fun newArray(size: Int): Array<GameRechargeBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is where the Parcelable
         * framework looks for the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GameRechargeBean> = Creator()
    }
}
