/*
 * Renders chat rows of view type 107, where the message content is JSON for a game card shown on
 * the left with the same drawable passed to `baseInit` as the left text row. `convert` parses the
 * content into a `SpecialChatGameBean` on every bind and fills the cover, names and optional
 * recharge range lines. `onClick` parses the content again to open the game detail screen.
 */
package com.calvadex.yoxi.adapter.provider.chat

import android.view.View
import android.widget.ImageView

import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.provider.chat.base.MyBaseItemProvider
import com.calvadex.yoxi.ui.activity.game.GameDetailActivity
import com.base.bean.response.chat.ChatMessageBean
import com.base.bean.response.chat.SpecialChatGameBean
import com.base.library.ext.loadImg
import com.base.library.util.JsonUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LeftSpecialGameProvider : MyBaseItemProvider<ChatMessageBean>() {

    override val itemViewType: Int
        get() = 107

    override val layoutId: Int
        get() = R.layout.item_chat_type_left_special_game

    override fun convert(helper: BaseViewHolder, item: ChatMessageBean) {
        baseInit(helper, item, R.drawable.ic_login_logo)

        val bean = JsonUtil.getObjFromJson(item.content, SpecialChatGameBean::class.java)
        bean?.let {
            // This bind shows the download label and the null branch hides it, so every bind sets
            // its visibility either way, which matters because row views are reused.
            helper.setGone(R.id.tv_download, false)
            helper.getView<ImageView>(R.id.iv_head).loadImg(bean.gameCover)
            helper.setText(R.id.tv_game_name, bean.gameName)
                .setText(R.id.tv_platform_name, bean.gamePlatName)
            val recharge = bean.firstRechargeBegin
            // Only the begin value decides whether this line shows; the end value is passed to the
            // format string as is.
            if (recharge.isNullOrEmpty()) {
                helper.setGone(R.id.tv_first_recharge_rang, true)
            } else {
                helper.setGone(R.id.tv_first_recharge_rang, false)
                    .setText(
                        R.id.tv_first_recharge_rang, context.getString(
                            R.string.chat_first_recharge_rang,
                            bean.firstRechargeBegin, bean.firstRechargeEnd
                        )
                    )
            }
            val recharge2 = bean.continueRechargeBegin
            // Uses the same rule as the first recharge line: the continue begin value alone
            // controls visibility.
            if (recharge2.isNullOrEmpty()) {
                helper.setGone(R.id.tv_continue_recharge_rang, true)
            } else {
                helper.setGone(R.id.tv_continue_recharge_rang, false)
                    .setText(
                        R.id.tv_continue_recharge_rang, context.getString(
                            R.string.chat_continue_recharge_rang,
                            bean.continueRechargeBegin, bean.continueRechargeEnd
                        )
                    )
            }
        } ?: run {
            // If the content does not parse, the download label and both range lines are hidden,
            // but cover and name views are not rewritten on this bind.
            helper.setGone(R.id.tv_download, true).setGone(R.id.tv_first_recharge_rang, true)
                .setGone(R.id.tv_continue_recharge_rang, true)
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: ChatMessageBean, position: Int) {
        super.onClick(helper, view, data, position)

        // `convert` keeps no parsed bean, so the content is parsed again here; if it fails, null
        // ids go to `startActivity`.
        val bean = JsonUtil.getObjFromJson(data.content, SpecialChatGameBean::class.java)
        GameDetailActivity.startActivity(context, bean?.gameId, bean?.packageId, bean?.linkID)
    }

}
