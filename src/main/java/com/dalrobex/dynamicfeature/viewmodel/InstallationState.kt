/*
 * Lists the phases the installer can report: download percentage, user confirmation, installing,
 * installed, a translated error message, or retry.
 */
package com.dalrobex.dynamicfeature.viewmodel

sealed interface InstallationState {
    data class Error(val errorMessage: String) : InstallationState
    data class Downloading(val percentComplete: Int) : InstallationState
    data object UserConfirmationRequired : InstallationState
    data object Installing : InstallationState
    data object Installed : InstallationState
    data object Retry : InstallationState
}
