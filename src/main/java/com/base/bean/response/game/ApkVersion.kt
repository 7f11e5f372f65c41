/*
 * Version details as four strings, all defaulting to empty when absent.
 */
package com.base.bean.response.game

data class ApkVersion(
    val updateDate: String = "",
    val version: String = "",
    val versionCode: String = "",
    val whatsNew: String = ""
)
