@file:JvmName("ConfigurationUrlResponseKt")

package com.dalrobex.network.services.open.servermodel

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject

internal fun Parameters.toList(): List<Pair<String, String>> {
    val json = Json.parseToJsonElement(metaData).jsonObject
    return listOf(
        Pair("localeFormat", json["localeFormat"].toString()),
        Pair("channel", json["channel"].toString()),
        Pair("rtoken", json["rtoken"].toString())
    )
}
