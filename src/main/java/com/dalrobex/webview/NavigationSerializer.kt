/*
 * The payload's action string picks a Navigation subtype serializer, and that serializer then
 * decodes the whole object; any other or missing action is logged and decoded as Unknown.
 */
package com.dalrobex.webview

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import timber.log.Timber

internal object NavigationSerializer: JsonContentPolymorphicSerializer<Navigation>(Navigation::class) {
    // Picks the subtype from the "action" field of the JSON object.
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<Navigation> {
        // jsonObject throws for a non-object element, and jsonPrimitive throws when action is an
        // object or array; an absent action gives null.
        val action = element.jsonObject["action"]?.jsonPrimitive
        // For example, {"action":"TripDetails"} selects TripDetails, while {"action":"Home"} or no
        // action reaches the else branch.
        return when (action?.content) {
            Navigation.TRIP_DETAILS -> Navigation.TripDetails.serializer()
            else -> {
                // The full object is logged before falling back, so the payload is kept for
                // diagnosis instead of decoding failing.
                Timber.e("Unknown action in Json Response for Navigation: ${element.jsonObject}")
                Navigation.Unknown.serializer()
            }
        }
    }

}
