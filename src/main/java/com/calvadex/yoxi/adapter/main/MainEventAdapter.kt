/*
 * Shows event images from attImage. On tap, it uploads a MAIN_FIND_ACTIVITY_EVENT action and then
 * navigates with jumpByType using the event's type, contentId, name and link.
 */
package com.calvadex.yoxi.adapter.main

import com.calvadex.yoxi.R
import com.calvadex.yoxi.databinding.ItemEventImageBinding
import com.calvadex.yoxi.util.jumpByType
import com.base.bean.enumb.UserActionEnum
import com.base.bean.response.main.MainTopBean
import com.base.library.ext.loadImg
import com.base.library.util.UserActionUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MainEventAdapter : BaseQuickAdapter<MainTopBean.EventBean, BaseViewHolder>(R.layout.item_event_image) {

    init {
        this.setOnItemClickListener { _, _, position ->
            val item = getItem(position)
            UserActionUtil.uploadAction(UserActionEnum.MAIN_FIND_ACTIVITY_EVENT)
            context.jumpByType(item.type, item.contentId, item.name, item.link)
        }
    }

    override fun convert(holder: BaseViewHolder, item: MainTopBean.EventBean) {
        val viewBinding = ItemEventImageBinding.bind(holder.itemView)
        viewBinding.ivEvent.loadImg(item.attImage)
    }
}
