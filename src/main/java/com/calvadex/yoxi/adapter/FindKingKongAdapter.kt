/*
 * Shows the first few entries of a shortcut area as name-and-icon tiles and opens a different
 * screen for each entry type when one is tapped. The click listener set up in init reads the
 * tapped bean, records a user action, then branches on the bean's type to start an activity.
 * getItemCount caps the visible tiles at ITEM_NUM, and convert only fills the text and icon, so
 * all navigation logic lives in the click handler.
 */
package com.calvadex.yoxi.adapter

import android.content.Intent
import android.widget.ImageView
import com.calvadex.yoxi.R
import com.calvadex.yoxi.ui.activity.game.NewGameReserveActivity
import com.calvadex.yoxi.ui.activity.login.LoginActivity
import com.calvadex.yoxi.ui.activity.main.BigFactoryActivity
import com.calvadex.yoxi.ui.activity.main.KingKongArticleListActivity
import com.calvadex.yoxi.ui.activity.main.KingKongGameListActivity
import com.calvadex.yoxi.ui.activity.main.MorningReportActivity
import com.calvadex.yoxi.ui.activity.recharge.quick.QuickRechargeSearchAccountActivity
import com.calvadex.yoxi.ui.activity.webview.ArticleActivity
import com.calvadex.yoxi.ui.activity.webview.NormalWebViewActivity
import com.base.bean.enumb.UserActionEnum
import com.base.bean.response.main.MainTopBean
import com.base.library.ext.loadImg
import com.base.library.util.ClickUtil
import com.base.library.util.UserActionUtil
import com.base.library.util.UserUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 金刚区域
 */
class FindKingKongAdapter :
    BaseQuickAdapter<MainTopBean.KingKongAreaBean, BaseViewHolder>(R.layout.item_main_find_kingkong) {

    init {
        setOnItemClickListener { adapter, view, position ->

            if (ClickUtil.isFastClick()) return@setOnItemClickListener
            val kingKongAreaBean = getItem(position)
            // The action is uploaded before the type check, so it is recorded even for types that
            // no branch below handles.
            UserActionUtil.uploadAction(
                UserActionEnum.MAIN_FIND_KINGKING_AREA,
                kingKongAreaBean.id,
                kingKongAreaBean.name
            )
            // With no else branch, a type other than 0, 1, 2, 3, 4, 5 or 20 only records the
            // action and opens nothing.
            when(kingKongAreaBean.type){
                2->{
                    NewGameReserveActivity.start(context, kingKongAreaBean.id)
                }
                4->{
                    context?.also {
                        it.startActivity(Intent(it, MorningReportActivity::class.java))
                    }
                }
                3->{
                    context?.also {
                        it.startActivity(Intent(it, BigFactoryActivity::class.java))
                    }

                }
                5->{
                    QuickRechargeSearchAccountActivity.startActivity(context)
                }
                1->{
                    KingKongGameListActivity.start(context,kingKongAreaBean.id,kingKongAreaBean.name)
                }
                0->{
                    // A single content id skips the list screen: contentId of size 1 opens that
                    // article directly, while null, empty or longer lists go to the article list
                    // keyed by the area id.
                    if(kingKongAreaBean.contentId!=null&&kingKongAreaBean.contentId?.size == 1){
                        //如果只有一个文章，那么进入页面，直接显示文章
                        ArticleActivity.start(context,kingKongAreaBean.contentId?.get(0)?:"",kingKongAreaBean.name)
                    }else{
                        KingKongArticleListActivity.start(context,kingKongAreaBean.id,kingKongAreaBean.name)
                    }
                }
                20->{
                    // A logged-out user is sent to login and the handler returns, so the web page
                    // is not opened after the login screen.
                    if(UserUtil.isNotLogin()){
                        LoginActivity.start(context)
                        return@setOnItemClickListener
                    }
                    NormalWebViewActivity.start(context,kingKongAreaBean.link,kingKongAreaBean.name)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // The count is capped at ITEM_NUM: with 8 beans only the first 5 are shown, and with 3
        // beans all 3 are shown.
        return if(super.getItemCount()<=ITEM_NUM){
            super.getItemCount()
        }else{
            ITEM_NUM
        }
    }

    override fun convert(holder: BaseViewHolder, item: MainTopBean.KingKongAreaBean) {
        holder.setText(R.id.tv_name, item.name)
        holder.getView<ImageView>(R.id.iv_icon).loadImg(item.attIcons)
    }

    companion object{
        private const val ITEM_NUM = 5
    }
}
