/*
 * Maps each supported language code to the folder name its translations are written under, and
 * looks up that folder for a given code.
 */
package com.dalrobex.translation.store

enum class Language(val languageCode: String, val folderName: String) {
    ARABIC("ar_AE", "values-ar"),
    CHINESE_MAINLAND("zh_CN", "values-zh-rCN"),
    CHINESE_TAIWAN("zh_TW", "values-zh-rTW"),
    CHINESE_HONGKONG("zh_HK", "values-zh-rHK"),
    CZECH("cs_CZ", "values-cs"),
    ENGLISH("en_XX", "values"),
    FRENCH("fr_FR", "values-fr"),
    GERMAN("de_DE", "values-de"),
    GREEK("el_GR", "values-el"),
    ITALIAN("it_IT", "values-it"),
    JAPANESE("ja_JP", "values-ja"),
    KOREAN("ko_KR", "values-ko"),
    POLISH("pl_PL", "values-pl"),
    PORTUGUESE_PORTUGAL("pt_PT", "values-pt-rPT"),
    PORTUGUESE_BRAZIL("pt_BR", "values-pt-rBR"),
    SPANISH("es_ES", "values-es"),
    THAI("th_TH", "values-th"),
    TURKISH("tr_TR", "values-tr"),
    RUSSIAN("ru_RU", "values-ru"),
    /**
     * RTL is not a locale code like the others; TranslationStorage writes the Arabic translations
     * a second time under it.
     */
    RTL("rtl", "values-rtl");

    companion object {
        /**
         * Scans the entries in declaration order and returns the first folder whose code matches
         * exactly and case-sensitively, so "en_xx" does not match; an unknown code such as "nl_NL"
         * throws IllegalStateException.
         */
        fun getClassName(languageCode: String): String {
            values().forEach {
                if (it.languageCode == languageCode) {
                    return it.folderName
                }
            }

            throw java.lang.IllegalStateException("The language code " + languageCode + " cannot be recognized")
        }
    }
}
