/*
 * Stateless () -> Unit object whose invoke body is empty.
 */
package dialogs

internal object DoNothingActionD : () -> Unit {
    override fun invoke() {}
}
