/*
 * Resumes a plain, non-cancellable Continuation that waits for an album list with a failed Result
 * holding the received IFEError.
 */
package com.dalrobex.ice.datasource

import com.dalrobex.ice.state.audio.albums.Album
import com.dalrobex.ice.utils.IFEError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class AlbumsErrorHandler(
    private val continuation: Continuation<Result<List<Album>>>
) : (IFEError) -> Unit {

    override fun invoke(error: IFEError) {
        continuation.resume(Result.failure(error))
    }

}
