/*
 * Feeds the youth banner carousel: it inflates item_banner into an ImageHolder and loads each
 * BannerBean's floatImage into it. updateData replaces the held list in place and triggers a full
 * refresh, so callers can swap content without building a new adapter.
 */
package com.calvadex.yoxi.adapter.main

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.holder.ImageHolder
import com.base.bean.response.main.MainTopBean
import com.base.library.ext.loadImg

class ImageAdapter(mDatas: List<MainTopBean.BannerBean>) :
    com.youth.banner.adapter.BannerAdapter<MainTopBean.BannerBean, ImageHolder>(mDatas) {

    fun updateData(data: List<MainTopBean.BannerBean>?) {
        //清空mDatas, 并加入新数据
        // 然后刷新页面
        mDatas.clear()
        // data must be non-null: the !! throws after clear() has already emptied the list.
        mDatas.addAll(data!!)
        notifyDataSetChanged()
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val inflate =
            LayoutInflater.from(parent.context).inflate(R.layout.item_banner, parent, false)
        return ImageHolder(inflate)
    }

    override fun onBindView(
        holder: ImageHolder?, data: MainTopBean.BannerBean?, position: Int, size: Int
    ) {
        // A null holder skips loading entirely, while null data passes null to loadImg.
        holder?.ivGameCover1?.loadImg(data?.floatImage)
    }
}
