/*
 * Holds the two independent flags, pairButton and controls, as one immutable value.
 */
package com.dalrobex.ice.ui.shared

data class ShowButton(
    val pairButton: Boolean,
    val controls: Boolean,
)
