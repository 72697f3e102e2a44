package com.free.vpn

object AppViewModelInitializer : Function0<AppViewModel> {
    /**
     * Called once, on the holder's first read: the one AppViewModel the whole app shares.
     */
    override fun invoke(): AppViewModel {
        return AppViewModel()
    }
}
