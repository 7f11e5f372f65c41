package com.base.bean.eventbus

//------------------ main ------------------
data class MainPageScrollEvent(val targetPage: Int) // 通知主页水平滚动
