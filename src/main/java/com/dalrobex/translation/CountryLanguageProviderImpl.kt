/*
 * Reads country and language data from the Tridion response store for the locale saved in shared
 * preferences, falling back to English when none is saved. Every member reads the preference and
 * queries the store again on each call, so a changed locale takes effect at once.
 */
package com.dalrobex.translation

import android.content.SharedPreferences
import com.dalrobex.base.utils.LanguageUtil
import com.dalrobex.network.services.open.servermodel.CountryLanguageResponse
import com.dalrobex.translation.store.TridionResponseStore

class CountryLanguageProviderImpl(
    private val sharedPreferences: SharedPreferences,
    private val tridionResponseStore: TridionResponseStore
) : CountryLanguageProvider {

    override val countryLanguage: CountryLanguageProvider.CountryLanguageData?
        get() {
            val locale = sharedPreferences.getString(
                "current_language_locale",
                LanguageUtil.ENGLISH_LOCALE.toString()
            )
            val response = tridionResponseStore.getCountryLanguageResponseSimpleStorage(locale)
            // Countries with a null title are dropped from the response before it is wrapped and
            // returned.
            response?.countries =
                response?.countries?.filter { countryLanguage -> countryLanguage.title != null }

            return response?.let { CountryLanguageProvider.CountryLanguageData(locale!!, it) }
        }

    /**
     * This checks the exact locale string it is given, not the saved preference.
     */
    override fun isLocaleDataAvailable(locale: String) =
        tridionResponseStore.getCountryLanguageResponseSimpleStorage(locale) != null

    override fun getDefaultCountry(): CountryLanguageResponse.Default.DefaultCountry? {
        val locale = sharedPreferences.getString(
            "current_language_locale",
            LanguageUtil.ENGLISH_LOCALE.toString()
        )
        return tridionResponseStore.getCountryLanguageResponseSimpleStorage(locale)?.defaultCountry?.country
    }

    /**
     * The default country and its default language are compared case-sensitively; the country list
     * is then searched ignoring case, so ("ae", "EN") can fail the first check and still pass the
     * second.
     */
    override fun isCountryLanguageValid(countryCode: String?, languageCode: String): Boolean {
        val locale = sharedPreferences.getString(
            "current_language_locale",
            LanguageUtil.ENGLISH_LOCALE.toString()
        )

        tridionResponseStore.getCountryLanguageResponseSimpleStorage(locale)?.run {
            if (defaultCountry?.country?.code.equals(countryCode) && defaultCountry?.country
                    ?.defaultLanguage?.uniqueCode.equals(languageCode)
            ) {
                return true
            }

            // The matching countries' languages are merged and searched; if countries is null the
            // chain yields null, also is skipped, and the method falls through to false.
            this.countries?.filter { it.code.equals(countryCode, true) }?.flatMap { it.languages }
                ?.any { it.uniqueCode.equals(languageCode, true) }?.also {
                    return it
                }
        }
        return false
    }
}
