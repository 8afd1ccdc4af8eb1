/*
 * Events from the selection flow: launch the language or country selector with a preference,
 * reopen global navigation, dismiss a dialog, report an error message, or show the offline panel
 * or shake.
 */
package com.dalrobex.countryselector

sealed class Event {
    data class LanguageSelectorActivityLaunch(val countryLanguagePref: CountryLanguagePrefModel) : Event()

    data class CountrySelectorActivityLaunch(val countryLanguagePref: CountryLanguagePrefModel) : Event()

    object ReopenGlobalNavigationEvent : Event()

    object DismissDialogEvent : Event()

    data class DataErrorEvent(val message: String) : Event()

    object ShowOfflineInfoPanelOrShakeEvent : Event()
}
