/*
 * Renders an incoming question-and-answer message. It reads a ChatQAABean from the message's
 * content2, shows its title and subtitle, and fills a nested list with the bean's entries.
 */
package com.calvadex.yoxi.adapter.provider.chat

import androidx.recyclerview.widget.RecyclerView
import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.ChatQAAAdapter
import com.calvadex.yoxi.adapter.provider.chat.base.MyBaseItemProvider
import com.base.bean.response.chat.ChatMessageBean
import com.base.bean.response.chat.ChatQAABean
import com.base.library.util.JsonUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/*
* 类描述：会话记录 QAA问答相关 left，itemViewType = 106
* */
class LeftQAAProvider : MyBaseItemProvider<ChatMessageBean>() {

    override fun convert(helper: BaseViewHolder, item: ChatMessageBean) {
        baseInit(helper, item, R.drawable.ic_login_logo)
        // This provider reads content2, unlike the other providers, which read content.
        val bean = JsonUtil.getObjFromJson(item.content2, ChatQAABean::class.java)
        helper.setText(R.id.tv_title, bean?.title)
        helper.setText(R.id.tv_content, bean?.subtitle)
        // A fresh adapter is created on every bind. A null bean or null data gives an empty list,
        // and the title and subtitle are set to null.
        val adapter = ChatQAAAdapter(bean?.data.orEmpty().toMutableList())
        helper.getView<RecyclerView>(R.id.rv_list).adapter = adapter
    }

    override val itemViewType: Int
        get() = 106

    override val layoutId: Int
        get() = R.layout.item_chat_type_left_qaa
}
