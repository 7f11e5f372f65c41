/*
 * Renders an incoming chat message whose content is an image. Tapping the image opens a full-size
 * viewer that holds just that one picture.
 */
package com.calvadex.yoxi.adapter.provider.chat

import android.view.View
import android.widget.ImageView
import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.provider.chat.base.MyBaseItemProvider
import com.calvadex.yoxi.util.PopUtil
import com.base.bean.response.chat.ChatMessageBean
import com.base.library.ext.loadImg
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/*
* 类描述：会话记录 图片相关 left，itemViewType = 102
* */
class LeftImageProvider : MyBaseItemProvider<ChatMessageBean>() {
    init {
        addChildClickViewIds(
            R.id.iv_image
        )
    }

    override fun convert(helper: BaseViewHolder, item: ChatMessageBean) {
        baseInit(helper, item, R.drawable.ic_login_logo)
        // The message content itself is used as the image source passed to loadImg.
        helper.getView<ImageView>(R.id.iv_image).loadImg(item.content)
    }

    override fun onChildClick(
        helper: BaseViewHolder,
        view: View,
        data: ChatMessageBean,
        position: Int
    ) {
        super.onChildClick(helper, view, data, position)
        when (view.id) {
            R.id.iv_image -> {
                // The viewer gets a one-item list, so the start index 0 is the only valid
                // position.
                PopUtil.showBigImageView(
                    context, view as ImageView, 0,
                    listOf(data.content)
                )
            }
        }
    }

    override val itemViewType: Int
        get() = 102

    override val layoutId: Int
        get() = R.layout.item_chat_type_left_image
}
