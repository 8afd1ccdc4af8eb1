package com.dalrobex.mytrips.tripdetail.api.passportinfo

const val TRACK_PASS_PORT_EXPIRY_WARNING_MESSAGE = "passport-expiry-warning-message"

/**
 * Names of the query parameters for the passport number, country and expiry.
 */
const val PASSPORT_NUMBER_QUERY_PARAM = "passportNumber"
const val PASSPORT_COUNTRY_QUERY_PARAM = "passportCountry"
const val PASSPORT_EXPIRY_QUERY_PARAM = "passportExpiry"
