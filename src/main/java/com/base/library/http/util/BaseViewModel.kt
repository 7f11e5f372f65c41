/*
 * Base ViewModel giving subclasses lazily created LiveData for request errors and load state.
 */
package com.base.library.http.util

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {

    val errorData by lazy { MutableLiveData<Throwable>() }
    val loadState by lazy { MutableLiveData<LoadState>() }
}
