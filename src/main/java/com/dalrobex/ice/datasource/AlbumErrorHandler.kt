/*
 * Adapts an error callback into a coroutine resume, so a suspended album lookup ends with a failed
 * Result that carries the received IFEError.
 */
package com.dalrobex.ice.datasource

import com.dalrobex.ice.state.audio.albums.Album
import com.dalrobex.ice.utils.IFEError
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class AlbumErrorHandler(
    private val continuation: CancellableContinuation<Result<Album>>
) : (IFEError) -> Unit {

    override fun invoke(error: IFEError) {
        continuation.resume(Result.failure(error))
    }

}
