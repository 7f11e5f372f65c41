/*
 * Holds a scroll offset and a limit-discount number, each in a private MutableLiveData exposed
 * read-only as LiveData. The setters assign value, so they must run on the main thread, and a null
 * argument is stored as is.
 */
package com.calvadex.yoxi.http.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 *------------- Description -------------
 * 主页面ViewModel
 *---------------------------------------
 */
class MainViewModel:BaseAppViewModel(){
    private val _scrollY = MutableLiveData<Int>()
    val scrollY: LiveData<Int> = _scrollY
    fun setScrollY(scrollY: Int?) {
        _scrollY.value = scrollY
    }

    private val _limitDiscountData = MutableLiveData<Int>()
    val limitDiscountData: LiveData<Int> = _limitDiscountData
    fun setLimitDiscountData(limitDiscount: Int?) {
        _limitDiscountData.value = limitDiscount
    }

}
