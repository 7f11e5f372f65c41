/*
 * Models a response envelope with temporary storage credentials nested in Data; every property has
 * a default, so no arguments are needed.
 */
package com.base.bean.response.oss

data class AliOssBean(
    var code: Int = 0,
    var `data`: Data = Data(),
    var message: String = "",
    var success: Boolean = false,
    var timestamp: Long = 0
) {
    /**
     * bucket is typed Any and defaults to a bare Any object.
     */
    data class Data(
        var accessKeyId: String = "",
        var accessKeySecret: String = "",
        var bucket: Any = Any(),
        var expiration: String = "",
        var securityToken: String = "",
        var statusCode: Int = 0
    )
}
