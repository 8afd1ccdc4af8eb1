/*
 * Builds the name-only picker list. It takes short-name codes from SkywardsTranslationProvider,
 * resolves each one to a country name through TridionTripsUtils, and keeps only the codes that
 * resolve.
 */
package com.dalrobex.picker.country.usecase

import com.dalrobex.base.translation.SkywardsTranslationProvider
import com.dalrobex.newmytrips.translation.TridionTripsUtils
import com.dalrobex.picker.country.model.CountryInfo

import javax.inject.Inject

/**
 *  GetSkywardsCountryNamesUseCase
 *
 *  Get the country name which use translation provider to get the list of the required country
 */
class GetSkywardsCountryNamesUseCase @Inject constructor(
    private val skywardsTranslationProvider: SkywardsTranslationProvider,
    private val tridionTripsUtils: TridionTripsUtils,
) : CountryBaseUseCase {
    override fun load(): MutableList<CountryInfo> {
        val list = mutableListOf<CountryInfo>()
        // A null provider list becomes empty, so load returns an empty list instead of throwing.
        val skywardsCountryList = skywardsTranslationProvider.skywardsCountryListWithShotNames.orEmpty()

        skywardsCountryList.forEach { countryCode ->
            val value = tridionTripsUtils.getCountryNameFromCountryCode(countryCode)
            // Codes with no name are dropped, so the result can be shorter than the code list but
            // keeps its order.
            value?.let {
                list.add(CountryInfo(countryCode, it))
            }
        }
        return list
    }
}
