/*
 * Ends a suspended movie-list request by resuming it with a failed Result that holds the IFEError
 * rather than throwing it.
 */
package com.dalrobex.ice.datasource

import com.dalrobex.ice.state.movies.Movie
import com.dalrobex.ice.utils.IFEError

import kotlin.Result

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class MoviesFailureHandler(
    private val continuation: Continuation<Result<List<Movie>>>
) : (IFEError) -> Unit {

    override fun invoke(it: IFEError) {
        continuation.resume(Result.failure(it))
    }
}
