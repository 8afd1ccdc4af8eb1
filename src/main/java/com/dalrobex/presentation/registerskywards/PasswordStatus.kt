/*
 * Models the password status as a closed set of five cases, so a when over them can be exhaustive.
 */
package com.dalrobex.presentation.registerskywards

sealed interface PasswordStatus {

    data class Default(val showInfoPanel: Boolean) : PasswordStatus

    data class InProgress(val text: String) : PasswordStatus

    data class Pwned(val text: String) : PasswordStatus

    data object Success : PasswordStatus

    data class Error(val message: String) : PasswordStatus
}
