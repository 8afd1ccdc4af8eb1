/*
 * Waits the fixed delay, then runs the stored suspend block. If the calling coroutine is cancelled
 * during the delay, the block never runs.
 */
package com.dalrobex.presentation.registerskywards.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DebounceLambda(private val delayMillis: Long, private val block: suspend () -> Unit) {
    suspend operator fun invoke(scope: CoroutineScope) {
        delay(delayMillis)
        block()
    }
}
