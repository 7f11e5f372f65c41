/*
 * Holds the upgrade response fields, with numbers defaulting to zero and strings to null, and
 * prints them through toString as JSON-shaped text.
 */
package com.base.bean.response

// 升级接口返回的数据
data class NewVersionInfo(
    var code: Int = 0,
    var msg: String? = null,
    var updateStatus: Int = 0,
    var versionCode: Int = 0,
    var versionName: String? = null,
    var modifyContent: String? = null,
    var appDownUrl: String? = null,
    var apkSize: Long = 0,
    var apkMd5: String? = null
) {
    /**
     * trimIndent strips the shared leading whitespace, null strings appear as the text null inside
     * quotes, and appDownUrl is printed under the DownloadUrl key.
     */
    override fun toString(): String {
        return """{
              "Code": $code, 
              "Msg": "$msg", 
              "UpdateStatus": $updateStatus, 
              "VersionCode": $versionCode,
              "VersionName": "$versionName",
              "ModifyContent": "$modifyContent",
              "DownloadUrl": "$appDownUrl",
              "ApkSize": $apkSize,
              "ApkMd5": "$apkMd5" 
            }
        """.trimIndent()
    }
}
