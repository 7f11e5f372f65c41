/*
 * Binds discussion-board rows (icon, name, HTML-formatted member and forum counts, background,
 * first category, join button) and opens the board's web page when a row is tapped. A tap first
 * passes a fast-click check, then a login check that sends logged-out users to LoginActivity, and
 * only then navigates using the tapped item's id.
 */
package com.calvadex.yoxi.adapter.check

import android.view.View
import com.calvadex.yoxi.R
import com.calvadex.yoxi.databinding.ItemMainDiscussListBinding
import com.calvadex.yoxi.ui.activity.login.LoginActivity
import com.calvadex.yoxi.ui.activity.webview.CommunityWebViewActivity
import com.base.bean.response.discuss.DiscussListBean
import com.base.library.ext.loadImg
import com.base.library.ext.toHtml
import com.base.library.util.ClickUtil
import com.base.library.util.UserUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MainDiscussListForCheckAdapter : BaseQuickAdapter<DiscussListBean, BaseViewHolder>(R.layout.item_main_discuss_list) {

    init {
        setOnItemClickListener { adapter, view, position ->
            if (ClickUtil.isFastClick()) return@setOnItemClickListener
            if (UserUtil.isNotLogin()) {
                LoginActivity.start(context)
                return@setOnItemClickListener
            }
            val item = getItem(position)
            // The board id goes into the page's query string; for example, id 42 gives
            // "...&boardId=42".
            CommunityWebViewActivity.start(context, "h5/#/pages/index/index?channel=app&boardId=${item.id}")
        }
    }

    override fun convert(holder: BaseViewHolder, item: DiscussListBean) {
        val viewBinding = ItemMainDiscussListBinding.bind(holder.itemView)

        viewBinding.ivIcon.loadImg(item.attIcons)
        viewBinding.tvName.text = item.name
        viewBinding.tvContent.text =
            context.getString(R.string.main_discuss_members_for_check, item.members, item.latestForums).toHtml()
        // Only an empty list counts as no background. A null list leaves this false, so loadImg
        // receives null from the safe call.
        val isNullBg = item.background?.size == 0
        if (!isNullBg) {
            viewBinding.ivBg.loadImg(item.background?.get(0))
        } else {
            viewBinding.ivBg.loadImg("")
        }

        // Only the first category is shown. A null list falls to the else branch and sets the text
        // to null.
        if (item.gameCategories?.size == 0) {
            viewBinding.tvCategoryName.text = ""
        } else {
            viewBinding.tvCategoryName.text = item.gameCategories?.get(0)
        }

        if (item.iamAMember) {
            viewBinding.tvJoin.visibility = View.GONE
        } else viewBinding.tvJoin.visibility = View.VISIBLE


    }
}
