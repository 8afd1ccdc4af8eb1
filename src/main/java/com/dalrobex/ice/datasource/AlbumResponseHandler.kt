/*
 * Success callback for an album lookup that turns the JSON into an Album, caches it, then resumes
 * the waiting coroutine with it.
 */
package com.dalrobex.ice.datasource

import com.dalrobex.ice.state.audio.albums.Album
import com.dalrobex.ice.state.audio.albums.album
import com.dalrobex.ice.utils.IFEError
import kotlinx.coroutines.CancellableContinuation
import org.json.JSONObject
import kotlin.coroutines.resume

internal class AlbumResponseHandler(
    private val continuation: CancellableContinuation<Result<Album>>,
    private val uri: String,
    private val source: PanasonicMediaDataSource
) : (JSONObject) -> Unit {

    override fun invoke(json: JSONObject) {
        json.album?.also {
            // The album is cached under its own uri rather than the requested uri, and this
            // happens before the resume.
            source.albumPersistence.persist(it.uri, it)
            continuation.resume(Result.success(it))
        } ?: run {
            continuation.resume(Result.failure(IFEError("404", "Album associated with media uri $uri doest not exist")))
        }
    }

}
