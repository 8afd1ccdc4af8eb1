/*
 * Cancellation hook that cancels the pending movie metadata request if there is one and ignores
 * the Throwable.
 */
package com.dalrobex.ice.datasource

import aero.panasonic.inflight.services.metadata.RequestMediaMetadata

internal class MovieRequestCanceller(
    private val request: RequestMediaMetadata?
) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        request?.cancel()
    }
}
