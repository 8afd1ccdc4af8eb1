/*
 * Throwable handler that ignores its argument, offered as a ready-made companion instance.
 */
package com.google.internal

class LocationCancellationIgnorer : (Throwable) -> Unit {

    override fun invoke(cause: Throwable) {
    }

    companion object {
        val instance = LocationCancellationIgnorer()
    }
}
