/*
 * Binds find-list items of view type 3 into the item_find_list_2 layout: it hides the clGame view
 * and fills the image, title and subtitle from the MainListBean. Tapping a row uploads a user
 * action with the item's id and module name, then opens the item's link in a web view titled with
 * that name.
 */
package com.calvadex.yoxi.adapter.provider.find

import android.view.View
import androidx.core.content.ContextCompat
import com.calvadex.yoxi.R
import com.calvadex.yoxi.databinding.ItemFindList2Binding
import com.calvadex.yoxi.ui.activity.webview.NormalWebViewActivity
import com.base.bean.enumb.UserActionEnum
import com.base.bean.response.main.MainListBean
import com.base.library.ext.loadImg
import com.base.library.util.UserActionUtil
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FindListProvider3 : BaseItemProvider<MainListBean>() {

    override val layoutId: Int
        get() = R.layout.item_find_list_2

    override val itemViewType: Int
        get() = 3

    override fun convert(helper: BaseViewHolder, item: MainListBean) {
        // A new binding is made over the recycled item view on every convert call.
        val vb = ItemFindList2Binding.bind(helper.itemView)

        vb.run {
            clGame.visibility = View.GONE

            ivImage.loadImg(item.attImage)
            tvTitle.text = item.moduleName
            tvSubtitle.text = item.subtitle
            // A fontColor of 0 selects white text, and any other value selects the default text
            // color. Both branches set both views, so a recycled row keeps no color from an
            // earlier item.
            if (item.fontColor == 0){
                tvTitle.setTextColor(ContextCompat.getColor(context, R.color.white))
                tvSubtitle.setTextColor(ContextCompat.getColor(context, R.color.white))
            }else{
                tvTitle.setTextColor(ContextCompat.getColor(context, R.color.text_color_default))
                tvSubtitle.setTextColor(ContextCompat.getColor(context, R.color.text_color_default))
            }
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: MainListBean, position: Int) {
        super.onClick(helper, view, data, position)
        UserActionUtil.uploadAction(UserActionEnum.MAIN_FIND_SHOW_LIST_MORE, data.id, data.moduleName)
        NormalWebViewActivity.start(context, data.link, data.moduleName)
    }
}
