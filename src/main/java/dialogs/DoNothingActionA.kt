/*
 * Singleton () -> Unit that does nothing; ChargeSucceedDialog uses it as the default okAction.
 */
package dialogs

internal object DoNothingActionA : () -> Unit {
    override fun invoke() {}
}
