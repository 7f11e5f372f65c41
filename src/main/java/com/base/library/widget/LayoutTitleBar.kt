/*
 * Shared title bar that inflates its layout into itself and sets the title, title colour and
 * optional back-icon tint from layout attributes. Pressing back first uploads a BACK_EVENT with
 * the activity's simple class name. It then finishes the hosting FragmentActivity. The setters
 * later change the title, the tint, or show a right-side icon or text.
 */
package com.base.library.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.base.bean.enumb.UserActionEnum
import com.base.library.R
import com.base.library.databinding.LayoutTitleBarBinding
import com.base.library.util.UserActionUtil

/**
 * 描述：统一标题栏
 */
@Suppress("unused")
class LayoutTitleBar : LinearLayout {

    /**
     * Inflation runs the first time initView touches mBinding, attaching the layout as a child.
     */
    private val mBinding: LayoutTitleBarBinding by lazy {
        LayoutTitleBarBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * 未设置返回键着色时的标记值
     */
    private val invalidColor = Int.MAX_VALUE

    constructor(context: Context) : super(context) {
        // With no AttributeSet, obtainStyledAttributes gives only defaults. The title is null and
        // the colour is text_color_default.
        initView(context)
    }

    constructor(context: Context, set: AttributeSet) : super(context, set) {
        initView(context, set)
    }

    constructor(context: Context, set: AttributeSet, style: Int) : super(context, set, style) {
        initView(context, set)
    }

    /**
     * This is public, so calling it again re-applies the attributes and replaces the back click
     * listener.
     */
    fun initView(context: Context, set: AttributeSet? = null) {
        context.obtainStyledAttributes(set, R.styleable.LayoutTitleBar).run {
            // Int.MAX_VALUE is the marker for no tint given. The tint is applied below only when
            // it differs.
            val iconTint = getColor(R.styleable.LayoutTitleBar_ivBackTintColor, invalidColor)
            val titleText = getString(R.styleable.LayoutTitleBar_title)
            val titleColor = getColor(R.styleable.LayoutTitleBar_titleColor, ContextCompat.getColor(context, R.color.text_color_default))

            recycle()

            mBinding.tvTitleBarTitle.text = titleText
            mBinding.tvTitleBarTitle.setTextColor(titleColor)
            // The action is uploaded before finishing, so it is sent even when the context is not
            // an activity. In that case the class name is null and nothing is finished.
            mBinding.ivTitleBarBack.setOnClickListener {
                UserActionUtil.uploadAction(
                    UserActionEnum.BACK_EVENT,
                    null,
                    null,
                    (context as? AppCompatActivity)?.javaClass?.simpleName
                )
                (context as? FragmentActivity)?.finishAfterTransition()
            }

            if (iconTint != invalidColor) {
                mBinding.ivTitleBarBack.imageTintList = ColorStateList.valueOf(iconTint)
            }
        }
    }

    /**
     * This expects a colour resource id, not a colour value, because it is resolved through
     * getColorStateList.
     */
    fun setBackIconTint(tintColor: Int) {
        mBinding.ivTitleBarBack.imageTintList = ContextCompat.getColorStateList(context, tintColor)
    }

    /**
     * 修改标题文案与颜色值
     *
     * @param title text
     * @param textColor text color value int
     */
    public fun setTitle(title: String?, textColor: Int = ContextCompat.getColor(context, R.color.text_color_default)) {
        mBinding.tvTitleBarTitle.text = title
        mBinding.tvTitleBarTitle.setTextColor(textColor)
    }

    /**
     * This makes the icon visible. A null listener leaves any earlier listener in place instead of
     * clearing it.
     */
    public fun setRightIcon(@DrawableRes resId: Int, clickListener: OnClickListener? = null) {
        mBinding.ivTitleBarOperate.run {
            visibility = View.VISIBLE
            setImageResource(resId)
            if (clickListener != null) setOnClickListener(clickListener)
        }
    }

    /**
     * As with setRightIcon, the text is shown, and a null listener keeps the existing one.
     */
    public fun setRightText(text: String, clickListener: OnClickListener? = null) {
        mBinding.tvTitleBarRightText.run {
            visibility = View.VISIBLE
            setText(text)
            if (clickListener != null) setOnClickListener(clickListener)
        }
    }
}
