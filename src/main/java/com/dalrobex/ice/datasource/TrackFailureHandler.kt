/*
 * Resumes a cancellable single-track request with a failed Result holding the IFEError; the
 * continuation accepts only one resume.
 */
package com.dalrobex.ice.datasource

import com.dalrobex.ice.state.audio.tracks.Track
import com.dalrobex.ice.utils.IFEError

import kotlin.Result
import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

internal class TrackFailureHandler(
    private val continuation: CancellableContinuation<Result<Track>>
) : (IFEError) -> Unit {

    override fun invoke(it: IFEError) {
        continuation.resume(Result.failure(it))
    }
}
