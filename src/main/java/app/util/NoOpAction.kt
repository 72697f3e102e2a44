/*
 * A shared function value that does nothing, for wherever a () -> Unit callback is required.
 */
package app.util

object NoOpAction : () -> Unit {
    override fun invoke() { }
}
