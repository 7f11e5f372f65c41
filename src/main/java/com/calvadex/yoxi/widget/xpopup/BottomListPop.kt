/*
 * Shows a titled bottom sheet listing the given strings. Tapping a row reports its position and
 * text to the OnSelectListener and then dismisses. Cancel dismisses without any report. The
 * binding is created in onCreate and dropped in dismiss.
 */
package com.calvadex.yoxi.widget.xpopup

import android.content.Context
import com.calvadex.yoxi.R
import com.calvadex.yoxi.databinding.PopBottomListBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.interfaces.OnSelectListener

class BottomListPop(
    context: Context, private val title: String, private val mLists: Array<String>, private val mListener: OnSelectListener
) : BottomPopupView(context) {

    /**
     * The binding is valid only between onCreate and dismiss, and mBinding throws outside that
     * window.
     */
    private var _mBinding: PopBottomListBinding? = null
    private val mBinding get() = _mBinding!!

    private val mAdapter = BottomListPopAdapter()

    override fun onCreate() {
        super.onCreate()
        _mBinding = PopBottomListBinding.bind(popupImplView)
        mBinding.tvTitle.text = title
        mBinding.rvList.adapter = mAdapter
        mBinding.tvCancel.setOnClickListener {
            dismiss()
        }
        // The array is copied into a mutable list because setList takes one, so the adapter does
        // not share the caller's array.
        mAdapter.setList(mLists.toMutableList())
        // The listener is called before dismiss. For example, a tap on the third row reports
        // position 2 and that row's text.
        mAdapter.setOnItemClickListener { _, _, position ->
            mListener.onSelect(position, mAdapter.getItem(position))
            dismiss()
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_bottom_list
    }

    override fun dismiss() {
        super.dismiss()
        _mBinding = null
    }

    /**
     * Binds each string into the row's tv_title with no other per-item state.
     */
    private class BottomListPopAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_bottom_list) {

        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tv_title, item)
        }
    }
}
