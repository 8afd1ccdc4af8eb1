/*
 * Bridges a canceled Play services task to a coroutine by resuming the waiting location
 * continuation with a null result.
 */
package com.google.internal

import android.location.Location
import com.google.android.gms.tasks.OnCanceledListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class LocationCanceledListener constructor(
    private val continuation: CancellableContinuation<Location?>
) : OnCanceledListener {

    override fun onCanceled() = continuation.resume(null)


}
