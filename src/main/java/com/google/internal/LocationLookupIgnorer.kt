/*
 * Singleton no-op throwable handler that LocationResultHandler supplies as its resume cancellation
 * callback.
 */
package com.google.internal

internal object LocationLookupIgnorer : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {
    }
}
