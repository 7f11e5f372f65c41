/*
 * Binds find-list rows of view type 2: a news-style card with an image, a title and a subtitle,
 * and possibly one related game. convert binds the views through ItemFindList2Binding on the row's
 * itemView and picks the text colour from fontColor. The game section is shown only when exactly
 * one related game exists, and its discount group only when that game reports a non-empty
 * discount. A tap anywhere on the row logs an action and opens ArticleAndGameActivity for the
 * module.
 */
package com.calvadex.yoxi.adapter.provider.find

import android.view.View
import androidx.core.content.ContextCompat
import com.calvadex.yoxi.R
import com.calvadex.yoxi.databinding.ItemFindList2Binding
import com.calvadex.yoxi.ui.activity.main.ArticleAndGameActivity
import com.base.bean.enumb.UserActionEnum
import com.base.bean.response.main.MainListBean
import com.base.library.ext.loadGif
import com.base.library.ext.loadImg
import com.base.library.util.UserActionUtil
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Des:游戏资讯
 */
class FindListProvider2 : BaseItemProvider<MainListBean>() {

    override val itemViewType: Int
        get() = 2

    override val layoutId: Int
        get() = R.layout.item_find_list_2

    override fun convert(helper: BaseViewHolder, item: MainListBean) {
        // The binding is rebuilt from itemView on every bind, so no state is kept between rows.
        val binding = ItemFindList2Binding.bind(helper.itemView)
        //背景
        binding.ivImage.loadImg(item.attImage)
        binding.tvTitle.text = item.moduleName
        binding.tvSubtitle.text = item.subtitle


        // A fontColor of 0 picks white text for both lines; any other value, including negatives,
        // picks text_color_default.
        if(item.fontColor == 0){
            binding.tvTitle.setTextColor(ContextCompat.getColor(context,R.color.white))
            binding.tvSubtitle.setTextColor(ContextCompat.getColor(context,R.color.white))
        }else{
            binding.tvTitle.setTextColor(ContextCompat.getColor(context,R.color.text_color_default))
            binding.tvSubtitle.setTextColor(ContextCompat.getColor(context,R.color.text_color_default))
        }

        //关联游戏 只有1个显示
        if (item.showRelationGameDOS.isNullOrEmpty() || item.showRelationGameDOS?.size != 1) {
            // This is reached for a null list, an empty list, or two or more games. For example, a
            // list of 3 games hides the whole section.
            binding.clGame.visibility = View.GONE
        } else {
            binding.clGame.visibility = View.VISIBLE
            // This runs only when the list size is exactly 1, so index 0 is always present.
            val discount = item.showRelationGameDOS?.get(0)?.getShowDiscount()
            binding.tvGameName.text = item.showRelationGameDOS?.get(0)?.gameName
            binding.ivGameIcon.loadGif(item.showRelationGameDOS?.get(0)?.attIcons)
            binding.layoutGameLabel.setData(item.showRelationGameDOS?.get(0)?.gameLabels)

            // A null or empty discount hides the whole discount group, so no stale value from a
            // recycled row stays visible.
            if (discount.isNullOrEmpty()) {
                binding.groupDiscount.visibility = View.GONE
            } else {
                binding.groupDiscount.visibility = View.VISIBLE
                binding.tvDiscount.text = discount
            }
        }
    }

    /**
     * Any tap on the row starts ArticleAndGameActivity; this provider registers no child click
     * ids.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: MainListBean, position: Int) {
        super.onClick(helper, view, data, position)
        UserActionUtil.uploadAction(UserActionEnum.MAIN_FIND_SHOW_LIST_MORE, data.id,data.moduleName)
        ArticleAndGameActivity.start(context, data.id, data.moduleName)
    }
}
