/*
 * Holds an account's role, server and user names, all defaulting to empty strings.
 */
package com.base.bean.response.order

data class Account(
    var roleName: String = "",
    var serverName: String = "",
    var userName: String = ""
)
