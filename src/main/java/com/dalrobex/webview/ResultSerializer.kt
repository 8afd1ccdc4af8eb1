/*
 * Chooses which Result subtype decodes a JSON object by reading its "action" field; any other
 * value is logged as an error and decoded as Unknown.
 */
package com.dalrobex.webview

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import timber.log.Timber

object ResultSerializer : JsonContentPolymorphicSerializer<Result>(Result::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<Result> {
        // A missing "action" key gives null and falls to the else branch; jsonObject throws if the
        // element is not a JSON object.
        return when (element.jsonObject["action"]?.jsonPrimitive?.content) {
            Result.BOOKING -> Result.BookingResult.serializer()
            else -> let {
                Timber.e("Unknown action in Json Response for Result: ${element.jsonObject}")
                Result.Unknown.serializer()
            }
        }
    }
}
