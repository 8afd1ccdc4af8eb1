/*
 * Singleton no-op throwable handler, passed as the cancellation callback when resuming
 * continuations.
 */
package com.google.internal

internal object LocationClearIgnorer : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {
        return
    }

}
