/*
 * Holds a list of account entries and passes it between Android components through a Parcel. The
 * outer bean writes an element count, then each nested account writes its own fields in turn. The
 * outer Creator reads the count back and hands the same Parcel to the nested Creator once per
 * element, so both sides must keep the same field order. Outer equality rests on list equality,
 * which uses the nested equals that ignores isCheck.
 */
package com.base.bean.response.recharge

import android.os.Parcel
import android.os.Parcelable

/**
 * Description  -账号信息
 */
data class RechargeAccountHistoryBean(
    val accounts: MutableList<RechargeComboAccountBean> = arrayListOf()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // The count must come before the elements so createFromParcel knows how many nested
            // reads to make; two accounts are written as 2, then pwd, zone, role and a 0/1 int for
            // each.
            writeInt(accounts.size)
            accounts.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is RechargeAccountHistoryBean) return false

        // Lists that differ only in isCheck values compare equal, since element equality skips
        // that flag.
        if (accounts != other.accounts) return false

        return true
    }

    override fun hashCode(): Int {
        return accounts.hashCode()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RechargeAccountHistoryBean> = RechargeAccountHistoryBean.Creator()
    }

    class Creator : Parcelable.Creator<RechargeAccountHistoryBean> {
        override fun createFromParcel(parcel: Parcel): RechargeAccountHistoryBean {
            val size = parcel.readInt()
            val list = ArrayList<RechargeComboAccountBean>(size)
            for (i in 0 until size) {
                // Each call reads exactly the three strings and one int that one account wrote,
                // leaving the Parcel at the start of the next account.
                list.add(RechargeComboAccountBean.CREATOR.createFromParcel(parcel))
            }
            return RechargeAccountHistoryBean(list)
        }

        override fun newArray(size: Int): Array<RechargeAccountHistoryBean?> {
            return arrayOfNulls(size)
        }
    }

    data class RechargeComboAccountBean(
        var pwd: String = "",
        var zone: String = "",
        var role: String = "",
        var isCheck: Boolean = false
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeString(pwd)
                writeString(zone)
                writeString(role)
                // Booleans are stored as an int, 1 for checked and 0 otherwise; the reader treats
                // any non-zero value as true.
                writeInt(if (isCheck) 1 else 0)
            }
        }

        // isCheck is a selection flag and does not take part in equality
        override fun equals(other: Any?): Boolean {
            return if (other is RechargeComboAccountBean) {
                other.pwd == pwd && other.zone == zone && other.role == role
            } else {
                false
            }
        }

        override fun hashCode(): Int {
            // Combines the same three fields that equals compares and leaves isCheck out, so equal
            // beans get equal hashes.
            var result = pwd.hashCode()
            result = 31 * result + zone.hashCode()
            result = 31 * result + role.hashCode()
            return result
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RechargeComboAccountBean> = RechargeComboAccountBean.Creator()
        }

        class Creator : Parcelable.Creator<RechargeComboAccountBean> {
            override fun createFromParcel(parcel: Parcel): RechargeComboAccountBean {
                return RechargeComboAccountBean().apply {
                    // These non-null assertions hold for Parcels written by writeToParcel, because
                    // all three fields are non-nullable; a null string in the Parcel would throw
                    // here.
                    pwd = parcel.readString()!!
                    zone = parcel.readString()!!
                    role = parcel.readString()!!
                    isCheck = parcel.readInt() != 0
                }
            }

            override fun newArray(size: Int): Array<RechargeComboAccountBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
