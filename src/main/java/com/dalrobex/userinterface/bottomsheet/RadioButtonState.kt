/*
 * Pairs a radio option's display text with its value.
 */
package com.dalrobex.userinterface.bottomsheet

data class RadioButtonState(
    val text: String,
    val value: String
)
