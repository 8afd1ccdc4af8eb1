/*
 * Singleton store for the user's chosen country, language and locale. It persists them in
 * SharedPreferences and resolves codes against the country/language response held by
 * CountryLanguageProvider. When a lookup fails, it falls back first to that provider's default
 * country and then to hard-coded English values. The country and language setters report each code
 * to analytics before saving it, and updateAll derives both codes from a Locale. The getLocaleFor
 * lookup throws when nothing matches, while getLanguage and getCountry always return a model.
 */
package com.dalrobex.more.language.repository

import android.content.SharedPreferences
import com.dalrobex.base.analytics.AnalyticFacade
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.utils.LanguageUtil
import com.dalrobex.countryselector.CountryModel
import com.dalrobex.countryselector.LanguageModel
import com.dalrobex.ice.utils.extensions.remove
import com.dalrobex.network.services.open.servermodel.CountryLanguageResponse
import com.dalrobex.translation.CountryLanguageProvider
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance per component, so every caller shares the same preference keys and provider data.
 */
@Singleton
class RegionalSettingsRepository @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val countryLanguageProvider: CountryLanguageProvider,
    private val translationProvider: TranslationProvider,
    private val analyticFacade: AnalyticFacade,
) {

    companion object {
        const val KEY_STORE_CURRENT_COUNTRY = "KEY_STORE_CURRENT_COUNTRY"
        const val KEY_STORE_CURRENT_LANGUAGE = "KEY_STORE_CURRENT_LANGUAGE"
        const val KEY_STORE_IP_COUNTRY = "current_ip_country"
        /**
         * When the stored country equals this code, getSelectedLanguageCode short-circuits to
         * defaultLanguageCode.
         */
        private const val defaultCountryCode = "xx"
        /**
         * A translation key, resolved through translationProvider to label the placeholder country
         * in getCountry.
         */
        private const val pleaseSelectKey = "countrylanguageselector.defaultlabel"
        private const val defaultLanguageCode = "en_XX"
        private const val defaultLanguage = "English"
        private const val defaultLocale = "en_XX"
    }

    fun isLocaleDataValid(locale: String) = countryLanguageProvider.isLocaleDataAvailable(locale)

    /**
     * Analytics is updated before the write, and apply() persists asynchronously, so an immediate
     * read in the same process still sees the new value.
     */
    fun updateCountryCode(code: String) {
        analyticFacade.setCountryCode(code)
        sharedPreferences.edit().putString(KEY_STORE_CURRENT_COUNTRY, code).apply()
    }

    fun getSelectedCountryCode() = sharedPreferences.getString(KEY_STORE_CURRENT_COUNTRY, null)

    /**
     * The literal key "current_language_locale" is shared with getLocale, so the two must stay
     * identical.
     */
    fun saveLocale(locale: String) = sharedPreferences.edit().putString("current_language_locale", locale).apply()

    fun remove(key: String) = sharedPreferences.remove(key)

    fun getLocale() = sharedPreferences.getString("current_language_locale", null)

    /**
     * Searches for the country by code, ignoring case, then for a language whose uniqueCode or
     * code matches. For example, ("gb", "EN") matches country "GB" with language code "en" and
     * returns that language's locale. If that fails, only the default country's default language
     * can match, and only by uniqueCode.
     */
    fun getLocaleFor(countryCode: String?, languageCode: String): String {
        var language = countryLanguageProvider.countryLanguage?.response?.countries
            ?.firstOrNull { it.code.equals(countryCode, true) }
            ?.languages?.firstOrNull { it.uniqueCode.equals(languageCode, true) || it.code.equals(languageCode, true) }
        if (language != null) {
            return language.locale
        }

        val country = countryLanguageProvider.getDefaultCountry()
        // Throws when neither lookup matches, so callers must pass a pair that exists in the
        // provider data or handle the exception.
        language = if (country != null && country.getDefaultLanguage().uniqueCode.equals(languageCode, true)) country.getDefaultLanguage()
        else throw RuntimeException("No locale found for countryCode: $countryCode and languageCode: $languageCode")

        return language.locale
    }

    fun updateLanguageCode(languageCode: String) {
        analyticFacade.setLanguageCode(languageCode)
        sharedPreferences.edit().putString(KEY_STORE_CURRENT_LANGUAGE, languageCode).apply()
    }

    /**
     * Saves the locale string first, then picks the codes. An exact match with the default
     * country's default locale stores that language's code and that country's code. Otherwise
     * Locale("fr","FR") stores "fr" and "FR", and a locale without a country stores an empty
     * country code.
     */
    fun updateAll(locale: Locale) {
        val localeStr = locale.toString()
        saveLocale(localeStr)
        val defaultCountry = countryLanguageProvider.getDefaultCountry()

        if (defaultCountry != null && locale.toString() == defaultCountry.getDefaultLanguage().locale) {
            updateLanguageCode(defaultCountry.getDefaultLanguage().code)
            updateCountryCode(defaultCountry.code)

        } else {
            val country = locale.country
            updateLanguageCode(locale.language)
            updateCountryCode(country)
        }
    }

    /**
     * Returns "xx" when no IP-derived country has been stored.
     */
    fun getIpCountryCode() = sharedPreferences.getString(KEY_STORE_IP_COUNTRY, "xx")

    /**
     * With country "xx" this returns the full "en_XX". Otherwise it returns the saved language, or
     * the first two characters of the English locale's string when none is saved, with "en" used
     * if getString yields null.
     */
    fun getSelectedLanguageCode() =
        if (getSelectedCountryCode() == defaultCountryCode) defaultLanguageCode
        else sharedPreferences.getString(KEY_STORE_CURRENT_LANGUAGE, LanguageUtil.ENGLISH_LOCALE.toString().take(2)) ?: defaultLocale.take(2)


    /**
     * Looks first in the response's language list by code or uniqueCode; a match there gets an
     * empty locale. Next it tries the default country's default language by uniqueCode, which does
     * carry its locale. Failing both, it returns English with code and locale "en_XX".
     */
    fun getLanguage(code: String): LanguageModel {
        val languageResponse = countryLanguageProvider.countryLanguage
        languageResponse?.let { response ->
            val filteredLanguage = response.response?.languages?.firstOrNull { code.equals(it.code, true) || code.equals(it.uniqueCode, true) }
            filteredLanguage?.let {
                return LanguageModel(it.title, it.uniqueCode, "")
            }
        }
        languageResponse?.let { response ->
            val responseLanguage = response.response?.defaultCountry?.country?.defaultLanguage
            responseLanguage?.let {
                if (code.equals(it.uniqueCode, true)) {
                    return LanguageModel(it.title, it.uniqueCode, it.locale)
                }
            }
        }
        return LanguageModel(defaultLanguage, defaultLanguageCode, defaultLocale)
    }


    /**
     * A country is matched by code only among entries with a title, which is why the !! on title
     * cannot fail.
     */
    fun getCountry(code: String? = null, languageCode: String? = null): CountryModel {
        val countryLanguageResponse = countryLanguageProvider.countryLanguage
        if (code != null) {
            countryLanguageResponse?.let { response ->
                response.response?.countries?.filter { it.title != null }?.firstOrNull { it.code.equals(code, true) }
                    ?.let {
                        return CountryModel(it.title!!, it.code)
                    }
            }
        }
        val defaultCountry = countryLanguageProvider.getDefaultCountry()
        val country = defaultCountry
        // Without a code match, the default country is returned only when a language code was
        // given and the provider confirms that pairing.
        if (country != null && languageCode != null && countryLanguageProvider.isCountryLanguageValid(country.code, languageCode)) {
            return CountryModel(country.title, country.code)
        }
        // The last fallback is a translated placeholder title with a null code, so callers can
        // tell that no country was resolved.
        val pleaseSelect = translationProvider.getValueForTridionKey(pleaseSelectKey)
        return CountryModel(pleaseSelect, null)
    }
}
