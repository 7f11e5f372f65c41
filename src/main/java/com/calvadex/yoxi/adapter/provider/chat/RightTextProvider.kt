/*
 * Binds view type 201, a right-side text message. A long press on the text shows a confirm dialog
 * whose callback posts a `RevokeMessageEvent` with the message id on the default `EventBus`.
 * Unlike the image provider, it returns the base long-click result instead of true.
 */
package com.calvadex.yoxi.adapter.provider.chat

import android.view.View

import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.provider.chat.base.MyBaseItemProvider
import com.calvadex.yoxi.util.PopUtil
import com.base.bean.eventbus.RevokeMessageEvent
import com.base.bean.response.chat.ChatMessageBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import org.greenrobot.eventbus.EventBus

class RightTextProvider : MyBaseItemProvider<ChatMessageBean>() {

    /**
     * The avatar is registered only for taps and the text only for long presses, so each view
     * reaches just the handler it is registered for.
     */
    init {
        addChildClickViewIds(R.id.iv_avatar)
        addChildLongClickViewIds(R.id.tv_content)
    }

    override val itemViewType: Int
        get() = 201

    override val layoutId: Int
        get() = R.layout.item_chat_type_right_text

    override fun convert(helper: BaseViewHolder, item: ChatMessageBean) {
        helper.setText(R.id.tv_content, item.content)
        baseInit(helper, item)
    }

    override fun onChildClick(helper: BaseViewHolder, view: View, data: ChatMessageBean, position: Int) {
        super.onChildClick(helper, view, data, position)
        when (view.id) {
            R.id.iv_avatar -> {

            }
        }
    }

    override fun onChildLongClick(helper: BaseViewHolder, view: View, data: ChatMessageBean, position: Int): Boolean {
        when (view.id) {
            R.id.tv_content -> {
                PopUtil.showConfirmPop(
                    context, context.getString(R.string.toast_confirm_to_revoke_message), {
                        // The message id comes from the bound item, so subscribers learn which
                        // message to revoke.
                        EventBus.getDefault().post(RevokeMessageEvent(data.messageId))
                    }
                )
            }
        }
        // This path also runs after the dialog is shown, so whether the long press counts as
        // handled is left to the base class.
        return super.onChildLongClick(helper, view, data, position)
    }
}
