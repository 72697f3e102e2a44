package com.free.vpn

/**
 * One shared instance for a do-nothing callback, so every use compares equal.
 */
object AppViewModelNoOpAction : Function0<Unit> {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
