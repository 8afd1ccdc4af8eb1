/*
 * Ends a pending media lookup with a failed Result. The received IFEError is dropped, and the
 * failure is always a new IllegalStateException with no message.
 */
package com.dalrobex.ice.datasource

import com.dalrobex.ice.state.remote.data.RemoteMedia
import com.dalrobex.ice.utils.IFEError
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class MediaErrorHandler(
    private val continuation: CancellableContinuation<Result<RemoteMedia>>,
) : (IFEError) -> Unit {

    override fun invoke(error: IFEError) {
        continuation.resume(Result.failure(IllegalStateException()))
    }

}
