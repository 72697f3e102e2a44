// Stand-in for JetpackMvvm's `request` (me.hgj.jetpackmvvm, served only by JitPack): runs the call on
// the view model's scope; a reply whose code is 0 hands its data to success, any other reply or a throw
// hands an AppException to error; with isShowDialog the loading dialog shows for the call's length.
package me.hgj.jetpackmvvm.ext

import base.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.viewModelScope
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

@Suppress("UNCHECKED_CAST")
fun <T> BaseViewModel.request(
    block: suspend () -> ApiResult<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "Loading..."
): Job = viewModelScope.launch {
    if (isShowDialog) loadingChange.showDialog.postValue(loadingMessage)
    val failure = try {
        val reply = withContext(Dispatchers.IO) { block() }
        if (isShowDialog) loadingChange.dismissDialog.postValue(false)
        if (reply.isSucces()) {
            success(reply.responseData as T)
            null
        } else {
            AppException(reply.responseCode, reply.responseMsg)
        }
    } catch (e: Throwable) {
        if (e is kotlinx.coroutines.CancellationException) throw e
        if (isShowDialog) loadingChange.dismissDialog.postValue(false)
        e as? AppException ?: AppException(-1, e.message, e.toString(), e)
    }
    failure?.let(error)
}
