/*
 * Singleton no-op action; invoking it has no effect and returns Unit.
 */
package dialogs

internal object DoNothingActionC : () -> Unit {
    override fun invoke() {}
}
