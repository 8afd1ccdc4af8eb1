/*
 * Error code constants that mark a booking reference as blocked from retrieval or duplicated.
 */
package com.dalrobex.base.extension

internal object BlockedPnrErrorCodes {
    // wcServiceId = present_wc_my_bookings_001
    const val PNR_BLOCKED_FOR_RETRIEVAL = "MYB_DPO_STOPMYBRETRIEVAL_ERR"

    // wcServiceId: ibe_rest_user-validation-pnr_post_validate-bookings-reporting_001
    const val DUPLICATE_PNR = "400.031.7112"
}
