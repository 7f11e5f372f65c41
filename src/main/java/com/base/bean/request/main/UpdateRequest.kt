package com.base.bean.request.main

/**
 * 版本更新
 *  organizeCode	機構代碼
 */
data class UpdateRequest(
    var organizeCode: String,
)
