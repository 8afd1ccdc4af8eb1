/*
 * Resumes a cancellable single-movie request with a failed Result carrying the IFEError, so the
 * awaiting coroutine handles the error as a value.
 */
package com.dalrobex.ice.datasource

import com.dalrobex.ice.state.movies.Movie
import com.dalrobex.ice.utils.IFEError

import kotlin.Result
import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

internal class MovieRequestFailureHandler(
    private val continuation: CancellableContinuation<Result<Movie>>
) : (IFEError) -> Unit {

    override fun invoke(it: IFEError) {
        continuation.resume(Result.failure(it))
    }
}
