/*
 * Picks the concrete Actions serializer from the string content of the JSON object's "action" key
 * before decoding. Three known values map to their own subtypes. Any other value, including a
 * missing key, logs the whole object and decodes as Actions.Unknown.
 */
package com.dalrobex.webview

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import timber.log.Timber

/**
 * Deserializes actions based on the value of their "action" field
 */
internal object ActionsSerializer : JsonContentPolymorphicSerializer<Actions>(Actions::class) {
    /**
     * jsonObject throws if the element is not a JSON object, and jsonPrimitive throws if "action"
     * holds an object or array.
     */
    override fun selectDeserializer(element: JsonElement) = when (
        element.jsonObject["action"]?.jsonPrimitive?.content
    ) {
        "RefreshPNR" -> Actions.RefreshPNR.serializer()
        "RefreshPNRAndDismiss" -> Actions.RefreshPNRAndDismiss.serializer()
        "ClearPromotionalCode" -> Actions.ClearPromotionalCode.serializer()
        else -> {
            Timber.e("Unknown action in Json Response for Actions: ${element.jsonObject}")
            // An unrecognised action decodes as Unknown rather than throwing. Matching is exact
            // and case-sensitive, so "refreshpnr" lands here.
            Actions.Unknown.serializer()
        }
    }
}
