/*
 * Shows message rows built from a formatted string resource, and a tap opens the related game's
 * detail page by gameId.
 */
package com.calvadex.yoxi.adapter

import com.calvadex.yoxi.R
import com.calvadex.yoxi.ui.activity.game.GameDetailActivity
import com.base.bean.response.message.MyMessageListBean
import com.base.library.ext.toHtml
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 我的消息适配器
 */
class MyMessageListAdapter :
    BaseQuickAdapter<MyMessageListBean, BaseViewHolder>(R.layout.item_my_message_list) {

    init {
        setOnItemClickListener { _, _, position ->
            GameDetailActivity.startActivity(context, getItem(position).gameId)
        }
    }

    override fun convert(holder: BaseViewHolder, item: MyMessageListBean) {
        // The three values fill the format's placeholders in this order, so the resource's
        // placeholder order must match. The result is converted with toHtml before it is set.
        val content = String.format(
            context.getString(R.string.message_my_item_content),
            item.dotLikeUserName,
            item.gameName,
            item.comment
        )
        holder.setText(R.id.tv_content, content.toHtml())
    }
}
