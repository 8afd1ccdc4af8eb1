/*
 * Cancellation callback that cancels the held metadata request when it is non-null, whatever the
 * cause.
 */
package com.dalrobex.ice.datasource

import aero.panasonic.inflight.services.metadata.RequestMediaMetadata

internal class MediaMetadataRequestCanceller(
    private val metadata: RequestMediaMetadata?
) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        metadata?.cancel()
    }

}
