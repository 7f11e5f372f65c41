/*
 * Lets the user write a new game comment or edit an existing one, with a good (score 10) or bad
 * (score 0) rating, and sends it through BaseAppViewModel. start puts the ids, default type and an
 * optional existing comment into the intent, and initData picks edit or write mode from whether
 * that comment is present. Rating clicks change mScore and restyle the views through setTypeImage,
 * and submit sends the trimmed text with that score. A successful response clears interceptFinish
 * before finish, so the discard prompt is skipped only after a save.
 */
package com.calvadex.yoxi.ui.activity.game

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.calvadex.yoxi.R
import com.calvadex.yoxi.databinding.ActivityAddGameCommentBinding
import com.calvadex.yoxi.http.viewmodel.BaseAppViewModel
import com.calvadex.yoxi.util.PopUtil
import com.base.bean.enumb.UserActionEnum
import com.base.bean.eventbus.AddCommentSuccessEvent
import com.base.bean.request.game.AddGameCommentRequest
import com.base.bean.response.game.GameCommentListBean
import com.base.library.ext.addViewListener
import com.base.library.ext.isHttpSuccess
import com.base.library.ext.setStatusColor
import com.base.library.ext.showToast
import com.base.library.ui.BaseViewModelActivity
import com.base.library.ui.delegate.activityIntent
import com.base.library.ui.delegate.ActivityViewBindingProperty
import com.base.library.ui.delegate.findRootView
import com.base.library.util.ClickUtil
import com.base.library.util.UserActionUtil
import org.greenrobot.eventbus.EventBus

class AddGameCommentActivity  : BaseViewModelActivity<BaseAppViewModel>(),View.OnClickListener {

    private val mBinding: ActivityAddGameCommentBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityAddGameCommentBinding.bind(activity.findRootView())
    }

    private var mCommentBean: GameCommentListBean?=null //点进来过来的评论实体类

    private val mGameId:String by activityIntent("")

    private val mParentId:String by activityIntent("")
    // type 10：好评 0：差评
    private val mDefaultType:Int by activityIntent(10)

    /**
     * While true, finish asks for confirmation whenever the input holds text; only a successful
     * submit sets it to false.
     */
    private var interceptFinish = true
    /**
     * Rating sent on submit: the clicks only set 10 or 0, and setTypeImage styles any value other
     * than 10 as bad.
     */
    private var mScore = 10

    override fun getLayoutId() = R.layout.activity_add_game_comment

    override fun getViewModel()=ViewModelProvider(this).get(BaseAppViewModel::class.java)

    override fun initView() {
        super.initView()
        setStatusColor(R.color.white)
        mBinding.tvCommentLength.text = getString(R.string.game_detail_comment_length,"0")
        //获取输入的简评
        mBinding.etComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Counts the raw, untrimmed text, so three spaces show as 3 even though submit
                // rejects them.
                mBinding.tvCommentLength.text = getString(R.string.game_detail_comment_length,(s?.length ?: 0).toString())
            }
        })
    }

    override fun initObserve() {
        mViewModel.addGameCommentData.observe(this) {
            // Only a successful response is handled; otherwise the page stays open with the text
            // kept.
            if (isHttpSuccess(it)) {
                interceptFinish = false
                it.message.showToast()
                // Announces the saved comment on the default EventBus before the page closes.
                EventBus.getDefault().post(AddCommentSuccessEvent())
                finish()
            }
        }
    }

    override fun initData(intent: Intent?) {
        super.initData(intent)
        mCommentBean = intent?.getParcelableExtra<GameCommentListBean>("mCommentBean")

        if (mCommentBean!=null){
            mBinding.llTitleBar.setTitle(getString(R.string.game_detail_modify_comment))
            mBinding.etComment.setText(mCommentBean?.content)
            // An existing comment with no score falls back to 10 and opens with good selected; a
            // stored 0 opens with bad.
            mScore = mCommentBean?.score?: 10
            setTypeImage()
        }else{
            mBinding.llTitleBar.setTitle(getString(R.string.game_detail_comment_write_comment))
            // A new comment starts from the default type extra, which defaults to 10 (good).
            mScore = mDefaultType
            setTypeImage()
        }
        addViewListener(listOf(mBinding.llGoodComment,mBinding.llBadComment,mBinding.tvSubmit))
    }

    override fun finish() {
        // Whitespace-only text also triggers the prompt; the prompt's callback calls super.finish
        // directly, so this check is not run again.
        if (interceptFinish && !mBinding.etComment.text.isNullOrEmpty()){
            PopUtil.showConfirmPop(this,getString(R.string.comment_finish_notice),{
                super.finish()
            })
        }else{
            super.finish()
        }
    }

    override fun onClick(v: View?) {
        when(v){
            mBinding.llGoodComment -> {
                mScore = 10
                setTypeImage()
            }
            mBinding.llBadComment -> {
                mScore = 0
                setTypeImage()
            }
            mBinding.tvSubmit -> {
                submitComment()
            }
        }
    }

    private fun submitComment(){
        // Taps that ClickUtil reports as too fast are dropped before any validation or request.
        if (ClickUtil.isFastClick()){
            return
        }
        val content = mBinding.etComment.text.toString().trim()
        // Because of the trim, whitespace-only input gets a toast and nothing is sent.
        if (content.isEmpty()){
            getString(R.string.comment_empty_toast).showToast()
            return
        }
        showLoadingDialog()
        // The action is logged with the game id before the request; the score goes as text, so 10
        // becomes "10".
        UserActionUtil.uploadAction(UserActionEnum.GAME_DETAIL_COMMENT_SUBMIT,mGameId)
        //提交新的评论
        mViewModel.addGameComment(AddGameCommentRequest(content,
            mGameId, mScore.toString(),mParentId))
    }

    private fun setTypeImage() {
        // Exactly 10 highlights good; any other score, such as 0, highlights bad by swapping the
        // white and black text and icons.
        if (mScore == 10) {
            mBinding.llGoodComment.setBackgroundResource(R.drawable.bg_comment_like_select)
            mBinding.llBadComment.setBackgroundResource(R.drawable.bg_comment_like_unselect)
            mBinding.tvGoodComment.setTextColor(Color.WHITE)
            mBinding.ivGoodComment.setImageResource(R.drawable.ic_comment_agree_white)
            mBinding.tvBadComment.setTextColor(Color.BLACK)
            mBinding.ivBadComment.setImageResource(R.drawable.ic_comment_disagree_comment_head)
        } else {
            mBinding.llGoodComment.setBackgroundResource(R.drawable.bg_comment_like_unselect)
            mBinding.llBadComment.setBackgroundResource(R.drawable.bg_comment_like_select)
            mBinding.tvGoodComment.setTextColor(Color.BLACK)
            mBinding.ivGoodComment.setImageResource(R.drawable.ic_comment_agree_comment_head)
            mBinding.tvBadComment.setTextColor(Color.WHITE)
            mBinding.ivBadComment.setImageResource(R.drawable.ic_comment_disagree_white)
        }
    }

    companion object {
        /**
         * The extra keys mirror the property names; initData reads "mCommentBean" itself, and
         * passing a comment opens the page in edit mode.
         */
        fun start(context: Context?, gameId: String?,parentId: String? = null,defaultType: Int? = null,commentBean: GameCommentListBean? = null) {
            context?.startActivity(Intent(context, AddGameCommentActivity::class.java).putExtra("mGameId",gameId)
                .putExtra("mParentId",parentId)
                .putExtra("mDefaultType",defaultType)
                .putExtra("mCommentBean",commentBean))
        }
    }

}
