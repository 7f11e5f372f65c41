/*
 * Launches coroutines whose exceptions go to a handler rather than crashing. The ViewModel version
 * reports progress through loadState and keeps the failure in errorData, while the LifecycleOwner
 * version only shows an error toast.
 */
package com.base.library.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import com.base.library.http.util.BaseViewModel
import com.base.library.http.util.LoadState

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun BaseViewModel.launchData(block: suspend CoroutineScope.() -> Unit) {
    viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
        errorData.value = throwable
        loadState.value = LoadState.Fail()
    }) {
        // The order is Loading, then block, then Success. If block throws, Success is skipped and
        // the handler sets Fail.
        loadState.value = LoadState.Loading()
        block()
        loadState.value = LoadState.Success()
    }
}


fun LifecycleOwner.launchData(block: suspend CoroutineScope.() -> Unit) {
    // lifecycleScope cancels this work when the owner is destroyed.
    lifecycleScope.launch(CoroutineExceptionHandler { _, throwable ->
        throwable.showErrorToast()
    }) {
        block()
    }
}
