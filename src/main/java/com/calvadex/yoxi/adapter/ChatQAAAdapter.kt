/*
 * Lists question entries by name. Tapping one posts a ChatQAAEvent carrying that entry on the
 * default EventBus, so the response happens in a subscriber elsewhere, not in this adapter.
 */
package com.calvadex.yoxi.adapter

import android.widget.TextView
import com.calvadex.yoxi.R
import com.base.bean.eventbus.ChatQAAEvent
import com.base.bean.response.chat.ChatQAADetailBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.greenrobot.eventbus.EventBus

/**
 * 聊天界面的QAA
 */
class ChatQAAAdapter(mList: MutableList<ChatQAADetailBean>) :
    BaseQuickAdapter<ChatQAADetailBean, BaseViewHolder>(R.layout.item_chat_qaa, mList) {
    init {
        // Posts the tapped bean itself, taken from the adapter's data at the clicked position.
        setOnItemClickListener { _, _, position ->
            val chatQAAItemBean = getItem(position)
            EventBus.getDefault().post(ChatQAAEvent(chatQAAItemBean))
        }
    }

    override fun convert(holder: BaseViewHolder, item: ChatQAADetailBean) {
        holder.getView<TextView>(R.id.tv_question).run {
            text = item.name
        }
    }

}
