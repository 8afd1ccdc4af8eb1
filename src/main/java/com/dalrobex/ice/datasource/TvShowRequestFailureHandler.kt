/*
 * Resumes a cancellable TV-show request with a failed Result carrying the IFEError, so the waiting
 * coroutine gets the error as a value.
 */
package com.dalrobex.ice.datasource

import com.dalrobex.ice.state.tvshows.tvshow.TvShow
import com.dalrobex.ice.utils.IFEError

import kotlin.Result
import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

internal class TvShowRequestFailureHandler(
    private val continuation: CancellableContinuation<Result<TvShow>>
) : (IFEError) -> Unit {

    override fun invoke(it: IFEError) {
        continuation.resume(Result.failure(it))
    }
}
