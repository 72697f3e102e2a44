/*
 * Singleton () -> Unit action that ignores its invocation and has no effect.
 */
package app.billing

object IgnoreAction : ()-> Unit {
   override fun invoke() {

   }
}
