/*
 * Serializable wrapper around a mutable JSON object of meta information.
 */
package com.dalrobex.book.navigation.params

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class CugoWebRequestParameters (
    var metaInfo: JsonObject
)
