package download

/**
 * What a download reports, each call naming the download by its key.
 */
interface DownloadListener {
    fun onStart(key: String)

    fun onComplete(key: String, path: String)

    fun onError(key: String, throwable: Throwable)

    fun onCancel(key: String)
}
