/*
 * Binds view type 203, a right-side game card whose content is JSON parsed into a `ChatGameBean`.
 * Unlike the left providers, `baseInit` is called without a drawable argument. Tapping the card
 * area parses the content again and opens the game detail screen by game id.
 */
package com.calvadex.yoxi.adapter.provider.chat

import android.view.View
import android.widget.ImageView

import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.provider.chat.base.MyBaseItemProvider
import com.calvadex.yoxi.ui.activity.game.GameDetailActivity
import com.base.bean.bundle.ChatGameBean
import com.base.bean.response.chat.ChatMessageBean
import com.base.library.ext.loadImg
import com.base.library.util.JsonUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RightGameProvider : MyBaseItemProvider<ChatMessageBean>() {

    /**
     * Registration in `init` makes the adapter route taps on `cl_game` to `onChildClick`;
     * unregistered views in the row do not reach it.
     */
    init {
        addChildClickViewIds(R.id.cl_game)
    }

    override val itemViewType: Int
        get() = 203

    override val layoutId: Int
        get() = R.layout.item_chat_type_right_game

    override fun convert(helper: BaseViewHolder, item: ChatMessageBean) {
        baseInit(helper, item)

        val bean = JsonUtil.getObjFromJson(item.content, ChatGameBean::class.java)
        // There is no else branch, so when parsing fails the cover, name and category are left
        // unchanged on this bind.
        bean?.let {
            helper.getView<ImageView>(R.id.iv_head).loadImg(bean.gameCover)
            helper.setText(R.id.tv_game_name, bean.gameName)
            helper.setText(R.id.tv_game_category, bean.gameCategory)
        }
    }

    override fun onChildClick(helper: BaseViewHolder, view: View, data: ChatMessageBean, position: Int) {
        super.onChildClick(helper, view, data, position)
        when (view.id) {
            R.id.cl_game -> {
                val bean = JsonUtil.getObjFromJson(data.content, ChatGameBean::class.java)
                // Only `gameId` is passed here, while the left special card also passes package
                // and link ids.
                GameDetailActivity.startActivity(context, bean?.gameId)
            }
        }
    }

}
