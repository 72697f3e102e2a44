package bean

/** A row of the language list; [selected] ticks the language in use. */
data class LanguageItem(val name: String, val index: Int, val tag: String) {
    var selected = false
}
