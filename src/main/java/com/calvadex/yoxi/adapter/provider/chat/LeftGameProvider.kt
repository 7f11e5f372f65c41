/*
 * Renders an incoming chat message with a game card and an optional download button. convert shows
 * the button only when the parsed game has a non-empty download URL. Tapping the card opens game
 * details. Tapping the button starts a download through DownloadApkUtil. Before that, the tap is
 * rejected if the URL is not a network URL or if that URL is already in DownloadApkUtil.urlMaps.
 */
package com.calvadex.yoxi.adapter.provider.chat

import android.view.View
import android.webkit.URLUtil
import android.widget.ImageView
import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.provider.chat.base.MyBaseItemProvider
import com.calvadex.yoxi.ui.activity.game.GameDetailActivity
import com.calvadex.yoxi.util.DownloadApkUtil
import com.base.bean.bundle.ChatGameBean
import com.base.bean.response.chat.ChatMessageBean
import com.base.library.ext.loadImg
import com.base.library.ext.showToast
import com.base.library.util.JsonUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/*
* 类描述：会话记录 信息-游戏 相关 left，itemViewType = 103
* */
class LeftGameProvider : MyBaseItemProvider<ChatMessageBean>() {
    init {
        addChildClickViewIds(R.id.cl_game, R.id.tv_download)
    }

    override fun convert(helper: BaseViewHolder, item: ChatMessageBean) {
        baseInit(helper, item, R.drawable.ic_login_logo)
        JsonUtil.getObjFromJson(item.content, ChatGameBean::class.java)?.let {
            helper.getView<ImageView>(R.id.iv_head).loadImg(it.gameCover)
            helper.setText(R.id.tv_game_name, it.gameName)
                .setText(R.id.tv_game_category, it.gameCategory)
            // An empty download URL hides the button. Any non-empty value shows it, even if it
            // would later fail the network-URL check on tap.
            if (it.gameDownloadUrl.isEmpty()) {
                helper.setGone(R.id.tv_download, true)
            } else {
                helper.setGone(R.id.tv_download, false)
            }
        } ?: helper.setGone(R.id.tv_download, true)
    }

    override fun onChildClick(
        helper: BaseViewHolder,
        view: View,
        data: ChatMessageBean,
        position: Int
    ) {
        super.onChildClick(helper, view, data, position)
        when (view.id) {
            R.id.cl_game -> {
                val content = JsonUtil.getObjFromJson(data.content, ChatGameBean::class.java)
                GameDetailActivity.startActivity(context, content?.gameId)
            }
            R.id.tv_download -> {
                val content = JsonUtil.getObjFromJson(data.content, ChatGameBean::class.java)
                content?.let {
                    // URLUtil.isNetworkUrl accepts only http and https URLs. The return leaves
                    // onChildClick entirely, because let is inlined.
                    if (!URLUtil.isNetworkUrl(content.gameDownloadUrl)) {
                        "不是有效的下载链接".showToast()
                        return
                    }
                    // Keys in urlMaps are download URLs, so a second tap on the same link shows a
                    // toast instead of starting a duplicate task.
                    if (DownloadApkUtil.urlMaps.containsKey(content.gameDownloadUrl)) {
                        context.getString(R.string.toast_game_in_download_task).showToast()
                        return
                    }
                    DownloadApkUtil.startDownloadTask(
                        url = content.gameDownloadUrl,
                        gameId = content.gameId,
                        gameName = content.gameName,
                        gameCover = content.gameCover,
                        gamePackageId = content.gamePackageId
                    )
                    context.getString(R.string.toast_start_download).showToast()
                }
            }
        }
    }


    override val itemViewType: Int
        get() = 103

    override val layoutId: Int
        get() = R.layout.item_chat_type_left_game
}
