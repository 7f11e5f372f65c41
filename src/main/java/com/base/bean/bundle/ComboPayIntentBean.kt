/*
 * Passes a combo recharge request to another component through a Parcel: three strings, a combo
 * type, then a list of combos. The list is written as a count followed by each combo's own parcel
 * form, and the constructor reads it back in that same order.
 */
package com.base.bean.bundle

import android.os.Parcel
import android.os.Parcelable

import com.base.bean.response.recharge.RechargeComboListBean

data class ComboPayIntentBean(
    var gamePassword: String,
    var gameZone: String,
    var gameRole: String,
    var comboType: Int,
    var comboList: MutableList<RechargeComboListBean>,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.let {
            // 先读取数量，再逐个读取套餐
            val list = mutableListOf<RechargeComboListBean>()
            // The count comes before the items, so this read tells the loop how many combo records
            // follow.
            val size = it.readInt()
            var index = 0
            while (index != size) {
                // Each combo is decoded by RechargeComboListBean's own CREATOR, so this depends on
                // that class reading exactly what its writeToParcel writes.
                list.add(RechargeComboListBean.CREATOR.createFromParcel(it))
                index += 1
            }
            return@let list
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gamePassword)
        parcel.writeString(gameZone)
        parcel.writeString(gameRole)
        parcel.writeInt(comboType)
        // Writing the size first lets the reader rebuild the list. For example, two combos produce
        // the int 2 followed by two combo records.
        parcel.writeInt(comboList.size)
        comboList.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ComboPayIntentBean> {
        override fun createFromParcel(parcel: Parcel): ComboPayIntentBean {
            return ComboPayIntentBean(parcel)
        }

        override fun newArray(size: Int): Array<ComboPayIntentBean?> {
            return arrayOfNulls(size)
        }
    }
}
