/*
 * Binds find-list rows of view type 0: a title, a subtitle, a background image and a horizontal
 * game list. convert fills the texts and background, then gives the nested RecyclerView a new
 * FindListItemAdapter built from the module's id and name. Taps on tv_more and iv_background reach
 * onChildClick because of the ids registered in init. Each branch logs a user action before it
 * navigates: "more" opens MoreGameActivity for the module, and the background opens the first
 * related game.
 */
package com.calvadex.yoxi.adapter.provider.find

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.FindListItemAdapter
import com.calvadex.yoxi.ui.activity.game.GameDetailActivity
import com.calvadex.yoxi.ui.activity.main.MoreGameActivity
import com.base.bean.enumb.UserActionEnum
import com.base.bean.response.main.MainListBean
import com.base.library.ext.loadGif
import com.base.library.util.ClickUtil
import com.base.library.util.UserActionUtil
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Des:大图列表
 */
class FindListProvider0 : BaseItemProvider<MainListBean>() {

    init {
        // Only ids registered here are passed to onChildClick, so a new clickable child must be
        // added to this list.
        addChildClickViewIds(R.id.tv_more, R.id.iv_background)
    }

    /**
     * The parent multi-type adapter uses this value to pick this provider for a row.
     */
    override val itemViewType: Int
        get() = 0

    override val layoutId: Int
        get() = R.layout.item_find_list_0

    override fun convert(helper: BaseViewHolder, item: MainListBean) {
        helper.setText(R.id.tv_title, item.moduleName)
            .setText(R.id.tv_subtitle, item.subtitle)
        //背景
        helper.getView<ImageView>(R.id.iv_background).loadGif(item.attImage)
        //列表
        initAdapter(helper, item)
    }

    /**
     * A new adapter is made on every bind, so a recycled row never keeps the previous module's id,
     * name or games.
     */
    private fun initAdapter(helper: BaseViewHolder, item: MainListBean) {
        val listView = helper.getView<RecyclerView>(R.id.rv_find_item)
        val adapter = FindListItemAdapter(item.id,item.moduleName)
        listView.adapter = adapter
        adapter.setNewInstance(item.showRelationGameDOS)
    }

    override fun onChildClick(
        helper: BaseViewHolder,
        view: View,
        data: MainListBean,
        position: Int
    ) {
        // When ClickUtil.isFastClick() reports true, the tap is dropped with no logging or
        // navigation.
        if(ClickUtil.isFastClick()){return}
        when (view.id) {
            R.id.tv_more -> {
                UserActionUtil.uploadAction(UserActionEnum.MAIN_FIND_SHOW_LIST_MORE, data.id,data.moduleName)
                MoreGameActivity.startActivity(context, data.id,data.moduleName)
            }
            R.id.iv_background -> {
                // This holds the related game list, not an id; only element 0 is used. A null or
                // empty list means the tap does nothing.
                val gameId = data.showRelationGameDOS
                if (!gameId.isNullOrEmpty()) {
                    UserActionUtil.uploadAction(UserActionEnum.MAIN_FIND_SHOW_LIST_GAME,data.id,data.moduleName,gameId[0].id)
                    GameDetailActivity.startActivity(context, gameId[0].id)
                }
            }
        }
    }
}
