// JetpackMvvm's `request` (stand-in in me.hgj.jetpackmvvm.ext) as the static call
// NetworkRequest.request(vm, ...) that PaymentViewModel makes.
package network

import base.ApiResult
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.ext.request as mvvmRequest

object NetworkRequest {
    fun <T> request(
        vm: BaseViewModel,
        block: suspend () -> ApiResult<T>,
        success: (T) -> Unit,
        error: (AppException) -> Unit = {},
        isShowDialog: Boolean = false
    ) = vm.mvvmRequest(block, success, error, isShowDialog)
}
