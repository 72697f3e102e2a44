/*
 * Feeds a ready ApiResponse through BaseViewModel.request and checks which callback receives it.
 */
package com.free.vpn.network

import android.os.Looper
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A reply with code 0 hands its data to the success callback; any other code reaches the error one. */
@RunWith(RobolectricTestRunner::class)
class ApiResponseTest {
    private fun outcome(reply: ApiResponse<String>): Any? {
        var result: Any? = null
        // Success stores the data and error stores the AppException, so the result's type shows
        // which path ran.
        BaseViewModel().request({ reply }, { result = it }, { e: AppException -> result = e })
        val end = System.currentTimeMillis() + 5000
        // Polls the main looper for up to 5 s; a timeout leaves null, which fails the assert.
        while (result == null && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idle()
        return result
    }

    @Test
    fun codeZeroIsSuccessAnyOtherCodeIsAnError() {
        assertEquals("payload", outcome(ApiResponse(0, "ok", "payload")))
        // The cast fails if a non-zero code reached the success callback.
        val error = outcome(ApiResponse(403, "banned", "")) as AppException
        // The reply's code and message are carried over as errCode and errorMsg.
        assertEquals(403, error.errCode)
        assertEquals("banned", error.errorMsg)
    }
}
