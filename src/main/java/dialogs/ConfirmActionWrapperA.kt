/*
 * Function object that forwards every invocation straight to the wrapped confirm action.
 */
package dialogs

internal class ConfirmActionWrapperA(private val onConfirmClick: () -> Unit) : () -> Unit {
    override fun invoke() = onConfirmClick()
}
