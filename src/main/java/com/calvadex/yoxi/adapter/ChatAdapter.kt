/*
 * Renders a chat list with several message layouts. Each message's stored itemType picks which
 * registered provider inflates and binds it. Eight providers are registered under the left group
 * and five under the right group.
 */
package com.calvadex.yoxi.adapter

import com.calvadex.yoxi.adapter.provider.chat.LeftFastPayProvider
import com.calvadex.yoxi.adapter.provider.chat.LeftGameProvider
import com.calvadex.yoxi.adapter.provider.chat.LeftImageProvider
import com.calvadex.yoxi.adapter.provider.chat.LeftOrderProvider
import com.calvadex.yoxi.adapter.provider.chat.LeftQAAProvider
import com.calvadex.yoxi.adapter.provider.chat.LeftServiceOffLineProvider
import com.calvadex.yoxi.adapter.provider.chat.LeftSpecialGameProvider
import com.calvadex.yoxi.adapter.provider.chat.LeftTextProvider
import com.calvadex.yoxi.adapter.provider.chat.RightGameProvider
import com.calvadex.yoxi.adapter.provider.chat.RightImageProvider
import com.calvadex.yoxi.adapter.provider.chat.RightOrderProvider
import com.calvadex.yoxi.adapter.provider.chat.RightServiceOffLineProvider
import com.calvadex.yoxi.adapter.provider.chat.RightTextProvider
import com.base.bean.response.chat.ChatMessageBean
import com.chad.library.adapter.base.BaseProviderMultiAdapter

class ChatAdapter : BaseProviderMultiAdapter<ChatMessageBean>() {

    /**
     * Each provider is keyed by its own item type, so every message's itemType must match one of
     * the providers registered here.
     */
    init {
        //左边
        addItemProvider(LeftTextProvider())
        addItemProvider(LeftImageProvider())
        addItemProvider(LeftGameProvider())
        addItemProvider(LeftOrderProvider())
        addItemProvider(LeftServiceOffLineProvider())
        addItemProvider(LeftQAAProvider())
        addItemProvider(LeftSpecialGameProvider())
        addItemProvider(LeftFastPayProvider())
        //右边
        addItemProvider(RightTextProvider())
        addItemProvider(RightImageProvider())
        addItemProvider(RightGameProvider())
        addItemProvider(RightOrderProvider())
        addItemProvider(RightServiceOffLineProvider())
    }

    /**
     * The type comes straight from the bean and is not derived from its content, so whoever builds
     * a ChatMessageBean must set itemType.
     */
    override fun getItemType(data: List<ChatMessageBean>, position: Int): Int {
        return data[position].itemType
    }

}
