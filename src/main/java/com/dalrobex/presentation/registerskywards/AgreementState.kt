/*
 * Pairs an event identifier with HTML text for one agreement entry.
 */
package com.dalrobex.presentation.registerskywards

data class AgreementState(
    val eventId: String,
    val htmlText: String
)
