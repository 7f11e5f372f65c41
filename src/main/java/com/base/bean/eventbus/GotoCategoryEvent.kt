package com.base.bean.eventbus

//------------------ home ------------------
data class GotoCategoryEvent(val categoryId: String) // 通知跳转到分类
