/*
 * Empty action; PayUtil passes it to postPaySubsResult beside SubSuccessAction.
 */
package app.billing

object NoOpAction : ()-> Unit {
  override fun invoke() {
    // 什么都不做
  }
}
