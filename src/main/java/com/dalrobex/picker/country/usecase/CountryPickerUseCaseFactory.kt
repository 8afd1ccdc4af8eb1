/*
 * Maps a CountryPickerType to one of two injected use cases, so callers load a country list
 * through CountryBaseUseCase without knowing which source backs it.
 */
package com.dalrobex.picker.country.usecase

import com.dalrobex.picker.country.model.CountryPickerType

import javax.inject.Inject

class CountryPickerUseCaseFactory @Inject constructor(
    private val countryCodePickerUserCase: GetCountryWithPhoneUseCase,
    private val getSkywardsCountryNamesUseCase: GetSkywardsCountryNamesUseCase,
) {
    /**
     * Find the relevant use case based on the country picker type
     */
    fun getCountry(
        type: CountryPickerType,
    ): CountryBaseUseCase {
        // The when covers every enum value with no else, so a new type without a branch fails to
        // compile.
        return when (type) {
            CountryPickerType.COUNTRY -> getSkywardsCountryNamesUseCase
            CountryPickerType.COUNTRY_PHONE -> countryCodePickerUserCase
        }
    }
}
