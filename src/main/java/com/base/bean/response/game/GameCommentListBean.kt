/*
 * Holds one game review entry with its counters, author fields and three client-side flags, and
 * makes it Parcelable by hand. writeToParcel puts each field into the parcel in declaration order,
 * and Creator.createFromParcel reads them back in that same order straight into the constructor,
 * so the two lists must stay aligned. CREATOR in the companion object is what Android looks up to
 * rebuild instances.
 */
package com.base.bean.response.game

import android.os.Parcel
import android.os.Parcelable

/**
 * 游戏评价列表Bean
 *
createTime	评论时间	string
likeNum	点赞数	int
responseNum	回复数	int
avatar	头像	string
collectNum	收藏量	int
createUserId	发布人ID	string
gameId	游戏ID	string
id	评论ID	string
nickName	用户昵称	string
parentId	父级ID	string
publishStatus	发布状态	int
rootId	顶级ID	string
showStatus	隐藏状态	int
title	标题	string
type	评价状态	int
score	评分	int
"好玩": 10
"不喜欢": 其他
updatedTime	修改时间	string
content	简介	string
 */
data class GameCommentListBean(
    var avatar: String = "",
    val score: Int = 0,
    var collectNum: Int = 0,
    var content: String ="",
    var createTime: String = "",
    var createUserId: String = "",
    var gameId: String = "",
    var id: String ="",
    var likeNum: Int =0,
    var responseNum: Int =0,
    var nickName: String = "",
    var parentId: String ="",
    var publishStatus: Int =0,
    var rootId: String = "",
    var showStatus: Int =0,
    var title: String = "",
    var type: Int =0,
    var updatedTime: String = "",
    var dotLike:Boolean = false,
    var showAllLine:Boolean = false,
    var isBan:Boolean = false,
): Parcelable{

    /**
     * Maps the numeric score to a display label: exactly 10 gives the first label, and any other
     * value, such as 0 or 9, gives the second.
     */
    fun getShowScore():String{
        return if(score == 10){
            "好玩"
        } else {
            "不喜欢"
        }
    }
    /**
     * Writes strings and ints in the primary constructor's parameter order, so adding, removing or
     * reordering a field here needs the same change in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeInt(score)
        parcel.writeInt(collectNum)
        parcel.writeString(content)
        parcel.writeString(createTime)
        parcel.writeString(createUserId)
        parcel.writeString(gameId)
        parcel.writeString(id)
        parcel.writeInt(likeNum)
        parcel.writeInt(responseNum)
        parcel.writeString(nickName)
        parcel.writeString(parentId)
        parcel.writeInt(publishStatus)
        parcel.writeString(rootId)
        parcel.writeInt(showStatus)
        parcel.writeString(title)
        parcel.writeInt(type)
        parcel.writeString(updatedTime)
        // Booleans go out as 1 or 0 and are read back as readInt() != 0.
        parcel.writeInt(if (dotLike) 1 else 0)
        parcel.writeInt(if (showAllLine) 1 else 0)
        parcel.writeInt(if (isBan) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GameCommentListBean> {
        override fun createFromParcel(parcel: Parcel): GameCommentListBean {
            // Arguments are positional, so each read must match the type and position that was
            // written, and readString()!! throws if a null string arrives.
            return GameCommentListBean(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt()!=0,
                parcel.readInt()!=0,
                parcel.readInt()!=0,
            )
        }

        override fun newArray(size: Int): Array<GameCommentListBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameCommentListBean> = Creator()
    }
}
