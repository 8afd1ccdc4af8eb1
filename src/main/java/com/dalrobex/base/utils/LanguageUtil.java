package com.dalrobex.base.utils;

import java.util.Locale;

/**
 * Helper class to hold the Locale and Country information.
 */

public class LanguageUtil {
    /**
     * "XX" stands for the global country. getLocale also uses it as the default country when a tag
     * has no country part.
     */
    public static final Locale ENGLISH_LOCALE = new Locale("en", "XX");

    public static final String KEY_STORE_CURRENT_LOCALE = "current_language_locale";

    public static final String COUNTRY_CODE_GLOBAL = "XX";

    public static final String COUNTRY_NAME_GLOBAL = "GLOBAL";

    private static final String LOCALE_SIMPLE_CHINESE = "zh_CN";
    private static final String LOCALE_SIMPLE_CHINESE_HONGKONG = "zh_HK";
    private static final String LOCALE_SIMPLE_CHINESE_TAIWAN = "zh_TW";
    private static final String GREEK_LOCALE_STRING = "el_GR";
    private static final String THAI_LOCALE_STRING = "th_TH";
    private static final String RUSSIAN_LOCALE_STRING = "ru_RU";
    public static final String LOCALE_THAI = "th_TH";

    public static boolean isSpecialDateFormatApplicable() {
        // Locale.toString gives forms like "zh_CN", compared without regard to case. A locale that
        // carries a script, such as "zh_CN_#Hans", matches none of these.
        String localValue = Locale.getDefault().toString();
        return localValue.equalsIgnoreCase(LOCALE_SIMPLE_CHINESE) ||
                localValue.equalsIgnoreCase(LOCALE_SIMPLE_CHINESE_TAIWAN) ||
                localValue.equalsIgnoreCase(LOCALE_SIMPLE_CHINESE_HONGKONG);

    }

    /**
     * This method returns true if Greek/Thai/Russian font is required.
     */
    public static boolean isRussianFontRequired() {
        // Despite the method name, this returns true for Thai, Greek and Russian default locales.
        String localValue = Locale.getDefault().toString();
        return localValue.equalsIgnoreCase(THAI_LOCALE_STRING) ||
                localValue.equalsIgnoreCase(GREEK_LOCALE_STRING) ||
                localValue.equalsIgnoreCase(RUSSIAN_LOCALE_STRING);

    }

    /**
     * Splits on underscore only. "fr_FR" gives fr/FR, "fr" gives fr/XX, and parts after the second
     * are dropped. A hyphenated tag such as "en-US" stays one part. A null tag throws.
     */
    public static Locale getLocale(String languageTag) {
        String[] language = languageTag.split("_");
        if (language.length == 1)
            return new Locale(language[0], LanguageUtil.ENGLISH_LOCALE.getCountry());
        return new Locale(language[0], language[1]);
    }

    public static boolean isRTL() {
        Locale sysLocale = Locale.getDefault();
        return isRTL(sysLocale);
    }

    public static boolean isRTL(Locale sysLocale) {
        // Direction is taken from the first character of the locale's display name, written in the
        // locale's own language. An empty display name, as with new Locale(""), counts as not RTL.
        String displayName = sysLocale.getDisplayName(sysLocale);
        if (displayName.isEmpty()) {
            return false;
        }
        byte directionality = Character.getDirectionality(displayName.charAt(0));
        return (directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT ||
                directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC);
    }

    /**
     * Analytics send country as global for the "XX" country code. This method is provided to
     * get the corresponding string for the country to send to analytics.
     *
     * @return GLOBAL for COUNTRY_CODE_GLOBAL
     */
    public static String getAnalyticsCountryCode(String countryCode) {
        // "xx" or "XX" becomes "GLOBAL". Any other value, including null, is returned unchanged.
        return COUNTRY_CODE_GLOBAL.equalsIgnoreCase(countryCode) ? COUNTRY_NAME_GLOBAL : countryCode;
    }

    /**
     * Analytics send language code different from what Localization
     * flows use for each locale.
     */
    public enum LanguageCodeForAnalytics {
        /**
         * The first value is matched without regard to case against codes like "ar_AE". The second
         * value is what analytics receives.
         */
        ARABIC("AR_AE", "AR"),
        CHINESE("ZH_CN", "ZH-CN"),
        CHINESE_HONGKONG("ZH_HK", "ZH-HK"),
        CHINESE_TAIWAN("ZH_TW", "ZH-TW"),
        CZECH("CS_CZ", "CS"),
        ENGLISH("EN_XX", "EN"),
        FRENCH("FR_FR", "FR"),
        GREEK("EL_GR", "EL"),
        GERMAN("DE_DE", "DE"),
        ITALIAN("IT_IT", "IT"),
        JAPANESE("JA_JP", "JA"),
        KOREAN("KO_KR", "KO"),
        POLISH("PL_PL", "PL"),
        PORTUGUESE("PT_PT", "PT-PT"),
        PORTUGUESE_BRAZIL("PT_BR", "PT-BR"),
        RUSSIAN("RU_RU", "RU"),
        SPANISH("ES_ES", "ES"),
        THAI("TH_TH", "TH"),
        TURKISH("TR_TR", "TR");

        private String languageCode;
        private String analyticsLanguageCode;

        LanguageCodeForAnalytics(String languageCode, String analyticsLanguageCode) {
            this.languageCode = languageCode;
            this.analyticsLanguageCode = analyticsLanguageCode;
        }

        /**
         * @return the analytics language code
         */
        public static String getAnalyticsLanguageCode(String languageCode) {
            // Codes not in the table fall back to the upper-cased language part, for example
            // "nl_NL" → "NL". A null code throws in getLocale.
            LanguageCodeForAnalytics[] languageCodeForAnalytics = LanguageCodeForAnalytics.values();
            for (LanguageCodeForAnalytics code : languageCodeForAnalytics) {
                if (code.languageCode.equalsIgnoreCase(languageCode)) {
                    return code.analyticsLanguageCode;
                }
            }
            Locale locale = getLocale(languageCode);
            return locale.getLanguage().toUpperCase();
        }
    }
}
