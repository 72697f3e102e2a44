/*
 * Function object that forwards every invocation straight to the wrapped cancel action.
 */
package dialogs

internal class CancelActionWrapperA(private val onCancelClick: () -> Unit) : () -> Unit {
    override fun invoke() = onCancelClick()
}
