/*
 * Exposes one AppViewModel, created on first access by AppViewModelInitializer and then reused.
 */
package com.free.vpn

internal object AppViewModelHolder {

    private val appViewModelLazy: Lazy<AppViewModel> = lazy(AppViewModelInitializer)

    @JvmStatic
    val appViewModel: AppViewModel
        get() = appViewModelLazy.value
}
