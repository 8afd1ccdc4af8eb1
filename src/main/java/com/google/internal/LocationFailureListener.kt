/*
 * Turns a failed Play services task into a null location for the waiting coroutine and discards
 * the exception; the no-op handler is what runs if the continuation is cancelled while being
 * resumed.
 */
package com.google.internal

import android.location.Location
import com.google.android.gms.tasks.OnFailureListener
import kotlinx.coroutines.CancellableContinuation

class LocationFailureListener constructor(
    private val continuation: CancellableContinuation<Location?>
) : OnFailureListener {

    override fun onFailure(e: Exception) = continuation.resume(null, LocationClearIgnorer)
}
