/*
 * Lists game comments with avatar, name, time, vote type, like count and like state, and passes
 * like or unlike taps out to a listener. The adapter never changes a comment's like state itself:
 * it only reports the comment id, so the caller must update the data and refresh the row. The like
 * controls can be hidden for the whole list through the constructor flag.
 */
package com.calvadex.yoxi.adapter

import android.widget.ImageView
import com.calvadex.yoxi.R
import com.calvadex.yoxi.util.callback.OnCommentLikeOrNotListener
import com.calvadex.yoxi.widget.game.AutoExpandTextView
import com.base.bean.response.game.GameCommentListBean
import com.base.library.ext.get99Plus
import com.base.library.ext.loadAvatar
import com.base.library.util.ClickUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class GameCommentListAdapter(
    private val showLikeButton: Boolean=true,
    private val mListener: OnCommentLikeOrNotListener? = null) : BaseQuickAdapter<GameCommentListBean, BaseViewHolder>(R.layout.item_game_comment_list) {
    init {
        // Both the like icon and the like count are registered as clickable child views, so a tap
        // on either reaches the same handler.
        addChildClickViewIds(R.id.tv_like_count, R.id.iv_like_status)
        setOnItemChildClickListener { adapter, view, position ->
            if (ClickUtil.isFastClick()) {
                return@setOnItemChildClickListener
            }
            val commentItem = getItem(position)
            when (view.id) {
                R.id.iv_like_status,R.id.tv_like_count -> {
                    // The call is chosen from the row's current state: a liked comment sends
                    // unLike, and an unliked one sends like; with no listener the tap does
                    // nothing.
                    if (commentItem.dotLike) {
                        mListener?.unLike(commentItem.id)
                    } else {
                        mListener?.like(commentItem.id)
                    }
                }
            }
        }

    }
    override fun convert(holder: BaseViewHolder, item: GameCommentListBean) {
        holder.getView<ImageView>(R.id.iv_avatar).loadAvatar(item.avatar)
        holder.setText(R.id.tv_username, item.nickName)
            .setText(R.id.tv_time, item.createTime)
            .setText(R.id.tv_like_count, item.likeNum.get99Plus())
        holder.getView<AutoExpandTextView>(R.id.tv_comment).setContent(item.content)
        // A score of 0 shows the thumbs-down label; every other score shows the thumbs-up label.
        if (item.score == 0) {//踩
            holder.setVisible(R.id.tv_like, false)
            holder.setVisible(R.id.tv_unlike, true)
        } else {//赞
            holder.setVisible(R.id.tv_like, true)
            holder.setVisible(R.id.tv_unlike, false)
        }
        //点赞或取消点赞状态
        if (item.dotLike) {
            // The icon and count colour follow dotLike, so the row only changes once the caller
            // updates the bean and rebinds it.
            holder.setImageResource(R.id.iv_like_status, R.drawable.ic_game_comment_like)
            holder.setTextColorRes(R.id.tv_like_count, R.color.base_color)
        } else {
            holder.setImageResource(R.id.iv_like_status, R.drawable.ic_game_comment_un_like)
            holder.setTextColorRes(R.id.tv_like_count, R.color.text_color_more_light)
        }
        // showLikeButton is fixed for the adapter's life, so the like controls are either shown or
        // hidden on every row.
        if(showLikeButton){
            holder.setGone(R.id.tv_like_count, false)
            holder.setGone(R.id.iv_like_status, false)
        }else{
            holder.setGone(R.id.tv_like_count, true)
            holder.setGone(R.id.iv_like_status, true)
        }
        //最后一条评论不显示分割线
        if((holder.adapterPosition == itemCount - headerLayoutCount - 1)){
            // Reached for the last data row: with no header and 5 comments, itemCount is 5 and
            // position 4 drops its divider line, while other rows show theirs again after
            // recycling.
            holder.setGone(R.id.view_line_1, true)
        }else{
            holder.setGone(R.id.view_line_1, false)
        }
    }
}
