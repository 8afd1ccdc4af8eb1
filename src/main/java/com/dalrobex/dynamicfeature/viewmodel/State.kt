/*
 * Wraps the current InstallationState as the single value the installer's StateFlow emits.
 */
package com.dalrobex.dynamicfeature.viewmodel

data class State(val installationState: InstallationState)
