/*
 * Acts as a scrollable empty-search page with two optional lists, hot searches and games
 * recommended for you, plus two action links. Each data setter hides its section when given no
 * items. Clicks on the two links come to onClick. One link opens the apply-for-new-game screen
 * with mGameName. The other forwards to a listener the host registers through setListener.
 */
package com.calvadex.yoxi.widget.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.widget.NestedScrollView
import com.base.library.ext.addViewListener
import com.base.library.ext.dp2px
import com.base.library.widget.decoration.RecycleViewDecoration
import com.calvadex.yoxi.adapter.search.HotSearchAdapter
import com.calvadex.yoxi.adapter.search.RecommendForYouAdapter
import com.calvadex.yoxi.databinding.LayoutSearchEmptyBinding
import com.calvadex.yoxi.ui.activity.main.ApplyNewGameActivity
import com.base.bean.response.game.GameListBean
import com.base.bean.response.main.HotSearchBean

class LayoutSearchEmpty @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * The binding is inflated lazily on its first access in init, attached to this scroll view.
     */
    private val mBinding by lazy {
        LayoutSearchEmptyBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val mHotSearchAdapter: HotSearchAdapter = HotSearchAdapter()
    private val mRecommendForYouAdapter: RecommendForYouAdapter = RecommendForYouAdapter()

    init {
        // Hands tvApply and tvChangeAnotherOne to addViewListener with this view, and onClick
        // below then tells the two apart by identity.
        this.addViewListener(listOf(mBinding.tvApply, mBinding.tvChangeAnotherOne))
        mBinding.rvHotSearch.adapter = mHotSearchAdapter
        mBinding.rvRecommend.adapter = mRecommendForYouAdapter
        // The 10 is converted from dp to pixels first, so the spacing between recommended items
        // scales with screen density.
        mBinding.rvRecommend.addItemDecoration(RecycleViewDecoration(10.dp2px()))
    }

    /**
     * Stays null until setListener is called, and a change click before then does nothing.
     */
    private var mChangeDataListener: OnChangeDataClickListener? = null

    fun setListener(changeDataListener: OnChangeDataClickListener) {
        mChangeDataListener = changeDataListener
    }

    /**
     * A null or empty list hides the whole hot-search group and keeps the adapter's old items.
     * Only a non-empty list replaces them.
     */
    fun setHotSearchData(lists: MutableList<HotSearchBean>?) {
        if (lists.isNullOrEmpty()) {
            mBinding.groupHotSearch.visibility = View.GONE
        } else {
            mBinding.groupHotSearch.visibility = View.VISIBLE
            mHotSearchAdapter.setList(lists)
        }
    }

    fun setRecommendData(lists: MutableList<GameListBean>?) {
        if (lists.isNullOrEmpty()) {
            mBinding.groupRecommendForYou.visibility = View.GONE
        } else {
            mBinding.groupRecommendForYou.visibility = View.VISIBLE
            mRecommendForYouAdapter.setList(lists)
        }
    }

    /**
     * The apply link passes this value as it stands, so the host should set it before the user can
     * tap apply.
     */
    var mGameName = ""

    interface OnChangeDataClickListener {
        fun onChangeDataClick()
    }

    override fun onClick(v: View?) {
        if (v == mBinding.tvApply) {
            ApplyNewGameActivity.start(context, mGameName)
        } else if (v == mBinding.tvChangeAnotherOne) {
            mChangeDataListener?.onChangeDataClick()
        }
    }
}
