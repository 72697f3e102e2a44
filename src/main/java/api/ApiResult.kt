package api

/** The reply envelope under the name that the payment and report calls use. */
typealias ApiResult<T> = base.ApiResult<T>
