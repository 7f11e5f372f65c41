/*
 * Lists the user's game accounts with icon, category, account, initial password and platform name,
 * and lets each row copy its account or password. Tapping the row opens the game's detail page by
 * gameId after the fast-click check. Taps on the two copy views go through the child-click
 * listener instead.
 */
package com.calvadex.yoxi.adapter

import android.widget.ImageView
import com.calvadex.yoxi.R
import com.calvadex.yoxi.ui.activity.game.GameDetailActivity
import com.base.bean.response.game.MyGameAccountBean
import com.base.library.ext.copyToClipboard
import com.base.library.ext.loadImg
import com.base.library.util.ClickUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 我的账号
 */
class MyGameAccountListAdapter :
    BaseQuickAdapter<MyGameAccountBean, BaseViewHolder>(R.layout.item_my_game_account_list) {

    init {
        setOnItemClickListener { _, _, position ->
            if (ClickUtil.isFastClick()) {
                return@setOnItemClickListener
            }
            GameDetailActivity.startActivity(context, getItem(position).gameId)
        }
        // Child clicks reach the listener below only for view ids registered here, so any new copy
        // button must also have its id added to this call.
        addChildClickViewIds(R.id.tv_copy_account, R.id.tv_copy_password)
        setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_copy_account -> {
                    // The copied value is read from the item at the clicked position when tapped,
                    // not from the text shown in the row.
                    context.copyToClipboard(getItem(position).account)
                }
                R.id.tv_copy_password -> {
                    context.copyToClipboard(getItem(position).initialPassword)
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: MyGameAccountBean) {
        holder.getView<ImageView>(R.id.iv_game_icon).loadImg(item.attIcons)
        holder.setText(R.id.tv_game_name, item.gameName)
            .setText(R.id.tv_game_category, item.getShowCategory())
            .setText(R.id.tv_game_account, item.account)
            .setText(R.id.tv_game_password, item.initialPassword)
            .setText(R.id.tv_platform_name, item.platformName)
    }
}
