/*
 * Read-only input for AlertDialog; a null title or negative text hides that element.
 */
package com.dalrobex.userinterface.dialog

data class AlertDialogState(
    val title: String? = null,
    val message: String,
    val positiveButtonText: String,
    val negativeButtonText: String? = null,
)
