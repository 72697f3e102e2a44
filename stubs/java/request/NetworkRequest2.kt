// JetpackMvvm's `request` (stand-in in me.hgj.jetpackmvvm.ext) with the view model as first argument,
// as AccountViewModel, LoginViewModel and ResetPwdModel call it.
package request

import base.ApiResult
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.network.AppException

fun <T> networkRequest2(
    vm: BaseViewModel,
    block: suspend () -> ApiResult<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false
) = vm.request(block, success, error, isShowDialog)
