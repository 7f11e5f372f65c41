/*
 * Binds view type 101, a left-side plain text message: `baseInit` with the left avatar drawable,
 * then the raw content string into `tv_content`.
 */
package com.calvadex.yoxi.adapter.provider.chat

import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.provider.chat.base.MyBaseItemProvider
import com.base.bean.response.chat.ChatMessageBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LeftTextProvider : MyBaseItemProvider<ChatMessageBean>() {

    override val itemViewType: Int
        get() = 101

    override val layoutId: Int
        get() = R.layout.item_chat_type_left_text

    override fun convert(helper: BaseViewHolder, item: ChatMessageBean) {
        baseInit(helper, item, R.drawable.ic_login_logo)
        helper.setText(R.id.tv_content, item.content)
    }

}
