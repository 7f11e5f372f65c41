/*
 * Holds one hot-search entry as a mutable code and name pair.
 */
package com.base.bean.response.main

data class HotSearchBean(
    var code: String = "",
    var name: String = ""
)
