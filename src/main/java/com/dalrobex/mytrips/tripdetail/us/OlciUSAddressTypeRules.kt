/*
 * Gives the length limit for US address detail text and cleans map search values before use. Each
 * prepare call first sanitizes through OlciFieldValidator, then trimMapResultValue trims and cuts
 * the result to its limit.
 */
package com.dalrobex.mytrips.tripdetail.us

import com.dalrobex.newmytrips.validator.OlciFieldValidator

/**
 * Length limits and helpers for US address subtypes and map search results.
 */
object OlciUSAddressTypeRules {
    const val DEFAULT_ADDRESS_DETAILS_MAX_LENGTH = 60
    const val IN_TRANSIT_ADDRESS_DETAILS_MAX_LENGTH = 50
    const val MAP_RESULT_CITY_MAX_LENGTH = 25
    const val MAP_RESULT_ZIP_MAX_LENGTH = 10

    private const val ID_IN_TRANSIT = "in_transit"

    @JvmStatic
    fun addressDetailsMaxLength(addressTypeId: String?): Int =
        if (isInTransit(addressTypeId)) {
            IN_TRANSIT_ADDRESS_DETAILS_MAX_LENGTH
        } else {
            DEFAULT_ADDRESS_DETAILS_MAX_LENGTH
        }

    /**
     * Matching ignores case, so IN_TRANSIT counts too. A null id or any other id gets the default
     * limit of 60.
     */
    @JvmStatic
    fun isInTransit(addressTypeId: String?): Boolean =
        ID_IN_TRANSIT.equals(addressTypeId, ignoreCase = true)

    @JvmStatic
    fun prepareMapAddressDetailsValue(raw: String?): String? =
        trimMapResultValue(OlciFieldValidator.sanitizeUsAddressDetails(raw), DEFAULT_ADDRESS_DETAILS_MAX_LENGTH)

    @JvmStatic
    fun prepareMapCityValue(raw: String?): String? =
        trimMapResultValue(OlciFieldValidator.sanitizeUsCity(raw), MAP_RESULT_CITY_MAX_LENGTH)

    /**
     * Null stays null. Length is checked after trimming, so "  abcdefghijkl  " with a limit of 10
     * becomes "abcdefghij".
     */
    @JvmStatic
    fun trimMapResultValue(raw: String?, maxLength: Int): String? =
        raw
            ?.trim()
            ?.let { if (it.length > maxLength) it.substring(0, maxLength) else it }
}
