/*
 * Function object that runs the wrapped ok action each time it is invoked.
 */
package dialogs

internal class OkActionWrapper(private val okAction: () -> Unit) : () -> Unit {
    override fun invoke() = okAction()
}
