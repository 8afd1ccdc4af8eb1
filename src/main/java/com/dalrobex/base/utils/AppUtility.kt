package com.dalrobex.base.utils

import java.util.Locale

class AppUtility {
    /**
     * This class acts as a utility manager for getting app data.
     */

    /**
     * Gets the application language code and name.
     * The function accepts a 'locale' instance in order to avoid using app environments and also to keep the function testable.
     * Eg:
     * returns "country/language", such as "US/English", or the English language name when the locale has no country.
     * Uses the default locale if none is passed.
     */
    fun getAppLocaleLanguageCodeAndName(appLocale: Locale = Locale.getDefault()): String {
        // GB is renamed UK and XX is stripped before formatting, so en_GB gives "UK/English".
        val locale: Locale = handleLocaleForSpecialCountries(appLocale)
        val applicationLanguage: String = locale.getDisplayLanguage(Locale.ENGLISH)
        val countryName: String = locale.country

        // A blank country covers language-only locales and the stripped XX case. It returns the
        // name of English, not the locale's own language.
        return if (countryName.isNullOrBlank())
            Locale.ENGLISH.displayLanguage
        else
            String.format(
                "%s/%s",
                locale.country,
                applicationLanguage
            )
    }


    /**
     * Keeps the language and changes only the country part.
     */
    private fun handleLocaleForSpecialCountries(locale: Locale): Locale =
        when {
            locale.country == COUNTRY_GB -> Locale(
                locale.language,
                COUNTRY_UK
            )

            locale.country == COUNTRY_GLOBAL -> Locale(locale.language)

            else -> locale
        }
}
