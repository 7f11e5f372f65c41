/*
 * Header for the day's article list, showing a title, an update time and an editor line taken from
 * one bean. The layout is inflated lazily, so nothing appears until setData first runs.
 */
package com.calvadex.yoxi.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvadex.yoxi.R
import com.calvadex.yoxi.databinding.LayoutTodayArticleHeadBinding
import com.base.bean.response.main.TodayArticleListBean

/**
 * 描述：今日文章头部
 */
class LayoutTodayArticleHead : ConstraintLayout {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    )

    private val mBinding by lazy {
        LayoutTodayArticleHeadBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * A null bean is accepted. Each field then receives null, and the editor string resource is
     * formatted with a null argument.
     */
    fun setData(bean: TodayArticleListBean?) {
        mBinding.tvTitle.text = bean?.name
        mBinding.tvTime.text = bean?.updatedTime
        mBinding.tvEditor.text =
            context.getString(R.string.main_today_article_editor, bean?.showAuthor)
    }
}
