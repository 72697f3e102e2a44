/*
 * Marks the subscription as succeeded by setting subSuccess true on the shared view model.
 */
package app.billing

import com.free.vpn.AppViewModelHolder

object SubSuccessAction : ()->Unit {
  override fun invoke() {
      AppViewModelHolder.appViewModel.subSuccess.value = true
  }
}
