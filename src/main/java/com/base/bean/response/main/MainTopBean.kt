/*
 * Groups a list of banner items, one event group and a list of kingkongarea entries, and moves
 * them through an Android Parcel. Each nested type writes its fields in a fixed order in
 * writeToParcel, and its CREATOR reads them back in that same order, so both sides must always
 * change together. A nullable object or list is preceded by an int flag: 0 for null, 1 for
 * present. A list then also carries its size before its items. The outer writeToParcel hands each
 * element to that element's own writeToParcel, and createFromParcel hands reading back to the
 * nested CREATORs.
 */
package com.base.bean.response.main

import android.os.Parcel
import android.os.Parcelable
import com.base.bean.response.game.GameListBean

data class MainTopBean (

    var banner:List<BannerBean>?,
    var event2:EventNewBean?,
    var kingkongarea:MutableList<KingKongAreaBean>?
) : Parcelable {

    /**
     * Writes the fields in the order banner, event2, kingkongarea. For example, a banner list of
     * two items writes 1, then 2, then two BannerBean records, while a null banner writes only 0.
     * An empty list writes 1 and 0 and reads back as an empty list, not as null.
     */
    override fun writeToParcel(dest: Parcel,flags: Int) {
        // A plain let, not ?.let, so the block also runs when the value is null. The null check
        // inside the block is what picks the flag.
        banner.let {
            if (null == it) {
                dest.writeInt(0)
            }else{
                dest.writeInt(1)
                dest.writeInt(it.size)
                it.forEach { data ->
                    data.writeToParcel(dest,flags)
                }
            }
        }
        // event2 is a single object, so it gets a flag but no size.
        event2.let {
            if (null == it) {
                dest.writeInt(0)
            }else{
                dest.writeInt(1)
                it.writeToParcel(dest,flags)
            }
        }
        kingkongarea.let {
            if (null == it) {
                dest.writeInt(0)
            }else{
                dest.writeInt(1)
                dest.writeInt(it.size)
                it.forEach { data ->
                    data.writeToParcel(dest,flags)
                }
            }
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<MainTopBean> {
        /**
         * Kotlin evaluates constructor arguments from left to right, so the three reads follow the
         * write order. Each presence flag is read before its list size.
         */
        override fun createFromParcel(parcel: Parcel): MainTopBean = MainTopBean(
            if(parcel.readInt() == 0) null else mutableListOf<BannerBean>().apply {
                // The size is read once, when the range is built. The loop then consumes exactly
                // that many records.
                for(i in 0 until parcel.readInt()){
                    add(BannerBean.createFromParcel(parcel))
                }
            },
            if(parcel.readInt() == 0) null else EventNewBean.createFromParcel(parcel),
            if(parcel.readInt() == 0) null else mutableListOf<KingKongAreaBean>().apply {
                for(i in 0 until parcel.readInt()){
                    add(KingKongAreaBean.createFromParcel(parcel))
                }
            }
        )

        override fun newArray(size: Int): Array<MainTopBean?> = arrayOfNulls(size)
    }

    /**
     * Eight strings are written first, then type, then a flagged appGameVO.
     */
    data class BannerBean(
        var attImage:String = "",
        var floatImage:String = "",
        var startFloatColor:String = "",
        var endFloatColor:String = "",
        var contentId:String = "",
        var id:String = "",
        var name:String = "",
        var link:String = "",
        var type:Int = 0,
        var appGameVO:GameListBean? = null
    ):Parcelable {

        /**
         * The order here must match the argument order in createFromParcel below: attImage through
         * link, then type, then appGameVO.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(attImage)
            dest.writeString(floatImage)
            dest.writeString(startFloatColor)
            dest.writeString(endFloatColor)
            dest.writeString(contentId)
            dest.writeString(id)
            dest.writeString(name)
            dest.writeString(link)
            dest.writeInt(type)
            // After flag 1, the nested GameListBean writes itself inline. The reader must call
            // GameListBean's CREATOR at that same position.
            appGameVO.let {
                if (null == it) {
                    dest.writeInt(0)
                }else{
                    dest.writeInt(1)
                    it.writeToParcel(dest,flags)
                }
            }
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<BannerBean> {
            /**
             * The non-null assertions rely on writeToParcel only ever writing the non-null String
             * fields.
             */
            override fun createFromParcel(parcel: Parcel): BannerBean = BannerBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                if(parcel.readInt() == 0) null else GameListBean.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<BannerBean?> = arrayOfNulls(size)
        }
    }

    /**
     * contentId needs no presence flag, because writeStringList and createStringArrayList carry a
     * null list themselves.
     */
    data class KingKongAreaBean(
        var id:String = "",
        var name:String = "",
        var link:String = "",
        var attIcons:String = "",
        var sort:Int = 0,
        var type:Int = 0,
        var contentId:List<String>?
    ):Parcelable {

        /**
         * Four strings, then sort and type, then the string list. createFromParcel reads them back
         * in this same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(name)
            dest.writeString(link)
            dest.writeString(attIcons)
            dest.writeInt(sort)
            dest.writeInt(type)
            dest.writeStringList(contentId)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<KingKongAreaBean> {
            /**
             * For a null contentId, createStringArrayList returns null, so a null list round-trips
             * as null.
             */
            override fun createFromParcel(parcel: Parcel): KingKongAreaBean = KingKongAreaBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.createStringArrayList()
            )

            override fun newArray(size: Int): Array<KingKongAreaBean?> = arrayOfNulls(size)
        }
    }

    /**
     * All three lists use the flag-then-size scheme of the outer class, in the order
     * floatingEvent, normalEvents, shortPicEvents.
     */
    data class EventNewBean(
        var floatingEvent:List<EventBean>?,
        var normalEvents:List<EventBean>?,
        var shortPicEvents:List<EventBean>?,
    ):Parcelable {

        /**
         * For example, a null floatingEvent, a normalEvents list of one item and an empty
         * shortPicEvents write 0; 1, 1, one EventBean; and 1, 0.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            floatingEvent.let {
                if (null == it) {
                    dest.writeInt(0)
                }else{
                    dest.writeInt(1)
                    dest.writeInt(it.size)
                    it.forEach { data ->
                        data.writeToParcel(dest,flags)
                    }
                }
            }
            normalEvents.let {
                if (null == it) {
                    dest.writeInt(0)
                }else{
                    dest.writeInt(1)
                    dest.writeInt(it.size)
                    it.forEach { data ->
                        data.writeToParcel(dest,flags)
                    }
                }
            }
            shortPicEvents.let {
                if (null == it) {
                    dest.writeInt(0)
                }else{
                    dest.writeInt(1)
                    dest.writeInt(it.size)
                    it.forEach { data ->
                        data.writeToParcel(dest,flags)
                    }
                }
            }
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<EventNewBean> {
            /**
             * Reads the three lists back in the write order. Each one is rebuilt as a new mutable
             * list, or as null when its flag is 0.
             */
            override fun createFromParcel(parcel: Parcel): EventNewBean = EventNewBean(
                if(parcel.readInt() == 0) null else mutableListOf<EventBean>().apply {
                    for(i in 0 until parcel.readInt()){
                        add(EventBean.createFromParcel(parcel))
                    }
                },
                if(parcel.readInt() == 0) null else mutableListOf<EventBean>().apply {
                    for(i in 0 until parcel.readInt()){
                        add(EventBean.createFromParcel(parcel))
                    }
                },
                if(parcel.readInt() == 0) null else mutableListOf<EventBean>().apply {
                    for(i in 0 until parcel.readInt()){
                        add(EventBean.createFromParcel(parcel))
                    }
                }
            )

            override fun newArray(size: Int): Array<EventNewBean?> = arrayOfNulls(size)
        }

    }

    /**
     * A flat record with no nested or nullable fields: five strings followed by sort and type.
     */
    data class EventBean(
        var attImage:String = "",
        var contentId:String = "",
        var id:String = "",
        var name:String = "",
        var link:String = "",
        var sort:Int = 0,
        var type:Int = 0
    ):Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(attImage)
            dest.writeString(contentId)
            dest.writeString(id)
            dest.writeString(name)
            dest.writeString(link)
            dest.writeInt(sort)
            dest.writeInt(type)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<EventBean> {
            /**
             * Reads exactly five strings and two ints, which matches what writeToParcel puts into
             * the parcel.
             */
            override fun createFromParcel(parcel: Parcel): EventBean = EventBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )

            override fun newArray(size: Int): Array<EventBean?> = arrayOfNulls(size)
        }
    }
}
