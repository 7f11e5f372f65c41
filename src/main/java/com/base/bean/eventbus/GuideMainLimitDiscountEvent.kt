package com.base.bean.eventbus

//------------------ guide ------------------
data class GuideMainLimitDiscountEvent(val showNext: Boolean)
