package response

/** The failed-call error under the name that the payment and post callbacks use. */
typealias ApiError = api.ApiError
