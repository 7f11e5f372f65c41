/*
 * Holds one game entry read from JSON, where Gson takes each of attIcons, gameLabels and id from
 * either its main or its alternate key, and shown in a multi-type list chosen by itemType.
 * writeToParcel and CREATOR.createFromParcel pass it through an Android Parcel by position, so
 * both must list the fields in the same order and with the same types. The nested Discount is
 * written inline after a presence flag. getShowCategory and getShowDiscount turn the category list
 * and the discount range into display strings.
 */
package com.base.bean.response.game

import android.os.Parcel
import android.os.Parcelable
import com.base.bean.listener.OnShowDiscountListener
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

/**
 * gameCategoryShow, gameLabels and itemType have no defaults, so every constructor call must pass
 * them. Any field added here also needs a matching write and read at the same position in the
 * parcel code below.
 */
data class GameListBean(
    @SerializedName(value = "attIcons", alternate = ["attGameIcons"])
    var attIcons: String = "",
    var attImage: String = "",
    var attImages: MutableList<String>? = null,
    var attVideo: String = "",
    var background: String? = null,
    var discount: Discount? = null,
    var gameCategoryShow: MutableList<String>?,
    @SerializedName(value = "gameLabels", alternate = ["gameLabelList"])
    var gameLabels: MutableList<String>?,
    var gameName: String = "",
    @SerializedName(value = "id", alternate = ["gameId"])
    var id: String = "",
    var typeSum: Int = 0,
    val showCouponDescription: String? = null,
    var isOnShelf: Int = 0,
    var startServerStatus: Int = 1,
    var isTopStatus: Int = 0,
    var isReserved: Boolean = false,
    var createTime: String = "",
    var newGameComingTime: String? = null,
    var onShelfTime: String = "",
    var startServerTime: String = "",
    var status: Int = 0,
    var packageId: String = "",
    var platformId: String = "",
    var platformName: String = "",
    var downloadRecordId:String="",
    var rechargeable:Boolean=true,
    var articleContent:String="",
    var articleId:String="",
    override var itemType: Int
) : Parcelable, MultiItemEntity,OnShowDiscountListener  {

    /**
     * All discount values are kept as strings. getShowDiscount reads only minDiscount and
     * maxDiscount.
     */
    data class Discount(
        var maxDiscount: String = "",
        var minDiscount: String = "",
        var originDiscount: String = "",
        var currentDiscount: String = "",
        var unavailableDiscount: String = "",
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the five strings in constructor order, the order createFromParcel reads them
         * back.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(maxDiscount)
            parcel.writeString(minDiscount)
            parcel.writeString(originDiscount)
            parcel.writeString(currentDiscount)
            parcel.writeString(unavailableDiscount)
        }

        companion object CREATOR : Parcelable.Creator<Discount> {
            override fun createFromParcel(parcel: Parcel): Discount {
                // The fields are non-null, so a parcel written by writeToParcel never holds null
                // strings here, and the !! reads hold for it.
                return Discount(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Discount?> {
                return arrayOfNulls(size)
            }
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(attIcons)
        parcel.writeString(attImage)
        // A null list is written as a marker that createStringArrayList reads back as null, so
        // attImages, gameCategoryShow and gameLabels keep their null state.
        parcel.writeStringList(attImages)
        parcel.writeString(attVideo)
        parcel.writeString(background)
        // Writes a presence flag, 0 for no discount and 1 otherwise. Only with 1 do the five
        // Discount strings follow, which createFromParcel checks before it reads them.
        parcel.writeInt(if (this.discount == null) {
            0
        } else {
            1
        })
        this.discount?.writeToParcel(parcel, flags)

        parcel.writeStringList(gameCategoryShow)
        parcel.writeStringList(gameLabels)
        parcel.writeString(gameName)
        parcel.writeString(id)
        parcel.writeInt(typeSum)
        parcel.writeString(showCouponDescription)
        parcel.writeInt(isOnShelf)
        parcel.writeInt(startServerStatus)
        parcel.writeInt(isTopStatus)
        // Booleans are written as 1 or 0 and read back as readInt() != 0.
        parcel.writeInt(if (isReserved) 1 else 0)
        parcel.writeString(createTime)
        parcel.writeString(newGameComingTime)
        parcel.writeString(onShelfTime)
        parcel.writeString(startServerTime)
        parcel.writeInt(status)
        parcel.writeString(packageId)
        parcel.writeString(platformId)
        parcel.writeString(platformName)
        parcel.writeString(downloadRecordId)
        parcel.writeInt(if (rechargeable) 1 else 0)
        parcel.writeString(articleContent)
        parcel.writeString(articleId)
        // itemType is written last, so it is also the last constructor argument read.
        parcel.writeInt(itemType)
    }

    companion object CREATOR : Parcelable.Creator<GameListBean> {
        /**
         * The arguments are positional and must follow writeToParcel one for one. A null read
         * for a non-null field falls back to an empty string.
         */
        override fun createFromParcel(parcel: Parcel): GameListBean {
            return GameListBean(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.createStringArrayList(),
                parcel.readString() ?: "",
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    Discount.createFromParcel(parcel)
                },

                parcel.createStringArrayList(),
                parcel.createStringArrayList(),

                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readInt(),

                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString() ?: "",
                parcel.readString(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readInt() != 0,
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<GameListBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Joins the categories with a middle dot, for example ["RPG", "Card"] gives "RPG·Card". A null
     * list gives "", and so does an empty one.
     */
    override fun getShowCategory(): String {
        return gameCategoryShow?.joinToString(separator = "·") ?: ""
    }

    /**
     * The cases are checked in order. For example, min "3.5" with max "" gives "3.5", and min
     * "3.5" with max "8" gives "3.5-8". An empty min gives "" whatever max holds.
     */
    override fun getShowDiscount(): String {
        return when {
            discount == null -> ""
            discount!!.minDiscount.isEmpty() -> {
                ""
            }
            discount!!.maxDiscount.isEmpty() -> {
                discount!!.minDiscount
            }
            else -> "${discount!!.minDiscount}-${discount!!.maxDiscount}"
        }
    }

}
