/*
 * Cancels the outstanding track metadata request when invoked, doing nothing if the request is
 * null.
 */
package com.dalrobex.ice.datasource

import aero.panasonic.inflight.services.metadata.RequestMediaMetadata

internal class TrackRequestCanceller(
    private val request: RequestMediaMetadata?
) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        request?.cancel()
    }
}
