/*
 * Parses a JSON array of TV shows, caches each show under its own uri, then resumes the waiting
 * caller with the list.
 */
package com.dalrobex.ice.datasource

import com.dalrobex.ice.state.tvshows.tvshow.TvShow
import com.dalrobex.ice.utils.extensions.mapNonNull

import kotlin.Result

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import org.json.JSONArray

internal class TvShowsParsedHandler(
    private val continuation: Continuation<Result<List<TvShow>>>,
    private val dataSource: PanasonicMediaDataSource
) : (JSONArray) -> Unit {

    override fun invoke(jsonArray: JSONArray) {
        // Entries TvShowParser maps to null are dropped, and an empty array resumes with an empty
        // successful list.
        jsonArray.mapNonNull(TvShowParser).onEach {
            dataSource.tvShowsPersistence.persist(it.uri, it)
        }.let {
            // Caching has finished for every show before this resume.
            continuation.resume(Result.success(it))
        }
    }
}
