/*
 * Three request states; each subclass leaves target null.
 */
package com.base.library.http.util

sealed class LoadState(val target: String? = null) {

    class Loading : LoadState()

    class Success : LoadState()

    class Fail : LoadState()
}
