package com.dalrobex.mytrips.tripdetail.api.frequentflyer.model

/**
 * Holds the data for a frequent flyer program.
 */
data class ApiFrequentFlyerModel(
        val programCode: String,
        val flyerNumber: String
)
