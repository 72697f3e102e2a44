/*
 * Wraps a plain block as a suspend coroutine body that ignores its scope and just runs the block.
 */
package com.free.vpn

import kotlinx.coroutines.CoroutineScope

class DoInBackgroundCoroutine(private val block: () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        block()
    }
}
