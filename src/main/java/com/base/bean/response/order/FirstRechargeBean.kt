/*
 * Carries a player's first-recharge status, account check result, warning text, other account
 * names and current discount, and makes them Parcelable. writeToParcel and the Parcel constructor
 * must handle fields in the same order: two booleans as 0/1 ints, the warning, the flagged list,
 * then the discount.
 */
package com.base.bean.response.order

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

/**
 * 首充 Bean
 */
data class FirstRechargeBean(//是否是首充
    val firstRecharge: Boolean = false,
    //玩家账号是否合法
    val accountValid: Boolean = false,
    //账号非法提醒信息
    val warning: String = "",
    //玩家其他账号列表
    val userOtherNames: MutableList<UserOtherName>? = null,
    //当前折扣
    val currentDiscount: String? = null,
) : Parcelable {
    /**
     * Reads fields back in write order; warning is read with !!, so it must have been written
     * non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.let { p ->
            if (p.readInt() == 0) null else ArrayList<UserOtherName>().apply {
                // The count written before the items drives the loop, so a size of 2 rebuilds two
                // UserOtherName objects through their CREATOR.
                p.readInt().also { size ->
                    (0 until size).forEach { _ ->
                        add(UserOtherName.CREATOR.createFromParcel(p))
                    }
                }
            }
        },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (firstRecharge) 1 else 0)
        parcel.writeInt(if (accountValid) 1 else 0)
        parcel.writeString(warning)
        parcel.apply {
            // Flag 0 stands for null and 1 for a list followed by its size, so an empty list stays
            // distinct from null.
            if (userOtherNames == null) writeInt(0) else {
                writeInt(1)
                writeInt(userOtherNames.size)
                userOtherNames.forEach { item ->
                    item.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(currentDiscount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FirstRechargeBean> {
        override fun createFromParcel(parcel: Parcel): FirstRechargeBean {
            return FirstRechargeBean(parcel)
        }

        override fun newArray(size: Int): Array<FirstRechargeBean?> {
            return arrayOfNulls(size)
        }
    }
}
