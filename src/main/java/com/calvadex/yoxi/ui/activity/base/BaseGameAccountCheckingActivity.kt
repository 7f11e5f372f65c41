/*
 * Requests the common settings in initView and, when they arrive, copies the real-name-auth flag
 * onto gameRechargeBean before calling the commonSettingComplete hook for subclasses.
 */
package com.calvadex.yoxi.ui.activity.base

import com.calvadex.yoxi.http.viewmodel.RechargeSelectComboViewModel

/**
 * 会去商品页一些配置 比如游戏的
 */
abstract class BaseGameAccountCheckingActivity : BasePayActivity() {

    override fun initView() {
        super.initView()
        //获取是否需要实名认证的设置 网络请求放到这里 那么就没子类去处理了
        mViewModel.getCommonSetting()
    }

    override fun initObserve() {
        super.initObserve()
        mViewModel.commonSettingData.observe(this) {
            // Missing data defaults to requiring real-name auth; with no bean the flag is dropped,
            // but the hook still runs.
            gameRechargeBean?.let { b ->
                b.needRealNameAuth = it.data?.realNameAuth ?: true
            }
            commonSettingComplete()
        }
    }

    open fun commonSettingComplete() {}

}
