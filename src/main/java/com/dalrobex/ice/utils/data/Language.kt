/*
 * Builds a Language from a JSON object, copying each name entry and the selectable flag, and joins
 * the English names of a list of languages.
 */
package com.dalrobex.ice.utils.data

import com.dalrobex.ice.utils.extensions.concatenate
import org.json.JSONObject
import java.io.Serializable

data class Language(
    val language: Map<String, String>,
    val selectable: Boolean
): Serializable

fun JSONObject.getLanguage(): Language {
    // Throws if "language_name" is absent, while a missing "selectable" reads as false.
    val nameMap = getJSONObject("language_name")
        .let { nameObject ->
            val nameMap = mutableMapOf<String, String>()
            nameObject.keys().forEach { key ->
                nameMap[key] = nameObject.optString(key)
            }
            nameMap
        }

    return Language(
        language = nameMap,
        selectable = optBoolean("selectable"),
    )
}

fun List<Language>.stringValue(): String {
    // Languages with no "eng" key are skipped rather than adding an empty slot.
    return mapNotNull { it.language["eng"] }
        .concatenate(", ")
}
