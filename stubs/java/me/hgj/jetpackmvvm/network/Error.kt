// Stand-in for JetpackMvvm's Error (me.hgj.jetpackmvvm, served only by JitPack): the kinds of failure
// that turn a thrown exception into an AppException (CalendarUtils.toError names them).
package me.hgj.jetpackmvvm.network

enum class Error(val code: Int, val errorMsg: String) {
    UNKNOWN(1000, "Unknown error"),
    PARSE_ERROR(1001, "Failed to parse the reply"),
    NETWORK_ERROR(1002, "Network connection failed"),
    SSL_ERROR(1004, "Certificate error"),
    TIMEOUT_ERROR(1006, "Network timeout"),
}
