/*
 * Turns a JSON array of movies into a list, caches each movie under its own uri, then resumes the
 * waiting caller with that list.
 */
package com.dalrobex.ice.datasource

import com.dalrobex.ice.state.movies.Movie
import com.dalrobex.ice.utils.extensions.mapNonNull

import kotlin.Result

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import org.json.JSONArray

internal class MoviesParsedHandler(
    private val continuation: Continuation<Result<List<Movie>>>,
    private val dataSource: PanasonicMediaDataSource
) : (JSONArray) -> Unit {

    /**
     * Entries MovieParser maps to null are dropped, and an empty array resumes with an empty
     * successful list.
     */
    override fun invoke(jsonArray: JSONArray) {
        jsonArray.mapNonNull(MovieParser).onEach {
            // Caching runs before the resume, so every returned movie is already stored when the
            // caller continues.
            dataSource.moviesPersistence.persist(it.uri, it)
        }.also { movies ->
            continuation.resume(Result.success(movies))
        }
    }
}
