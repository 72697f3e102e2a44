/*
 * Does nothing when invoked; PayUtil uses it as the product-query failure action.
 */
package app.billing

object FailureAction : ()-> Unit {
    override fun invoke() {

    }
}
