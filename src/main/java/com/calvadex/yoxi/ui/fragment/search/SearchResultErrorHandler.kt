/*
 * Installs as a coroutine exception handler under the key it is given and shows each uncaught
 * exception to the user as an error toast.
 */
package com.calvadex.yoxi.ui.fragment.search

import com.base.library.ext.showErrorToast
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class SearchResultErrorHandler(key: CoroutineExceptionHandler.Key) :
  AbstractCoroutineContextElement(key),
  CoroutineExceptionHandler {
  override fun handleException(context: CoroutineContext, exception: Throwable) {
    exception.showErrorToast()
  }
}
