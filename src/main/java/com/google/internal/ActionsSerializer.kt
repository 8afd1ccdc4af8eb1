/*
 * Picks the Actions subtype to decode a JSON object as, from its "action" field:
 * "ClearPromotionalCode" gets that subtype's serializer, and any other value is logged and decoded
 * as Actions.Unknown.
 */
package com.google.internal

import com.dalrobex.webview.Actions
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import timber.log.Timber

object ActionsSerializer :
    JsonContentPolymorphicSerializer<Actions>(Actions::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<Actions> {
        // A missing "action" key yields null and falls to else; a non-object element or
        // non-primitive "action" throws instead.
        return when (element.jsonObject["action"]?.jsonPrimitive?.content) {
            "ClearPromotionalCode" -> {
                Actions.ClearPromotionalCode.serializer()
            }

            else -> {
                Timber.e("Unknown action in Json Response for Actions: ${element.jsonObject}")
                Actions.Unknown.serializer()
            }
        }
    }
}
