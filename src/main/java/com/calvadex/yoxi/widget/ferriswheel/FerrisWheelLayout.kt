/*
 * Shows image tiles in three rows that drift sideways without end, with odd rows moving right and
 * even rows moving left, and reports taps with the tile's image path. setData builds the rows
 * after the view is measured, giving each row more tiles than fit on screen. A coroutine ticker
 * started on attach shifts every tile one pixel per tick and requests layout, and onLayout places
 * each tile at the posX and posY stored on it. A tile that leaves on its exit side jumps back a
 * whole row span, which keeps the row evenly spaced.
 */
package com.calvadex.yoxi.widget.ferriswheel

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.base.library.ext.dp2px
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class FerrisWheelLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    private val hMargin = dp2px(10)
    private val vMargin = dp2px(10)
    private var mJob: Job? = null
    /**
     * Stays at Int.MAX_VALUE until setData derives it from the width; refreshPreview multiplies by
     * it to move a tile across its row.
     */
    private var lineCount = Int.MAX_VALUE
    // 向左移动或者向右移动的偏移量
    val offsetDistance = 1
    // 最多显示3排
    private val maxLine = 3
    private var mListener: OnGameClickListener? = null

    init {
        post {
            val layoutParams = layoutParams
            // The height fits three rows with vMargin above, between and below them: mSize * 3 + 4
            // * vMargin. This needs layoutParams to be set by the time the post runs.
            layoutParams.height = FerrisWheelView.mSize * maxLine + (maxLine + 1) * vMargin
            setLayoutParams(layoutParams)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each attach starts a fresh ticker and each detach cancels it, so tiles stand still while
        // detached.
        initJob()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mJob?.cancel()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (index in 0 until childCount) {
            (getChildAt(index) as? FerrisWheelView)?.let { child ->
                child.layout(
                    child.posX,
                    child.posY,
                    child.posX + child.measuredWidth,
                    child.posY + child.measuredHeight
                )
            }
        }
    }

    /**
     * 设置图片链接
     */
    fun setData(imgLists: List<String>) {
        // This runs after 100 ms. lineCount and the start positions read measuredWidth, which is 0
        // before the view is first measured.
        postDelayed(object : Runnable {
            override fun run() {
                removeAllViews()
                if (imgLists.isEmpty()) return
                //一排多少个 +2 在屏幕左右两侧各有一个 防止漏出空白
                lineCount = measuredWidth / FerrisWheelView.mSize + 2
                for (index in 1..maxLine) {
                    // Each row starts one gap outside its entry edge and lays tiles toward the
                    // other edge. Row 3 starts half a tile further out, so its tiles sit offset
                    // from row 1, which moves the same way. With width 1080 and mSize 200,
                    // lineCount is 5 + 2 = 7.
                    var posX = if (index % 2 == 0) {
                        //右
                        if (index == maxLine) {
                            measuredWidth + (FerrisWheelView.mSize * 3 / 2) + hMargin
                        } else {
                            measuredWidth + FerrisWheelView.mSize + hMargin
                        }
                    } else {
                        //左
                        if (index == maxLine) {
                            -(FerrisWheelView.mSize * 3 / 2) - hMargin
                        } else {
                            -FerrisWheelView.mSize - hMargin
                        }
                    }
                    for (line in 0 until lineCount) {
                        val view = FerrisWheelView(context)
                        //当从右到左 （total + 1）个图片需要隐藏在右侧外
                        //当从左到右 第（total + 1）个图片需要隐藏在左侧外
                        view.posX = posX
                        view.posY =
                            index.minus(1) * (FerrisWheelView.mSize + vMargin) + vMargin
                        view.mLine = index
                        if (index % 2 == 0) {
                            posX -= (FerrisWheelView.mSize + hMargin)
                        } else {
                            posX += (FerrisWheelView.mSize + hMargin)
                        }
                        // Image indices continue across rows and wrap. With 7 tiles per row and 5
                        // images, row 2 starts at 7 % 5 = 2. An empty list adds no tiles.
                        val pos = (line + index.minus(1) * lineCount) % imgLists.size
                        // The tile keeps this image and click target for its life; refreshPreview
                        // moves it without changing either.
                        view.setImagePath(imgLists[pos])
                        //图片点击
                        view.setOnClickListener {
                            mListener?.onGameClick(imgLists[pos])
                        }
                        addView(view)
                    }
                }
                requestLayout()
            }
        }, 100)
    }

    private fun initJob() {
        // Ticks every 100 ms. The flow is produced on IO but collected on Main, so child positions
        // and requestLayout are touched only on the main thread.
        mJob = CoroutineScope(Dispatchers.Main).launch {
            flow<Int> {
                for (index in 1..Int.MAX_VALUE) {
                    emit(index)
                    delay(100)
                }
            }.flowOn(Dispatchers.IO)
                .collect {
                    for (index in 0 until childCount) {
                        val view = getChildAt(index) as? FerrisWheelView
                        view?.let {
                            if (view.mLine % 2 == 0) {
                                view.posX -= offsetDistance
                                // Once a tile is fully off screen on its exit side it goes back
                                // behind the last tile of its row; index + 1 makes it the child
                                // before index in refreshPreview.
                                if (view.posX <= -FerrisWheelView.mSize) {
                                    refreshPreview(index + 1, view.mLine)
                                }
                            } else {
                                view.posX += offsetDistance
                                // Odd rows exit at the right edge once the tile's left side
                                // reaches measuredWidth.
                                if (view.posX >= measuredWidth) {
                                    refreshPreview(index + 1, view.mLine)
                                }
                            }
                        }
                    }
                    requestLayout()
                }
        }
    }

    private fun refreshPreview(index: Int, currentLine: Int) {
        if (index == 0) {
            val view = getChildAt(childCount - 1)
            removeViewAt(childCount - 1)
            (view as? FerrisWheelView)?.let {
                //先放左边屏幕外 第一排
                it.posX = -FerrisWheelView.mSize - hMargin
                it.posY = vMargin
                it.mLine = 1
                addView(view, 0)
            }
        } else {
            val view = getChildAt(index - 1)
            (view as? FerrisWheelView)?.let {
                // Moves the tile back by a full row of lineCount steps. With width 1080, mSize 200
                // and hMargin 30, the span is 7 * 230 = 1610. A row-2 tile reaching -200 lands at
                // 1410, one step behind that row's last tile at 1180.
                it.posX = if (currentLine % 2 == 0) {
                    //右边过来的时候 现在屏幕外 第n排
                    it.posX + lineCount * (FerrisWheelView.mSize + hMargin)
                } else {
                    //左边
                    //左边过来的时候 现在屏幕外 第n排
                    it.posX - lineCount * (FerrisWheelView.mSize + hMargin)
                }
                it.mLine = currentLine
                it.posY =
                    (it.mLine - 1) * (FerrisWheelView.mSize + vMargin) + vMargin
            }
        }
    }

    fun setListener(listener: OnGameClickListener) {
        mListener = listener
    }

    /**
     * The host implements this to react to a tapped tile; it receives the path passed to setData.
     */
    interface OnGameClickListener {
        fun onGameClick(imgUrl: String)
    }
}
