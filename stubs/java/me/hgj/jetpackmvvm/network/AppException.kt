// Stand-in for JetpackMvvm's AppException (me.hgj.jetpackmvvm, served only by JitPack): the error that
// `request` hands to its error callback, for a reply whose code is not 0 or for a call that threw.
package me.hgj.jetpackmvvm.network

class AppException(
    val errCode: Int,
    error: String?,
    val errorLog: String? = error,
    val throwable: Throwable? = null
) : Exception(error, throwable) {
    val errorMsg: String = error ?: ""

    /** A failure of a known kind; the throwable's message is kept as the log. */
    constructor(error: Error, e: Throwable?) : this(error.code, error.errorMsg, e?.message, e)
}
