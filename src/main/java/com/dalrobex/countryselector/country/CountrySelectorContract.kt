/*
 * Declares the one-off events the country selector's view model sends to its activity.
 */
package com.dalrobex.countryselector.country

import com.dalrobex.countryselector.CountryLanguagePrefModel

interface CountrySelectorContract {

    sealed class Event {
        data class NavigateBack(val countryLanguagePref: CountryLanguagePrefModel) : Event()
    }
}
