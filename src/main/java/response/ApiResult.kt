package response

/** The reply envelope under the name that the pop-up and payment calls use. */
typealias ApiResult<T> = base.ApiResult<T>
