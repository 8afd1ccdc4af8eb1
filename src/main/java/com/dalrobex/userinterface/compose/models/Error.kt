/*
 * Holds an error's required message and an optional title that defaults to null.
 */
package com.dalrobex.userinterface.compose.models

data class Error(
    val errorTitle: String? = null,
    val errorMessage: String
)
