/*
 * A header view for a game's comment section: it shows the game name, the cover and the good/bad
 * score bars, and switches between an add-comment prompt and a has-commented label. setData stores
 * the game id that onClick later passes to the comment screen, so it should be called before the
 * user can tap. Taps on the two rating buttons are debounced and gated on login, then open the
 * comment screen with a preset rating type.
 */
package com.calvadex.yoxi.widget.game

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvadex.yoxi.databinding.LayoutGameDetailCommentHeadBinding
import com.calvadex.yoxi.ui.activity.game.AddGameCommentActivity
import com.calvadex.yoxi.ui.activity.login.LoginActivity
import com.base.bean.response.game.GameCommentListBean
import com.base.bean.response.game.GameDetailBean
import com.base.bean.response.game.GameDetailScoreBean
import com.base.library.ext.loadImg
import com.base.library.util.ClickUtil
import com.base.library.util.UserUtil

class LayoutGameDetailCommendHead @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Lazy, but init touches it at once, so the layout is inflated and attached to this view
     * during construction.
     */
    private val mBinding by lazy {
        LayoutGameDetailCommentHeadBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private var mGameId: String? = null
    private var mCommentBean: GameCommentListBean? = null
    private var mScoreBean: GameDetailScoreBean? = null

    init {
        mBinding.tvGoodComment.setOnClickListener(this)
        mBinding.tvBadComment.setOnClickListener(this)
    }

    fun setData(gameId: String?, scoreBean: GameDetailScoreBean?, gameDetailBean: GameDetailBean?) {
        mGameId = gameId
        mScoreBean = scoreBean
        // With a null scoreBean, the name and both bars keep whatever they showed before, and the
        // game name is only written when a score is present.
        scoreBean?.apply {
            mBinding.tvGameName.text = gameDetailBean?.gameName
            mBinding.pbGood.progress = goodPercent
            // For example, goodPercent 72 fills the bar to 72 and shows "72%". The bad side only
            // sets its bar, with no text.
            mBinding.tvGoodProgressPercent.text = "$goodPercent%"
            mBinding.pbBad.progress = badPercent
        }

        // The cover is loaded only for a non-empty background, so an empty or null one leaves the
        // previous image in place.
        gameDetailBean?.background.takeIf {
            it.isNullOrEmpty().not()
        }?.let {
            mBinding.ivGameCover.loadImg(gameDetailBean?.background)
        }
    }

    fun setMyComment(bean: GameCommentListBean?) {
        mCommentBean = bean
        // A null bean is treated as "no comment yet" and shows the add-comment group. Any non-null
        // bean shows the has-commented label.
        if (bean == null) {
            mBinding.groupAddComment.visibility = View.VISIBLE
            mBinding.tvHasComment.visibility = View.GONE
        } else {
            mBinding.groupAddComment.visibility = View.GONE
            mBinding.tvHasComment.visibility = View.VISIBLE
        }

    }

    override fun onClick(v: View?) {
        // The debounce runs before the login check, so a rapid second tap cannot open the login
        // screen twice.
        if (ClickUtil.isFastClick()) {
            return
        }
        if (UserUtil.isNotLogin()) {
            LoginActivity.start(context)
            return
        }
        when (v) {
            mBinding.tvGoodComment -> {//好评
                // defaultType 10 presets a good rating and 0 a bad one. mGameId is null if setData
                // was never called.
                AddGameCommentActivity.start(context, mGameId, defaultType = 10)
            }
            mBinding.tvBadComment -> {//差评
                AddGameCommentActivity.start(context, mGameId, defaultType = 0)
            }
        }
    }
}
