package com.free.vpn

/** A listener for a change of the shared view model's state; FunctionObserverWrapper observes through it. */
typealias AppViewModelChangeListener = (Any?) -> Unit
