/*
 * Models a serialized response that lists countries and languages, plus an optional default
 * country, and derives a uniqueCode for each kind of language entry. Both language views key
 * Chinese by a locale rather than by its code, and the default-country language adds the global
 * country code to its own code. The response counts as valid based only on whether the countries
 * list is present.
 */
package com.dalrobex.network.services.open.servermodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CountryLanguageResponse(
    var countries: List<Country>? = null,
    var languages: List<Language>,
    @SerialName("default")
    var defaultCountry: Default? = null
) : TridionBaseResponse() {
    @Serializable
    data class Country(
        var title: String? = null,
        var code: String,
        var languages: List<Language> = listOf()
    ) {
        @Serializable
        open class Language(
            var code: String,
            var locale: String,
            var title: String
        ) {
            /**
             * The no-argument constructor fills every field with an empty string, which lets
             * DefaultLanguage extend this class without passing arguments.
             */
            constructor() : this("", "", "")

            open val uniqueCode: String
                get() = if (code == CHINESE_LANGUAGE_CODE) locale else code
        }
    }

    @Serializable
    data class Language(
        var title: String,
        var code: String,
        var countries: List<Country>
    ) {
        @Serializable
        data class Country(
            var code: String,
            var locale: String,
            var title: String,
        )

        val uniqueCode: String
            get() {
                // For "zh", the locale of the first listed country is returned, and an empty
                // countries list falls back to the code, so "zh" with no countries yields "zh".
                return if (code == CHINESE_LANGUAGE_CODE) {
                    countries.stream().findFirst().let {
                        if (it.isPresent) {
                            it.get().locale
                        } else code
                    }
                } else code
            }
    }

    @Serializable
    data class Default(
        var country: DefaultCountry? = null
    ) {
        @Serializable
        data class DefaultCountry(
            @JvmField
            var title: String,
            @JvmField
            var code: String,
            @JvmField
            @SerialName("language")
            var defaultLanguage: DefaultLanguage? = null,
            @JvmField
            @SerialName("languages")
            var defaultLanguages: List<DefaultLanguage>? = null
        ) {
            @Serializable
            class DefaultLanguage : Country.Language() {
                /**
                 * The locale is ignored here, so code "en" yields "en_XX".
                 */
                override val uniqueCode: String
                    get() = "${super.code}_$GLOBAL_COUNTRY_CODE"
            }

            // Falls back to the first entry of the language list when no single default language is given.
            fun getDefaultLanguage(): DefaultLanguage =
                defaultLanguage
                    ?: defaultLanguages!![0]
        }
    }

    /**
     * A missing languages list or default country does not affect validity.
     */
    override fun isResponseValid() = countries != null

    companion object {
        // The Global country code.
        const val GLOBAL_COUNTRY_CODE = "XX"

        // The Chinese language code. We have to use their locale instead of the code to identify language.
        private const val CHINESE_LANGUAGE_CODE = "zh"
    }
}
