/*
 * Error callback for an episode lookup that resumes the suspended coroutine with a failed Result
 * wrapping the received IFEError as given.
 */
package com.dalrobex.ice.datasource

import com.dalrobex.ice.state.tvshows.episode.Episode
import com.dalrobex.ice.utils.IFEError
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class EpisodeErrorHandler(
    private val continuation: CancellableContinuation<Result<Episode>>
) : (IFEError) -> Unit {

    override fun invoke(error: IFEError) {
        continuation.resume(Result.failure(error))
    }

}
