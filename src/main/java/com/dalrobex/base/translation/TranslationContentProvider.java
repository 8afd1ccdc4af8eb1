/*
 * Contract for translation data: supported languages, app locale, localised and English strings by
 * key, month names, city names by airport code and configuration values by key.
 */
package com.dalrobex.base.translation;

import androidx.core.util.Pair;

import java.util.List;
import java.util.Locale;

public interface TranslationContentProvider {

    List<Pair<String, Locale>> getSupportedLanguages();

    String getCityNameFromAirportCode(String airportCode);

    Locale getAppLocale();

    String getString(String key);

    String getEnglishString(String key);

    List<String> getMonthTridionList();

    String getApplicationConfigValue(String key);
}
