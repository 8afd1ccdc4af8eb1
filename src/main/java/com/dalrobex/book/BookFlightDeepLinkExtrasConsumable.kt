/*
 * Holds deep-link information that a consumer can read and then clear.
 */
package com.dalrobex.book

interface BookFlightDeepLinkExtrasConsumable {
    val informationExtra: DeepLinkInformation?
    fun clearInformationExtra()
}
