/*
 * Resumes the waiting media lookup with a successful Result holding whatever getMedia builds from
 * the JSON. Unlike the album and episode handlers, it neither caches nor checks for a missing
 * result.
 */
package com.dalrobex.ice.datasource

import com.dalrobex.ice.state.remote.data.RemoteMedia
import com.dalrobex.ice.state.remote.data.getMedia
import kotlinx.coroutines.CancellableContinuation
import org.json.JSONObject
import kotlin.coroutines.resume

internal class MediaResponseHandler(
    private val continuation: CancellableContinuation<Result<RemoteMedia>>,
) : (JSONObject) -> Unit {

    override fun invoke(json: JSONObject) {
        continuation.resume(Result.success(json.getMedia()))
    }

}
