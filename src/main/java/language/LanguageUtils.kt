package language

import androidx.appcompat.app.AppCompatDelegate
import java.util.Locale

object LanguageUtils {
    /** The language chosen in the app's language screen, else the system's (e.g. "en", "ar"). */
    fun getSelectedLanguage(): String =
        AppCompatDelegate.getApplicationLocales().get(0)?.language ?: Locale.getDefault().language
}
