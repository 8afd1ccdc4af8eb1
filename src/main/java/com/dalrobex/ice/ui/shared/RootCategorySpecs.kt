/*
 * Bundles event and category strings with an optional type, null by default.
 */
package com.dalrobex.ice.ui.shared

data class RootCategorySpecs(
    val event: String,
    val category: String,
    val type: String? = null,
)
