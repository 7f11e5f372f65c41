/*
 * Declares view type 204 and its layout but extends `BaseItemProvider` directly, so `baseInit` is
 * never run. Its `convert` binds nothing, so rows show the layout as inflated.
 */
package com.calvadex.yoxi.adapter.provider.chat

import android.view.View

import com.calvadex.yoxi.R
import com.base.bean.response.chat.ChatMessageBean
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RightOrderProvider : BaseItemProvider<ChatMessageBean>() {

    override val itemViewType: Int
        get() = 204

    override val layoutId: Int
        get() = R.layout.item_chat_type_right_order

    override fun convert(helper: BaseViewHolder, item: ChatMessageBean) {
    }

    override fun onChildClick(helper: BaseViewHolder, view: View, data: ChatMessageBean, position: Int) {
        super.onChildClick(helper, view, data, position)
        when (view.id) {
            R.id.cl_game -> {

            }
        }
    }

}
