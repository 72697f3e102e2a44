/*
 * Adapts a listener into a lifecycle Observer: each onChanged value is passed straight to the
 * wrapped function, and equality and hash code follow that function.
 */
package com.free.vpn

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverWrapper(private val function: AppViewModelChangeListener) :
    Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // A match needs another Observer that is also a FunctionAdapter, and its delegate must
        // equal this wrapper's function.
        return if (other is Observer<*> && other is FunctionAdapter) {
            function == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
