/*
 * Holds three strings, an optional normalPlan list and an optional manualPlan list placed behind a
 * presence flag. createFromParcel reads the fields in the order writeToParcel writes them, so the
 * two methods must change together.
 */
package com.base.bean.request

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class Account(
    var password: String,
    var serverName: String,
    var roleName: String,
    var normalPlan: List<String>? = null,
    var manualPlan: List<ManualPlan>? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Account> {
            override fun createFromParcel(parcel: Parcel): Account {
                return Account(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.createStringArrayList(),
                    if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                        ArrayList<ManualPlan>(size).apply {
                            repeat(size) {
                                add(ManualPlan.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<Account?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(password)
        parcel.writeString(serverName)
        parcel.writeString(roleName)
        parcel.writeStringList(normalPlan)
        // The flag keeps null apart from empty: null writes only 0, while an empty list writes 1
        // then 0.
        parcel.writeInt(if (manualPlan == null) 0 else 1)
        manualPlan?.run {
            parcel.writeInt(size)
            forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }
}
