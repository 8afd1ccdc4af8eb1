/*
 * Holds the brightness control's boolean state, its Float level and its info text.
 */
package com.dalrobex.ice.thales.state

data class Brightness(
    val state: Boolean,
    val value: Float,
    val infoText: String
)
