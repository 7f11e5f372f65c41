/*
 * Callback that receives the banner bean for the page shown after a banner page change.
 */
package com.calvadex.yoxi.util.callback

import com.base.bean.response.main.MainTopBean

fun interface OnBannerPageChangeListener {
    fun onBannerPageChange(bean: MainTopBean.BannerBean)
}
