/*
 * Binds view type 205 by writing the content into `tv_content`; extending `BaseItemProvider`
 * directly, it skips `baseInit`, so nothing else is set per row.
 */
package com.calvadex.yoxi.adapter.provider.chat

import com.calvadex.yoxi.R
import com.base.bean.response.chat.ChatMessageBean
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RightServiceOffLineProvider : BaseItemProvider<ChatMessageBean>() {

    override val itemViewType: Int
        get() = 205

    override val layoutId: Int
        get() = R.layout.item_chat_type_service_off_line

    override fun convert(helper: BaseViewHolder, item: ChatMessageBean) {
        helper.setText(R.id.tv_content, item.content)
    }

}
