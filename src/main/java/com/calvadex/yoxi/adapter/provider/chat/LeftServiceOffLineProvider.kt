/*
 * Shows the text of a service-offline notice. It extends the plain BaseItemProvider, so no
 * baseInit setup runs here, and it only sets tv_content from the message content.
 */
package com.calvadex.yoxi.adapter.provider.chat

import com.calvadex.yoxi.R
import com.base.bean.response.chat.ChatMessageBean
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/*
* 类描述：会话记录 客服离线相关 left，itemViewType = 105
* */
class LeftServiceOffLineProvider : BaseItemProvider<ChatMessageBean>() {
    override fun convert(helper: BaseViewHolder, item: ChatMessageBean) {
        helper.setText(R.id.tv_content, item.content)
    }

    override val itemViewType: Int
        get() = 105

    override val layoutId: Int
        get() = R.layout.item_chat_type_service_off_line
}
