/*
 * Carries metadata with typed component lists; bottomSheetComponents has no default, so JSON input
 * must include it.
 */
package com.dalrobex.userinterface.compose.models

import kotlinx.serialization.Serializable

@Serializable
data class ServiceDrivenResultResponse(
    val metadata : Metadata,
    val components: List<SearchResultBaseComponentModel>,
    val bottomSheetComponents: List<SearchResultBaseComponentModel>
)
