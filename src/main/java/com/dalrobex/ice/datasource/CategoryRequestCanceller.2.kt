package com.dalrobex.ice.datasource

import aero.panasonic.inflight.services.metadata.RequestCategory

/**
 * Cancels the pending category request when invoked; the cause passed in is ignored.
 */
internal class CategoryRequestCanceller(private val request: RequestCategory?) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        // A null request means nothing was started, so nothing is cancelled.
        request?.cancel()
    }
}
