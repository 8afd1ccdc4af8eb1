/*
 * Cancellation callback that cancels the held category request when one exists, whatever the
 * cause.
 */
package com.dalrobex.ice.datasource

import aero.panasonic.inflight.services.metadata.RequestCategory

internal class CategoryRequestCanceller(
    private val category: RequestCategory?
) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        category?.cancel()
    }

}
