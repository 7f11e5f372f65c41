/*
 * Describes one purchasable entry in a recharge list and reports an itemType so a multi-type list
 * adapter can choose its row layout. It is written to a Parcel field by field and rebuilt by its
 * Creator in the same order, and equality is keyed on id alone.
 */
package com.base.bean.response.recharge

import android.os.Parcel
import android.os.Parcelable

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Description  -充值礼包列表项
 */
data class RechargeComboListBean(
    var id:String="",
    var type:Int=1,
    var name:String="",
    var price:String="",
    var imagePath:String="",
    var count:Int=1,
    override var itemType:Int=0
) : MultiItemEntity,Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(id)
            writeInt(type)
            writeString(name)
            writeString(price)
            writeString(imagePath)
            writeInt(count)
            // The Creator reads these seven values back in exactly this order; changing the order
            // on either side shifts every later field.
            writeInt(itemType)
        }
    }

    // A bean equals itself and any bean with the same non-empty id
    override fun equals(other: Any?): Boolean {
        return if (other is RechargeComboListBean) {
            this === other || (id.isNotEmpty() && other.id == id)
        } else {
            // Objects of other types fall back to Any's identity comparison.
            super.equals(other)
        }
    }

    override fun hashCode(): Int {
        // Uses only the id, matching equals.
        return id.hashCode()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RechargeComboListBean> = RechargeComboListBean.Creator()
    }

    class Creator : Parcelable.Creator<RechargeComboListBean> {
        override fun createFromParcel(parcel: Parcel): RechargeComboListBean {
            // Named arguments are evaluated in the order written here, which matches the write
            // order, so the Parcel is read in sequence.
            return RechargeComboListBean(
                id = parcel.readString()!!,
                type = parcel.readInt(),
                name = parcel.readString()!!,
                price = parcel.readString()!!,
                imagePath = parcel.readString()!!,
                count = parcel.readInt(),
                itemType = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RechargeComboListBean?> {
            return arrayOfNulls(size)
        }
    }


}
