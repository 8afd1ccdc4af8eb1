package com.dalrobex.mytrips.tripdetail.api.personaldetails

/**
 * Intent extra keys. EXTRA_NATIONALITY's value is passportCountry, so always use the constant.
 */
const val EXTRA_PNR = "pnr"
const val EXTRA_LAST_NAME = "lastName"
const val EXTRA_PASSENGER_ID = "passengerId"
const val EXTRA_PASSPORT_NUMBER = "passportNumber"
const val EXTRA_PASSPORT_EXPIRY = "passportExpiry"
const val EXTRA_NATIONALITY = "passportCountry"

private const val SCREEN_NAME_ID = "myb-personal-details"
