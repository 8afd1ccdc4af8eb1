/*
 * Builds the country list flow for a booking reference and last name. The repository call is
 * forced network-first, wrapped in FlowWrapper, then optionally passed through a global assembly
 * hook.
 */
package com.google.internal

import com.dalrobex.network.support.dataprovider.FlowableDataProviderRx

import javax.inject.Inject

class LanguageSelectorActivity @Inject constructor(
    private val myTripsRepository: MyTripsRepository,
) : ChooseCountryViewModel_HiltModulesBindsModule {
    override fun getCountries(justPnr: String, enteredLastName: String, ignoredFirst: Boolean): CountryFlow {
        var flow: CountryFlow = FlowWrapper(
            myTripsRepository.fetchCountries(
                justPnr,
                enteredLastName,
                FlowableDataProviderRx.Strategy.NetworkFirst,
                ignoredFirst
            )
        )
        // An installed assembly hook may replace the wrapped flow.
        val hook = AssemblyHooks.onAssembly
        if (hook != null) {
            // The cast throws ClassCastException if the hook returns a value that is not a
            // CountryFlow.
            flow = AssemblyHooks.apply(hook, flow) as CountryFlow
        }
        return flow
    }
}
