/*
 * One-shot events from the language view model; NavigateBack carries the preference returned to
 * the caller.
 */
package com.dalrobex.countryselector.language

import com.dalrobex.countryselector.CountryLanguagePrefModel

interface LanguageSelectorContract {
    sealed class Event {
        data class NavigateBack(val countryLanguagePref: CountryLanguagePrefModel) : Event()
    }

}
