package com.dalrobex.mytrips.tripdetail.api.nextofkin

/**
 * Intent extra keys; the sender and the reader must use these same strings.
 */
const val EXTRA_PNR = "pnr"
const val EXTRA_LAST_NAME = "lastName"
const val EXTRA_PASSENGER_ID = "passengerId"
private const val SCREEN_NAME_ID = "myb-next-of-kin"
