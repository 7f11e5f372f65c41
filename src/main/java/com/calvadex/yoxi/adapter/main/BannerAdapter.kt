/*
 * Shows each banner's floatImage in a list row. On tap, it records a MAIN_FIND_BANNER user action
 * with the banner's id and name, then navigates through jumpByType using the banner's type,
 * contentId, name and link. Taps that ClickUtil.isFastClick flags are dropped before either step.
 */
package com.calvadex.yoxi.adapter.main

import android.widget.ImageView
import com.calvadex.yoxi.R
import com.calvadex.yoxi.util.jumpByType
import com.base.bean.enumb.UserActionEnum
import com.base.bean.response.main.MainTopBean
import com.base.library.ext.loadImg
import com.base.library.util.ClickUtil
import com.base.library.util.UserActionUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BannerAdapter : BaseQuickAdapter<MainTopBean.BannerBean, BaseViewHolder>(R.layout.item_banner) {

    init {
        this.setOnItemClickListener { adapter, view, position ->
            if (ClickUtil.isFastClick()) return@setOnItemClickListener
            val item = getItem(position)
            UserActionUtil.uploadAction(UserActionEnum.MAIN_FIND_BANNER, item.id, item.name)
            context.jumpByType(item.type, item.contentId, item.name, item.link)
        }
    }

    override fun convert(holder: BaseViewHolder, item: MainTopBean.BannerBean) {
        // The image view is fetched through the holder by id rather than through a binding class.
        val iv = holder.getView<ImageView>(R.id.iv_game_cover_1)
        iv.loadImg(item.floatImage)
    }
}
