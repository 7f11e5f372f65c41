/*
 * Binds find-list rows of view type 1, which show the module's icon URLs on a FerrisWheelLayout.
 * Two paths lead into gotoDetail: a tap on the whole row, and a tap on a wheel icon. gotoDetail
 * logs the action and opens IconListActivity with the module data. Only the wheel path passes the
 * tapped icon's URL.
 */
package com.calvadex.yoxi.adapter.provider.find

import android.view.View
import com.calvadex.yoxi.R
import com.calvadex.yoxi.ui.activity.main.IconListActivity
import com.calvadex.yoxi.widget.ferriswheel.FerrisWheelLayout
import com.base.bean.enumb.UserActionEnum
import com.base.bean.response.main.MainListBean
import com.base.library.util.UserActionUtil
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Des:摩天轮图标
 */
class FindListProvider1 : BaseItemProvider<MainListBean>() {

    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.item_find_list_1

    override fun convert(helper: BaseViewHolder, item: MainListBean) {
        helper.setText(R.id.tv_title, item.moduleName)
        helper.setText(R.id.tv_subtitle, item.subtitle)
        // With a null icon list, neither the wheel data nor the listener is set, so the wheel is hidden.
        helper.setGone(R.id.fwl_icon, item.attIconList == null)
        item.attIconList?.let { iconList ->
            helper.getView<FerrisWheelLayout>(R.id.fwl_icon).apply {
                setData(iconList)
                // The listener is set again on each bind, so it captures the item currently bound
                // to this recycled view.
                setListener(object : FerrisWheelLayout.OnGameClickListener {
                    override fun onGameClick(imgUrl: String) {
                        gotoDetail(item, imgUrl)
                    }
                })
            }
        }
    }

    /**
     * A row tap passes no URL, so clickGameUrl stays null.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: MainListBean, position: Int) {
        super.onClick(helper, view, data, position)
        gotoDetail(data)
    }

    private fun gotoDetail(data: MainListBean, clickGameUrl: String? = null) {
        UserActionUtil.uploadAction(UserActionEnum.MAIN_FIND_SHOW_LIST_MORE, data.id, data.moduleName)
        // attIconList is cast with as?. A list that is not an ArrayList is passed as null rather
        // than failing.
        IconListActivity.start(
            context, data.id, data.moduleName,data.detail, data.attIconList as? ArrayList<String>, clickGameUrl
        )
    }
}
