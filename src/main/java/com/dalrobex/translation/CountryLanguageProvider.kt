/*
 * Defines the country and language lookup contract and derives countryCode from the current
 * locale, so implementers only have to supply countryLanguage.
 */
package com.dalrobex.translation

import com.dalrobex.base.language.CountryProvider
import com.dalrobex.network.services.open.servermodel.CountryLanguageResponse
import org.apache.commons.lang3.LocaleUtils

interface CountryLanguageProvider : CountryProvider {
    val countryLanguage: CountryLanguageData?
    fun isLocaleDataAvailable(locale: String): Boolean
    fun getDefaultCountry(): CountryLanguageResponse.Default.DefaultCountry?
    fun isCountryLanguageValid(countryCode: String?, languageCode: String): Boolean

    /**
     * This is null when no data is loaded; LocaleUtils parses the locale, so "en_GB" yields "GB"
     * and "en" yields an empty string.
     */
    override val countryCode: String?
        get() = countryLanguage?.let {
            LocaleUtils.toLocale(it.locale).country
        }

    data class CountryLanguageData(val locale: String, val response: CountryLanguageResponse)
}
