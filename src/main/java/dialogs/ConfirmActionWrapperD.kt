/*
 * Thin () -> Unit wrapper that delegates each call to its stored action.
 */
package dialogs

internal class ConfirmActionWrapperD(private val onConfirmClick: () -> Unit) : () -> Unit {
    override fun invoke() = onConfirmClick()
}
