/*
 * Carries eleven nullable strings for a game picked in a chat activity, including first and
 * continued recharge windows, and passes between Android components as a Parcelable. writeToParcel
 * writes every field in declaration order, and the nested Creator, published as CREATOR, reads
 * them back in that same order, so adding or reordering a field means editing both together.
 */
package com.base.bean.response.chat

import android.os.Parcel
import android.os.Parcelable

// IM专属活动选中截取出来的游戏实例
data class SpecialChatGameBean (
        //续充时间段开始时间
        var continueRechargeBegin : String ? = null,
        //续充时间段结束时间
        var continueRechargeEnd : String ? = null,
        //首充时间段开始时间
        var firstRechargeBegin : String ? = null,
        //首充时间段结束时间
        var firstRechargeEnd : String ? = null,
        //活动游戏 类别
        var gameCategory : String ? = null,
        //活动游戏 游戏图标
        var gameCover : String ? = null,
        //活动游戏 游戏编码
        var gameId : String ? = null,
        //活动游戏 游戏名称
        var gameName : String ? = null,
        //活动游戏 游戏平台编码
        var gamePlatName : String ? = null,
        //活动游戏 游戏包编号
        var packageId : String ? = null,
        //活动游戏 游戏链接编码
        var linkID : String ? = null,
): Parcelable {
    /**
     * writeString accepts null, and readString later returns it as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(continueRechargeBegin)
        dest.writeString(continueRechargeEnd)
        dest.writeString(firstRechargeBegin)
        dest.writeString(firstRechargeEnd)
        dest.writeString(gameCategory)
        dest.writeString(gameCover)
        dest.writeString(gameId)
        dest.writeString(gameName)
        dest.writeString(gamePlatName)
        dest.writeString(packageId)
        dest.writeString(linkID)
    }

    class Creator : Parcelable.Creator<SpecialChatGameBean> {
        override fun createFromParcel(parcel: Parcel): SpecialChatGameBean {
            // Fields are read in the same order writeToParcel writes them
            return SpecialChatGameBean(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        /**
         * Returns an all-null array of the requested size for Parcel's array reads.
         */
        override fun newArray(size: Int): Array<SpecialChatGameBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, where Android finds it by reflection.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SpecialChatGameBean> = Creator()
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

}
