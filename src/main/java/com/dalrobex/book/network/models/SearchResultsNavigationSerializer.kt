/*
 * Chooses which SearchResultsNavigation subtype to decode by reading the JSON object's "type"
 * string. The chosen subtype's own serializer then reads the same object.
 */
package com.dalrobex.book.network.models

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import timber.log.Timber

/**
 * This private alias only shortens the branches below.
 */
private typealias Nro = SearchResultsNavigation

internal object SearchResultsNavigationSerializer :
    JsonContentPolymorphicSerializer<SearchResultsNavigation>(SearchResultsNavigation::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<SearchResultsNavigation> {
        // A missing "type" key gives null and falls to the else branch. A non-object element or a
        // non-primitive "type" throws instead.
        return when (element.jsonObject["type"]?.jsonPrimitive?.content) {
            Nro.MOBILE_WEB -> SearchResultsNavigation.MobileWeb.serializer()
            Nro.IBE_MODERNIZATION -> SearchResultsNavigation.IbeModernization.serializer()
            else -> {
                Timber.e("Unknown type in Json Response for SearchResultsNavigation: ${element.jsonObject}")
                SearchResultsNavigation.Native.serializer()
            }
        }
    }
}
