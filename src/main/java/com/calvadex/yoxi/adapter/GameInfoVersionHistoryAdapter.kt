/*
 * Lists an APK's earlier versions, writing each entry's version name, update date and what's-new
 * text into a row that has no click handling.
 */
package com.calvadex.yoxi.adapter

import com.calvadex.yoxi.R
import com.base.bean.response.game.ApkVersion
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class GameInfoVersionHistoryAdapter :
    BaseQuickAdapter<ApkVersion, BaseViewHolder>(R.layout.item_game_info_version_history) {

    override fun convert(holder: BaseViewHolder, item: ApkVersion) {
        holder.setText(R.id.tv_version_name, item.version)
            .setText(R.id.tv_time, item.updateDate)
            .setText(R.id.tv_content, item.whatsNew)
    }
}
