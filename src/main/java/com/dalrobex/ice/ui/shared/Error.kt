/*
 * Error content: a message and the label for its button.
 */
package com.dalrobex.ice.ui.shared

data class Error(
    val message: String,
    val buttonText: String,
)
