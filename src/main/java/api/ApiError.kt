package api

/** A failed server call: JetpackMvvm's AppException, which `request` hands to its error callback. */
typealias ApiError = me.hgj.jetpackmvvm.network.AppException
