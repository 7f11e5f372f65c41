/*
 * Holds one gift entry and its tiered reward list, and lets Android pass the entry between
 * components in a Parcel. writeToParcel writes the fields in declaration order, and
 * Creator.createFromParcel reads them back in that same order. Any field that is added, removed or
 * reordered must change both methods together. The ladder list is written as a presence flag, a
 * count and then each LadderVOS through its own writeToParcel, and it is read back through
 * LadderVOS.CREATOR.
 */
package com.base.bean.response.game

import android.os.Parcel
import android.os.Parcelable

data class GiftListBean(
    var attentionDate: String = "",
    var attentionExplain: String = "",
    var attentionItem: String = "",
    var attentionMode: String = "",
    var attentionRechargeDate: String = "",
    var contentDetails: String = "",
    var gameId: String = "",
    var id: String = "",
    var ladderVOS: List<LadderVOS>? = null,
    var minRechargeMoney: String = "",
    var rebateType: String = "",
    var status: Int = 0,
    var title: String = "",
    var type: Int = 0
) : Parcelable {

    /**
     * Every String field is non-null, and the Creator's readString()!! calls depend on that when
     * reading them back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(attentionDate)
        writeString(attentionExplain)
        writeString(attentionItem)
        writeString(attentionMode)
        writeString(attentionRechargeDate)
        writeString(contentDetails)
        writeString(gameId)
        writeString(id)
        // presence flag, then size and items
        val list = ladderVOS
        // A null list writes only 0, while an empty list writes 1 then 0, so null and empty come
        // back distinct; two ladders write 1, 2 and then two ladder records.
        if (list == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(list.size)
            for (item in list) {
                // Items are written inline with no marker between them, so the reader must call
                // LadderVOS.CREATOR exactly size times to stay aligned.
                item.writeToParcel(this, flags)
            }
        }
        writeString(minRechargeMoney)
        writeString(rebateType)
        writeInt(status)
        writeString(title)
        writeInt(type)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftListBean> = Creator()
    }

    class Creator : Parcelable.Creator<GiftListBean> {
        override fun createFromParcel(source: Parcel): GiftListBean {
            // Reads must follow the write order exactly; a misaligned parcel can yield null here
            // and !! then throws NullPointerException.
            val attentionDate = source.readString()!!
            val attentionExplain = source.readString()!!
            val attentionItem = source.readString()!!
            val attentionMode = source.readString()!!
            val attentionRechargeDate = source.readString()!!
            val contentDetails = source.readString()!!
            val gameId = source.readString()!!
            val id = source.readString()!!
            // A flag of 0 restores null; any other value means a count follows, then that many
            // ladder records.
            val ladderVOS: List<LadderVOS>? = if (source.readInt() == 0) {
                null
            } else {
                val size = source.readInt()
                val list = ArrayList<LadderVOS>(size)
                for (i in 0 until size) {
                    list.add(LadderVOS.CREATOR.createFromParcel(source))
                }
                list
            }
            val minRechargeMoney = source.readString()!!
            val rebateType = source.readString()!!
            val status = source.readInt()
            val title = source.readString()!!
            val type = source.readInt()
            return GiftListBean(
                attentionDate,
                attentionExplain,
                attentionItem,
                attentionMode,
                attentionRechargeDate,
                contentDetails,
                gameId,
                id,
                ladderVOS,
                minRechargeMoney,
                rebateType,
                status,
                title,
                type
            )
        }

        /**
         * The array starts filled with nulls for the caller to populate.
         */
        override fun newArray(size: Int): Array<GiftListBean?> = arrayOfNulls(size)
    }

    data class LadderVOS(
        var contentDetails: String = "",
        var gameGiftBagId: Int = 0,
        var id: String = "",
        var money: String = ""
    ) : Parcelable {

        /**
         * The order string, int, string, string must match the reads in LadderVOS.Creator.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(contentDetails)
            writeInt(gameGiftBagId)
            writeString(id)
            writeString(money)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LadderVOS> = Creator()
        }

        class Creator : Parcelable.Creator<LadderVOS> {
            override fun createFromParcel(source: Parcel): LadderVOS = LadderVOS(
                source.readString()!!,
                source.readInt(),
                source.readString()!!,
                source.readString()!!
            )

            override fun newArray(size: Int): Array<LadderVOS?> = arrayOfNulls(size)
        }
    }
}
