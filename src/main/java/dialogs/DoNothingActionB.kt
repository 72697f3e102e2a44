/*
 * Shared stateless no-op action, usable wherever a default () -> Unit is needed.
 */
package dialogs

internal object DoNothingActionB : () -> Unit {
    override fun invoke() {}
}
