/*
 * Shares recharge-flow state between screens: the chosen amount, the selected coupons and the size
 * of the combo list. Coupons and size are changed only through setters that assign value on the
 * main thread and are read as LiveData. totalMoney is a public MutableLiveData that any observer
 * may also write.
 */
package com.calvadex.yoxi.http.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.base.bean.response.couon.CouponListBean
import java.math.BigDecimal

/**
 *------------- Description -------------
 *整个充值流程的ViewModel
 *---------------------------------------
 */
class RechargeSelectComboViewModel:BaseAppViewModel(){

    val totalMoney = MutableLiveData<BigDecimal> () //本次选择的金额
    private val _selectCouponList = MutableLiveData<MutableList<CouponListBean>>()
    val selectCouponList: LiveData<MutableList<CouponListBean>> = _selectCouponList
    fun setSelectCouponList(lists: MutableList<CouponListBean>?) {
        _selectCouponList.value = lists
    }
    private val _comboListSize = MutableLiveData<Int>()
    val comboListSize: LiveData<Int> = _comboListSize

    fun setComboListSize(size: Int) {
        _comboListSize.value = size
    }

}
