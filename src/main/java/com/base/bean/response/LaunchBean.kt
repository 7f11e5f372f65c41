/*
 * Launch response holder whose isGointoNeedLogin and type default to false and empty.
 */
package com.base.bean.response

data class LaunchBean(
    val isGointoNeedLogin: Boolean = false,
    val type: String = ""
)
