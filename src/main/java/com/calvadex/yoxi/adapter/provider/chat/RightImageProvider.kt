/*
 * Binds view type 202, a right-side image message whose content is an image reference loaded into
 * `iv_image`. A tap opens a large image viewer over a one-item list. A long press shows a confirm
 * dialog whose callback posts a `RevokeMessageEvent` with the message id on the default
 * `EventBus`, leaving the revoke itself to its subscribers.
 */
package com.calvadex.yoxi.adapter.provider.chat

import android.view.View
import android.widget.ImageView

import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.provider.chat.base.MyBaseItemProvider
import com.calvadex.yoxi.util.PopUtil
import com.base.bean.eventbus.RevokeMessageEvent
import com.base.bean.response.chat.ChatMessageBean
import com.base.library.ext.loadImg
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import org.greenrobot.eventbus.EventBus

class RightImageProvider : MyBaseItemProvider<ChatMessageBean>() {

    /**
     * Both registrations are needed; without them the adapter would not call `onChildClick` or
     * `onChildLongClick` for the image.
     */
    init {
        addChildClickViewIds(R.id.iv_image)
        addChildLongClickViewIds(R.id.iv_image)
    }

    override val itemViewType: Int
        get() = 202

    override val layoutId: Int
        get() = R.layout.item_chat_type_right_image

    override fun convert(helper: BaseViewHolder, item: ChatMessageBean) {
        baseInit(helper, item)
        helper.getView<ImageView>(R.id.iv_image).loadImg(item.content)
    }

    override fun onChildClick(helper: BaseViewHolder, view: View, data: ChatMessageBean, position: Int) {
        super.onChildClick(helper, view, data, position)
        when (view.id) {
            R.id.iv_image -> {
                // Index 0 is used because the list holds only this message's content.
                PopUtil.showBigImageView(
                    context,
                    view as ImageView,
                    0,
                    listOf(data.content)
                )
            }
        }
    }

    override fun onChildLongClick(helper: BaseViewHolder, view: View, data: ChatMessageBean, position: Int): Boolean {
        when (view.id) {
            R.id.iv_image -> {
                // The lambda passed here is the only place the revoke event is posted.
                PopUtil.showConfirmPop(
                    context, context.getString(R.string.toast_confirm_to_revoke_message), {
                        EventBus.getDefault().post(RevokeMessageEvent(data.messageId))
                    }
                )
                // Returning true marks the long press as consumed once the dialog is shown.
                return true
            }
        }
        // The base result is returned for views that showed no confirm dialog.
        return super.onChildLongClick(helper, view, data, position)
    }

}
