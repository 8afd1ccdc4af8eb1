/*
 * Ends a suspended album-tracks request by resuming it with a failed Result holding the IFEError,
 * so the caller gets the error as a value.
 */
package com.dalrobex.ice.datasource

import com.dalrobex.ice.state.audio.tracks.Track
import com.dalrobex.ice.utils.IFEError

import kotlin.Result

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class AlbumTracksFailureHandler(
    private val continuation: Continuation<Result<List<Track>>>
) : (IFEError) -> Unit {

    override fun invoke(it: IFEError) {
        continuation.resume(Result.failure(it))
    }
}
