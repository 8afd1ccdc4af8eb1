package com.dalrobex.mytrips.tripdetail.api.usinfo

private const val SCREEN_NAME_ID = "myb-us-travel-details"

/**
 * Keys match by string value, so senders and readers must share these constants.
 */
const val EXTRA_PNR = "pnr"

const val EXTRA_LAST_NAME = "lastName"

const val EXTRA_PASSENGER_ID = "passengerId"
