/*
 * Declares a lookup for the baggage allowance fly response, which may be null.
 */
package com.dalrobex.translation

import com.dalrobex.network.services.open.servermodel.BaggageAllowanceFlyResponse

interface BaggageAllowanceTranslationProvider {
    fun getBaggageAllowanceFly(): BaggageAllowanceFlyResponse?
}
