package com.base.library.http.util

import android.os.Looper
import com.base.library.ext.launchData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Every screen's request runs in launchData: a failure must reach errorData and LoadState.Fail, a success Success. */
@RunWith(RobolectricTestRunner::class)
class LaunchDataTest {

    @Test
    fun failureBecomesErrorDataAndFail() {
        val viewModel = BaseViewModel()
        val error = IllegalStateException("offline")
        viewModel.launchData { throw error }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(error, viewModel.errorData.value)
        assertTrue(viewModel.loadState.value is LoadState.Fail)
    }

    @Test
    fun successEndsInSuccess() {
        val viewModel = BaseViewModel()
        viewModel.launchData { }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(viewModel.loadState.value is LoadState.Success)
    }
}
