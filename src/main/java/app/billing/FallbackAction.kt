/*
 * Singleton action whose invoke has no effect, usable wherever a () -> Unit is expected.
 */
package app.billing

object FallbackAction : ()-> Unit {
        override fun invoke() {

        }
}
