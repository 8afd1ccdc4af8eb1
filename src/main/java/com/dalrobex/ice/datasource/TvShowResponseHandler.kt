/*
 * Completes a single TV-show lookup: a parsed show is cached and returned as success, otherwise
 * the caller receives a 404 IFEError naming the requested uri.
 */
package com.dalrobex.ice.datasource

import com.dalrobex.ice.state.tvshows.tvshow.TvShow
import com.dalrobex.ice.state.tvshows.tvshow.getTvShow
import com.dalrobex.ice.utils.IFEError

import kotlin.Result
import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

import org.json.JSONObject

internal class TvShowResponseHandler(
    private val continuation: CancellableContinuation<Result<TvShow>>,
    private val uri: String,
    private val dataSource: PanasonicMediaDataSource
) : (JSONObject) -> Unit {

    override fun invoke(jsonObject: JSONObject) {
        // also yields the non-null show, so the elvis branch fires only when getTvShow returns
        // null; for uri "s7" the message reads "TvShow associated with media uri s7 not found".
        jsonObject.getTvShow()?.also {
            // The cache key is the parsed show's uri, not the requested uri, and it is written
            // before the caller resumes.
            dataSource.tvShowsPersistence.persist(it.uri, it)
            continuation.resume(Result.success(it))
        } ?: continuation.resume(
            Result.failure(
                IFEError(
                    code = "404",
                    message = "TvShow associated with media uri $uri not found"
                )
            )
        )
    }
}
