/*
 * Completes a single-track lookup: a parsed track is cached under its own uri and returned as
 * success, otherwise the caller gets a 404 IFEError.
 */
package com.dalrobex.ice.datasource

import com.dalrobex.ice.state.audio.tracks.Track
import com.dalrobex.ice.state.audio.tracks.track
import com.dalrobex.ice.utils.IFEError

import kotlin.Result
import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

import org.json.JSONObject

internal class TrackResponseHandler(
    private val continuation: CancellableContinuation<Result<Track>>,
    private val trackUri: String,
    private val dataSource: PanasonicMediaDataSource
) : (JSONObject) -> Unit {

    override fun invoke(json: JSONObject) {
        // also returns the non-null track, so the elvis branch runs only when json.track is null;
        // for trackUri "a1" the message reads "Track associated with media uri a1 not found".
        json.track?.also {
            // Caching before resuming means the track is already stored when the caller continues.
            dataSource.musicTracksPersistence.persist(it.uri, it)
            continuation.resume(Result.success(it))
        } ?: continuation.resume(
            Result.failure(
                IFEError(
                    code = "404",
                    message = "Track associated with media uri $trackUri not found"
                )
            )
        )
    }
}
