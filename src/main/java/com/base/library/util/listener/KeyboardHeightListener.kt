package com.base.library.util.listener

/**
 * 描述：软键盘监听事件
 */
interface KeyboardHeightListener {

    /**
     * 当软键盘弹起时获取键盘高度和方向
     * @param height 键盘高度
     * @param orientation 键盘方向
     */
    fun onKeyboardHeightChanged(height: Int, orientation: Int)

}
