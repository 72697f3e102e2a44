/*
 * Supplies the lazy holder with the instance held in App.appViewModelInstance.
 */
package com.free.vpn

object AppViewModelInitializer : Function0<AppViewModel> {
    override fun invoke(): AppViewModel {
        return App.appViewModelInstance
    }
}
