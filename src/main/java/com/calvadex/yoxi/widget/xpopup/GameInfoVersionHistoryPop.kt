/*
 * Bottom popup that lists version history from the list given at construction. onCreate binds the
 * layout, attaches an adapter created along with the popup, and hands it mList, which may be null.
 * The close icon dismisses the popup, and dismiss clears the binding afterwards.
 */
package com.calvadex.yoxi.widget.xpopup

import android.content.Context

import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.GameInfoVersionHistoryAdapter
import com.calvadex.yoxi.databinding.PopGameInfoVersionHistoryBinding
import com.base.bean.response.game.ApkVersion
import com.lxj.xpopup.core.BottomPopupView

class GameInfoVersionHistoryPop(context: Context, private val mList:List<ApkVersion>?) : BottomPopupView(context) {
    private var _mBinding: PopGameInfoVersionHistoryBinding? = null
    /**
     * The !! throws if this is read before onCreate or after dismiss.
     */
    private val mBinding get() = _mBinding!!

    /**
     * The adapter belongs to the popup object, not to the binding, so clearing the binding leaves
     * it in place.
     */
    private val mAdapter: GameInfoVersionHistoryAdapter = GameInfoVersionHistoryAdapter()
    override fun onCreate() {
        super.onCreate()
        _mBinding = PopGameInfoVersionHistoryBinding.bind(popupImplView)
        mBinding.rvList.adapter = mAdapter
        mAdapter.setList(mList)
        mBinding.ivClose.setOnClickListener { dismiss() }
    }

    override fun dismiss() {
        super.dismiss()
        // After this point mBinding must not be read.
        _mBinding = null
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_game_info_version_history
    }
}
