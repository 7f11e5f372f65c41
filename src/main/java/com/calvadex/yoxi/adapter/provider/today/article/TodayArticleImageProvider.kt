/*
 * Renders article detail entries of view type 3 as one image. The entry's content is passed to
 * loadImg as the source, and a tap opens a large image viewer.
 */
package com.calvadex.yoxi.adapter.provider.today.article

import android.view.View
import android.widget.ImageView
import com.calvadex.yoxi.R
import com.calvadex.yoxi.util.PopUtil
import com.base.bean.response.main.TodayArticleDetailBean
import com.base.library.ext.loadImg
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TodayArticleImageProvider : BaseItemProvider<TodayArticleDetailBean>() {

    override val layoutId: Int
        get() = R.layout.item_today_article_detail_type_image

    override val itemViewType: Int
        get() = 3

    override fun convert(helper: BaseViewHolder, item: TodayArticleDetailBean) {
        helper.getView<ImageView>(R.id.iv_cover).loadImg(item.content)
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: TodayArticleDetailBean, position: Int) {
        super.onClick(helper, view, data, position)
        // Only a tap whose view is an ImageView opens the viewer. The viewer gets this view, 0,
        // and a one-element list holding the same content.
        if (view is ImageView) {
            PopUtil.showBigImageView(context, view, 0, listOf(data.content))
        }
    }
}
