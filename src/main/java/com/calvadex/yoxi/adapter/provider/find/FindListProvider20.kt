/*
 * Renders find-list items of view type 20 with the fixed item_find_list_3 layout; convert binds
 * nothing from the item.
 */
package com.calvadex.yoxi.adapter.provider.find

import com.calvadex.yoxi.R
import com.base.bean.response.main.MainListBean
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FindListProvider20 : BaseItemProvider<MainListBean>() {

    override val layoutId: Int
        get() = R.layout.item_find_list_3

    /**
     * Types 4, 21 and 30 use this same layout unchanged.
     */
    override val itemViewType: Int
        get() = 20

    override fun convert(helper: BaseViewHolder, item: MainListBean) {
        // This item type binds no data
    }
}
