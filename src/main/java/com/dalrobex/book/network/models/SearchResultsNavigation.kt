/*
 * A closed set of three navigation variants decoded from JSON. Two carry no data, and
 * IbeModernization carries an action URI string. Decoding is routed through
 * SearchResultsNavigationSerializer.
 */
package com.dalrobex.book.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = SearchResultsNavigationSerializer::class)
sealed class SearchResultsNavigation {
    @Serializable
    @SerialName(NATIVE)
    data object Native : SearchResultsNavigation()

    @Serializable
    @SerialName(MOBILE_WEB)
    data object MobileWeb : SearchResultsNavigation()

    @Serializable
    @SerialName(IBE_MODERNIZATION)
    data class IbeModernization(val actionUri: String) : SearchResultsNavigation()

    /**
     * These strings are the serial names of the subtypes and the values the serializer compares
     * against the JSON "type" field.
     */
    companion object {
        const val NATIVE = "native"
        const val MOBILE_WEB = "mobile-web"
        const val IBE_MODERNIZATION = "ibe-modernization"
    }
}
