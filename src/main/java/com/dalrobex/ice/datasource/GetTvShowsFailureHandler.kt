package com.dalrobex.ice.datasource

import com.dalrobex.ice.state.tvshows.tvshow.TvShow
import com.dalrobex.ice.utils.IFEError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes the TV shows request with a failed [Result] carrying the IFE error.
 */
private class GetTvShowsFailureHandler(
    private val continuation: Continuation<Result<List<TvShow>>>,
) :( IFEError) -> Unit {
    override fun invoke(failure: IFEError) {
        // A continuation may be resumed only once; invoking this handler twice throws
        // IllegalStateException.
        continuation.resume(Result.failure(failure))
    }
}
