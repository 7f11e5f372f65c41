/*
 * Shows game screenshots from URL strings and, on tap, opens an enlarged viewer that starts at the
 * tapped position.
 */
package com.calvadex.yoxi.adapter

import android.widget.ImageView
import com.calvadex.yoxi.R
import com.calvadex.yoxi.util.PopUtil
import com.base.library.ext.loadImg
import com.base.library.util.ClickUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 游戏截图Adapter
 */
class GameImageAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_game_image) {


    init {
        setOnItemClickListener { _, view, position ->
            if (ClickUtil.isFastClick()) return@setOnItemClickListener
            if (view is ImageView) {
                // Repeated taps that come too fast are dropped. The viewer gets the tapped
                // ImageView and a copy of the whole list made by toList, so later changes to the
                // adapter's data don't alter it.
                PopUtil.showBigImageView(context, view, position, data.toList())
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<ImageView>(R.id.iv_game_image).loadImg(item)
    }


}
