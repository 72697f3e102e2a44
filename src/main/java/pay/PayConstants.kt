package pay

import app.util.UserDataStore

/**
 * The pay app the support and store screens hand off to: the config's pro package, or the default
 * one when the config names none.
 */
object PayConstants {
    @JvmStatic
    fun getPayPackageName(): String =
        UserDataStore.getUserConfig()?.config?.updateInfo?.proPackageName ?: "com.firepro.secure.pop"
}
