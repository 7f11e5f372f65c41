/*
 * Holds one device token string that is fixed once the object is built.
 */
package com.base.bean.request.main

/**
 * Equality and hashing of this data class depend only on deviceToke.
 */
data class UMTokenRequest(
    val deviceToke: String
)
