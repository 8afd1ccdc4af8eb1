/*
 * Resumes a plain Continuation that waits for a game list with a failed Result holding the
 * IFEError it receives.
 */
package com.dalrobex.ice.datasource

import com.dalrobex.ice.state.games.Game
import com.dalrobex.ice.utils.IFEError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class GamesErrorHandler(
    private val continuation: Continuation<Result<List<Game>>>
) : (IFEError) -> Unit {

    override fun invoke(error: IFEError) {
        continuation.resume(Result.failure(error))
    }

}
