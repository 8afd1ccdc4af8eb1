/*
 * Serializable news update: nullable icon name, background color string, Content and Cta values.
 */
package com.dalrobex.home.model

import kotlinx.serialization.Serializable

@Serializable
data class NewsUpdate(
    val iconName: String?,
    val backgroundColor: String,
    val content: Content,
    val cta: Cta

)
