// JetpackMvvm's `request` (stand-in in me.hgj.jetpackmvvm.ext) under the name and parameter names that
// SignUpViewModel, MemberViewModel, HomeViewModel and StoreViewModel call it by.
package ext

import base.ApiResult
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.ext.request as mvvmRequest

fun <T> BaseViewModel.request(
    request: suspend () -> ApiResult<T>,
    success: (T) -> Unit,
    expectErr: (AppException) -> Unit = {},
    isShowDialog: Boolean = false
) = mvvmRequest(request, success, expectErr, isShowDialog)
