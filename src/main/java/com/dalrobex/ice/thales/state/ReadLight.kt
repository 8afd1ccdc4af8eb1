/*
 * Pairs the reading light control's boolean state with its info text.
 */
package com.dalrobex.ice.thales.state

data class ReadLight(
    val state: Boolean,
    val infoText: String
)
