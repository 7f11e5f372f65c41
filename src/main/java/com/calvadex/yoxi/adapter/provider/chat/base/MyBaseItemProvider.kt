/*
 * Shared base for chat message row providers: baseInit loads the message avatar into iv_avatar
 * when the layout has one, and decides whether tv_time is shown. It shows the time header only by
 * comparing this message's timestamps with the row just above it in the same adapter.
 */
package com.calvadex.yoxi.adapter.provider.chat.base

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.calvadex.yoxi.R
import com.base.bean.response.chat.ChatMessageBean
import com.base.library.ext.loadImg
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class MyBaseItemProvider<T> : BaseItemProvider<T>() {

    fun baseInit(helper: BaseViewHolder, item: ChatMessageBean, @DrawableRes defaultRes: Int = R.drawable.ic_default_avatar) {
        //头像
        helper.getViewOrNull<ImageView>(R.id.iv_avatar)?.loadImg(item.avatar, defaultRes)
        //时间，消息间隔两分钟显示时间
        helper.getViewOrNull<TextView>(R.id.tv_time)?.apply {
            // The first row has no earlier message, so it always shows its time.
            if (helper.adapterPosition == 0) {
                visibility = View.VISIBLE
                text = item.createTime
            } else {
                // If the previous item is null or not a ChatMessageBean, the time is hidden.
                val lastItem = getAdapter()?.getItem(helper.adapterPosition - 1)
                (lastItem as? ChatMessageBean)?.apply {
                    // Inside this apply, timestamps is the previous message's value. The limit is
                    // 2 * 60 * 1000 = 120000. A gap of exactly 120000 hides the time, while 120001
                    // shows it.
                    if (item.timestamps - timestamps > 2 * 60 * 1000) {
                        visibility = View.VISIBLE
                        text = item.createTime
                    } else {
                        visibility = View.GONE
                    }
                } ?: run {
                    visibility = View.GONE
                }
            }
        }
    }

}
