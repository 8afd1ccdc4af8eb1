/*
 * Serializable footer content in which the text fields may be null but the button may not.
 */
package com.dalrobex.home.model

import kotlinx.serialization.Serializable

@Serializable
data class Footer(
    val title: String?,
    val icon: String?,
    val desc: String?,
    val button: Button
)
