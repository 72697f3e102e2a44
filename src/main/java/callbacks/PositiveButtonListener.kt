/*
 * Functional interface with one no-argument callback, so a lambda can implement it.
 */
package callbacks

fun interface PositiveButtonListener<IT, SL> {
    fun positiveButtonClicked()
}
