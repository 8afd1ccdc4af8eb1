/*
 * Resumes a plain, non-cancellable Continuation that waits for an episode list with a failed
 * Result that wraps the received IFEError unchanged.
 */
package com.dalrobex.ice.datasource

import com.dalrobex.ice.state.tvshows.episode.Episode
import com.dalrobex.ice.utils.IFEError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class EpisodesErrorHandler(
    private val continuation: Continuation<Result<List<Episode>>>
) : (IFEError) -> Unit {

    override fun invoke(error: IFEError) {
        continuation.resume(Result.failure(error))
    }

}
