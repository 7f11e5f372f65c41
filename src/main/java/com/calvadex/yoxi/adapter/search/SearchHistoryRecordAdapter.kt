package com.calvadex.yoxi.adapter.search

import com.calvadex.yoxi.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SearchHistoryRecordAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search_history_record) {
    /**
     * Shows the searched text. Clicks are handled by the fragment that owns the list.
     */
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_game_name, item)
    }
}
