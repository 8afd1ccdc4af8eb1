/*
 * Immutable screen state: selected country and language, confirm enablement, snackbar visibility.
 */
package com.dalrobex.countryselector

data class RegionalSettingsState(
    val selectedCountry: String,
    val selectedLanguage: String,
    val confirmButtonEnabled: Boolean,
    val snackBarShown: Boolean
)
