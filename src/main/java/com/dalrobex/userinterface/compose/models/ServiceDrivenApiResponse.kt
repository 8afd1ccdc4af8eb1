/*
 * Carries metadata with components kept as raw JSON arrays; bottom sheet components default to
 * null when absent.
 */
package com.dalrobex.userinterface.compose.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray

@Serializable
data class ServiceDrivenApiResponse (
    val metadata : Metadata,
    val components: JsonArray,
    val bottomSheetComponents: JsonArray? = null
)
