package com.dalrobex.ice.utils.data

import java.util.Locale
import kotlinx.serialization.Serializable

@Serializable
data class LangContent(
    val eng: String,
    val ara: String?,
    val deu: String?,
    val ela: String?,  // Greek
    val ita: String?,  // Italian
    val jpn: String?,  // Japanese
    val kor: String?,  // Korean
    val por: String?,
    val ptb: String?,  // Portuguese - Brazil
    val rus: String?,
    val zhk: String?,  // Chinese
    val zho: String?,  //Traditional Chinese
    val csp: String?,
    val fra: String?
) {
    /**
     * Read from the default locale on every access, not cached; a null translation or unlisted
     * language gives eng.
     */
    val translate: String
        get() {
            val locale = Locale.getDefault()
            val lang = locale.language
            val country = locale.country // Country code like "US", "TW", "HK"

            // Country matters only for pt (BR picks ptb, else por) and zh (TW or HK picks zho,
            // else zhk).
            return when (lang) {
                "en" -> eng
                "fr" -> fra ?: eng
                "ar" -> ara ?: eng
                "de" -> deu ?: eng
                "el" -> ela ?: eng   // Greek
                "it" -> ita ?: eng   // Italian
                "ja" -> jpn ?: eng   // Japanese
                "ko" -> kor ?: eng   // Korean
                "pt" -> if (country == "BR") ptb ?: eng else por ?: eng
                "ru" -> rus ?: eng   // Russian
                "es" -> csp ?: eng
                "th" -> eng
                "cs" -> eng
                "pl" -> eng
                "tr" -> eng
                "zh" -> if (country == "TW" || country == "HK") zho ?: eng else zhk ?: eng
                else -> eng
            }
        }
}
