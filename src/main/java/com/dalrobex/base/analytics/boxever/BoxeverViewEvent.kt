/*
 * View event that only fixes the type to VIEW; channel and pos keep the base defaults.
 */
package com.dalrobex.base.analytics.boxever

class BoxeverViewEvent(
        language: String,
        currency: String,
        page: String
) : BoxeverBaseEvent("VIEW", language, currency, page)
