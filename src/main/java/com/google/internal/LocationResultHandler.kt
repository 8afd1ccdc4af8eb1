/*
 * Resumes the waiting continuation with a task result cast to a nullable Location; a non-null
 * result of another type throws ClassCastException.
 */
package com.google.internal

import android.location.Location
import kotlinx.coroutines.CancellableContinuation

class LocationResultHandler constructor(
    private val continuation: CancellableContinuation<Location?>
) : (Any?) -> Unit {

    override fun invoke(result: Any?) = continuation.resume(result as Location?, LocationLookupIgnorer)
}
