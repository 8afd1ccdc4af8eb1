/*
 * Holds one fetched content entry: its name, locale, JSON body and etag.
 */
package com.dalrobex.content

import kotlinx.serialization.json.JsonObject

data class Resource(
    val requestId: String,
    val language: String,
    var content: JsonObject,
    val etag: String,
)
