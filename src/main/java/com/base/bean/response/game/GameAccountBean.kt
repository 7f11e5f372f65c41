/*
 * Pairs an account with its password as strings, both defaulting to empty.
 */
package com.base.bean.response.game

data class GameAccountBean(
    val account: String = "",
    val password: String = ""
)
