/*
 * Throwable handler that discards its argument, offered as a ready-made companion instance.
 */
package com.google.internal

class LocationErrorIgnorer : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {
    }

    companion object {
        val instance = LocationErrorIgnorer()
    }
}
