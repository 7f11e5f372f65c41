/*
 * Lists hot search entries by name, reusing the search history record layout; tapping one opens
 * GameDetailActivity for that entry's code.
 */
package com.calvadex.yoxi.adapter.search

import com.calvadex.yoxi.R
import com.calvadex.yoxi.ui.activity.game.GameDetailActivity
import com.base.bean.response.main.HotSearchBean
import com.base.library.util.ClickUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HotSearchAdapter :
    BaseQuickAdapter<HotSearchBean, BaseViewHolder>(R.layout.item_search_history_record) {

    init {
        setOnItemClickListener { _, _, position ->
            if (ClickUtil.isFastClick()) {
                return@setOnItemClickListener
            }
            val item = getItem(position)
            GameDetailActivity.startActivity(context, item.code)
        }
    }

    override fun convert(holder: BaseViewHolder, item: HotSearchBean) {
        holder.setText(R.id.tv_game_name, item.name)
    }
}
