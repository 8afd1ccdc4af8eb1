/*
 * Extension functions that read required values from an Intent. Most of them look first in the
 * data URI's query parameters and then in string extras, and throw IllegalArgumentException when
 * neither has the value. tripPayload builds an encrypted or a simple Payload depending on what the
 * URI carries.
 */
package com.dalrobex.base.intent

import android.content.Intent
import com.dalrobex.base.model.Payload

const val EXTRA_PNR = "pnr"
const val EXTRA_LAST_NAME = "lastName"
const val EXTRA_LEG_ID = "legId"
const val EXTRA_FLIGHT_NUMBER = "flightNumber"
const val EXTRA_PAYLOAD = "payload"
const val EXTRA_ENCRYPTED_DATA = "data"
const val EXTRA_ENCRYPTION_TYPE = "et"
const val EXTRA_MENU_TYPE = "menuType"


const val INTENT_EXTRA_FROM_AIRPORT_CODE = "from"
const val INTENT_EXTRA_TO_AIRPORT_CODE = "to"
const val INTENT_EXTRA_FROM_INTERLINE = "fromInterline"
const val INTENT_EXTRA_TO_INTERLINE = "toInterline"
const val INTENT_EXTRA_IS_FLEXIBLE_DATE_ENABLED = "isFlexibleDateFEnabled"
const val INTENT_EXTRA_APPLIED_PROMO_CODE = "appliedPromoCode"
const val INTENT_EXTRA_SELECTED_PASSENGERS_AND_CABIN_CLASS = "selectedPassengersAndCabinClass"
const val INTENT_EXTRA_REDEEM_MILES = "redeemMiles"

fun Intent.requirePnr(): String {
    // The query parameter wins over the extra: a URI with ?pnr=ABC and an extra pnr=XYZ yields
    // ABC.
    val uriPnr = data?.getQueryParameter(EXTRA_PNR)
    return uriPnr ?: getStringExtra(EXTRA_PNR)
    ?: throw IllegalArgumentException("Pnr is required")
}

fun Intent.requireLastName(): String {
    return this.data?.getQueryParameter(EXTRA_LAST_NAME)
        ?: this.getStringExtra(EXTRA_LAST_NAME)
        ?: throw IllegalArgumentException("Last name is required")
}

fun Intent.requireLegId(): String {
    return data?.getQueryParameter(EXTRA_LEG_ID)
        ?: getStringExtra(EXTRA_LEG_ID) ?: throw IllegalArgumentException("legid is required")
}

fun Intent.requireFlightNumber(): String {
    return data?.getQueryParameter(EXTRA_FLIGHT_NUMBER)
        ?: getStringExtra(EXTRA_FLIGHT_NUMBER)
        ?: throw IllegalArgumentException("flight number is required")
}

/**
 * Reads extras only and ignores the data URI.
 */
fun Intent.requireStringExtra(key: String): String {
    return this.getStringExtra(key)
        ?: throw IllegalArgumentException("String extra with key:$key required")
}

fun Intent.convertUriQueryParamsToExtras() {
    // Copies each query parameter into a string extra of the same name and overwrites any existing
    // extra with that name. For a repeated parameter only the first value is copied, and the call
    // does nothing when there is no data URI.
    this.data?.queryParameterNames?.forEach { this.putExtra(it, this.data?.getQueryParameter(it)) }
}

fun Intent.tripPayload(): Payload {
    // A "data" query parameter selects the encrypted branch, which also needs "et" in the URI, and
    // extras are not consulted. Otherwise the last name is checked before the PNR, so when both
    // are missing the error names the last name.
    return if (data?.getQueryParameter(EXTRA_ENCRYPTED_DATA) != null) {
        val encType = requireParameter(EXTRA_ENCRYPTION_TYPE)
        val encData = requireParameter(EXTRA_ENCRYPTED_DATA)
        Payload.EncryptedPayload(encData, encType)
    } else {
        val lastName = requireLastName()
        val pnr = requirePnr()
        Payload.SimplePayload(pnr, lastName)
    }
}

private fun Intent.requireParameter(key: String): String {
    // URI only, unlike the public require functions, which also fall back to extras.
    return data?.getQueryParameter(key)
        ?: throw IllegalArgumentException("$key is required")
}

fun Intent.isCallbackFromSecureWebview(callbackUrl: String): Boolean {
    // Compares the whole URI string without regard to case. A null data URI becomes the string
    // "null".
    return data.toString().equals(callbackUrl, true)
}
