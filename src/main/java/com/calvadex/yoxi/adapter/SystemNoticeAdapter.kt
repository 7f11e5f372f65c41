/*
 * Shows system notices as title, content and time, and turns a tap into navigation chosen by the
 * notice's targetType.
 */
package com.calvadex.yoxi.adapter

import com.calvadex.yoxi.R
import com.calvadex.yoxi.ui.activity.game.GameDetailActivity
import com.calvadex.yoxi.ui.activity.mine.my.MyRechargeRecordActivity
import com.calvadex.yoxi.ui.activity.webview.ArticleActivity
import com.base.bean.response.message.SystemNoticeBean
import com.base.library.util.ClickUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SystemNoticeAdapter : BaseQuickAdapter<SystemNoticeBean, BaseViewHolder>(R.layout.item_system_notice){
    init {
        //targetType	推荐跳转类型 1游戏 2文章 3系统消息对应充值记录 4订单消息对应交易记录
        setOnItemClickListener { _, _, position ->
            if (ClickUtil.isFastClick()){
                return@setOnItemClickListener
            }
            getItem(position).apply {
                when(targetType){
                    1 -> {
                        GameDetailActivity.startActivity(mContext = context,gameId = targetId)
                    }
                    2 -> {
                        ArticleActivity.start(context,targetId,name)
                    }
                    3,4 -> {
                        MyRechargeRecordActivity.start(context)
                    }
                    else -> {}
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: SystemNoticeBean) {
        holder.setText(R.id.tv_title,item.name)
        holder.setText(R.id.tv_content,item.content)
        holder.setText(R.id.tv_time,item.createTime)
    }
}
