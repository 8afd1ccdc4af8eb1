/*
 * Turns a Parameters' metaData JSON text into three fixed key/value pairs: localeFormat, channel
 * and rtoken.
 */
@file:JvmName("ConfigurationUrlResponseKt")

package com.dalrobex.network.services.open.servermodel

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal fun Parameters.toList(): List<Pair<String, String>> {
    // Throws if metaData is not valid JSON or not a JSON object.
    val json = Json.parseToJsonElement(metaData).jsonObject
    // A missing or JSON-null key yields an empty string, and the pair order stays fixed.
    return listOf(
        Pair("localeFormat", json["localeFormat"]?.jsonPrimitive?.contentOrNull.orEmpty()),
        Pair("channel", json["channel"]?.jsonPrimitive?.contentOrNull.orEmpty()),
        Pair("rtoken", json["rtoken"]?.jsonPrimitive?.contentOrNull.orEmpty())
    )
}
