package base

/**
 * The server's reply envelope: each reply class says where its code, data and message sit and which
 * code means success. JetpackMvvm's `request` hands the data on when [isSucces] is true.
 */
abstract class ApiResult<out T> {
    abstract val responseCode: Int
    abstract val responseData: T?
    abstract val responseMsg: String?
    abstract fun isSucces(): Boolean
}
