package com.dalrobex.ice.utils.data

import org.json.JSONObject

data class LangContent (
    val eng: String,
    val ara: String? = null,
    val deu: String? = null,
    val ela: String? = null,
    val ita: String? = null,
    val jpn: String? = null,
    val kor: String? = null,
    val por: String? = null,
    val ptb: String? = null,
    val rus: String? = null,
    val zhk: String? = null,
    val zho: String? = null,
    val csp: String? = null,
    val fra: String? = null,
)

/**
 * A null receiver yields an empty English string and null for every other language; otherwise
 * every language gets the same string.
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
 * missing keys, so the other languages are never null here.
 */
fun JSONObject.langContent(): LangContent {
    return LangContent(
        eng = getString("eng"),
        ara = optString("ara"),
        deu = optString("deu"),
        ela = optString("ela"),
        ita = optString("ita"),
        jpn = optString("jpn"),
        kor = optString("kor"),
        por = optString("por"),
        ptb = optString("ptb"),
        rus = optString("rus"),
        zhk = optString("zhk"),
        zho = optString("zho"),
        csp = optString("csp"),
        fra = optString("fra"),
    )
}
