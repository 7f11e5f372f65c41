/*
 * Declares the provider for incoming order messages with its view type and layout. It binds no
 * data and handles no child clicks beyond the base class.
 */
package com.calvadex.yoxi.adapter.provider.chat

import android.view.View
import com.calvadex.yoxi.R
import com.base.bean.response.chat.ChatMessageBean
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/*
* 类描述：会话记录 订单相关 left，itemViewType = 104
* */
class LeftOrderProvider : BaseItemProvider<ChatMessageBean>() {
    override fun convert(helper: BaseViewHolder, item: ChatMessageBean) {

    }

    override fun onChildClick(
        helper: BaseViewHolder,
        view: View,
        data: ChatMessageBean,
        position: Int
    ) {
        // No child view ids are registered, so the base class is not asked to route any clicks
        // here.
        super.onChildClick(helper, view, data, position)
        when (view.id) {

        }
    }

    override val itemViewType: Int
        get() = 104

    override val layoutId: Int
        get() = R.layout.item_chat_type_left_order
}
