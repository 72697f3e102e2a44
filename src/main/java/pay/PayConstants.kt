package pay

import app.util.UserDataStore
import language.LanguageUtils

/**
 * The external pay app and the store that purchases are handed to. The pay app's package and its
 * minimum version come from the config's updateInfo; the config names no minimum store version.
 */
object PayConstants {
    private val updateInfo get() = UserDataStore.getUserConfig()?.config?.updateInfo

    @JvmStatic
    fun getPayAppPackageName(): String = updateInfo?.proPackageName ?: "com.firepro.secure.pop"

    @JvmStatic
    fun getPayAppMinVersion(): Long = (updateInfo?.payVersionCode ?: 0).toLong()

    @JvmStatic
    fun storePackageName() = "com.farsitel.bazaar"

    @JvmStatic
    fun minStoreVersionCode() = 0L

    @JvmStatic
    fun getCurrentLanguage() = LanguageUtils.getSelectedLanguage()
}
