/*
 * Pairs the flight attendant control's boolean state with its info text.
 */
package com.dalrobex.ice.thales.state

data class Attendant(
    val state: Boolean,
    val infoText: String
)
