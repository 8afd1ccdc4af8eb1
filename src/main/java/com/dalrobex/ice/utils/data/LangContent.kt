/*
 * Holds one text in several languages and returns the version for the device's default locale,
 * falling back to the English text when that slot is null. Instances come from serialization, from
 * the JSONObject reader below, or from one nullable string copied into every slot. The JSON reader
 * turns missing or empty keys into null so they take the same fallback.
 */
package com.dalrobex.ice.utils.data

import java.util.Locale
import org.json.JSONObject
import kotlinx.serialization.Serializable

@Serializable
data class LangContent(
    val eng: String,
    val ara: String? = null,
    val deu: String? = null,
    val ela: String? = null,  // Greek
    val ita: String? = null,  // Italian
    val jpn: String? = null,  // Japanese
    val kor: String? = null,  // Korean
    val por: String? = null,
    val ptb: String? = null,  // Portuguese - Brazil
    val rus: String? = null,
    val zhk: String? = null,  // Chinese
    val zho: String? = null,  //Traditional Chinese
    val csp: String? = null,
    val fra: String? = null
) {
    /**
     * Recomputed on each read, so a change to the default locale applies on the next access.
     */
    val translate: String
        get() {
            val locale = Locale.getDefault()
            val lang = locale.language
            val country = locale.country // Country code like "US", "TW", "HK"

            // For example, pt-BR returns ptb if set and pt-PT returns por, while zh-TW and zh-HK
            // use zho and zh-CN uses zhk. Thai, Czech, Polish and Turkish have no slot and return
            // eng.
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

/**
 * Every slot gets the same string, so translate returns it for any locale. A null receiver makes
 * eng empty and the other slots null, so translate returns the empty string.
 */
fun String?.langContent() = LangContent(
    eng = this ?: "",
    ara = this,
    deu = this,
    ela = this,
    ita = this,
    jpn = this,
    kor = this,
    por = this,
    ptb = this,
    rus = this,
    zhk = this,
    zho = this,
    csp = this,
    fra = this,
)

/**
 * getString throws JSONException when "eng" is absent. optString returns "" rather than null for
 * missing keys, so empty values are mapped to null here and translate falls back to eng.
 */
fun JSONObject.langContent(): LangContent {
    return LangContent(
        eng = getString("eng"),
        ara = optString("ara").ifEmpty { null },
        deu = optString("deu").ifEmpty { null },
        ela = optString("ela").ifEmpty { null },
        ita = optString("ita").ifEmpty { null },
        jpn = optString("jpn").ifEmpty { null },
        kor = optString("kor").ifEmpty { null },
        por = optString("por").ifEmpty { null },
        ptb = optString("ptb").ifEmpty { null },
        rus = optString("rus").ifEmpty { null },
        zhk = optString("zhk").ifEmpty { null },
        zho = optString("zho").ifEmpty { null },
        csp = optString("csp").ifEmpty { null },
        fra = optString("fra").ifEmpty { null },
    )
}
