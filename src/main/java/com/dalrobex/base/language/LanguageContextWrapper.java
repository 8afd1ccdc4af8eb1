/*
 * Builds a context whose resources use the locale saved in default shared preferences and wraps
 * it, so an activity or application can attach it as its base context. When no locale is saved,
 * English is used.
 */
package com.dalrobex.base.language;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import androidx.preference.PreferenceManager;

import com.dalrobex.base.utils.LanguageUtil;

import java.util.Locale;

/**
 * A special wrapper class that is used to facilitate locale (and, by extension, language) changes within the app
 */
public class LanguageContextWrapper extends ContextWrapper {

    public LanguageContextWrapper(Context base) {
        super(base);
    }

    public static LanguageContextWrapper wrap(Context context) {
        // Copies the current configuration, so the locale change does not alter the configuration
        // held by the passed context's resources.
        Configuration config = new Configuration(context.getResources().getConfiguration());
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        String localeString = sharedPreferences.getString(
                "current_language_locale",
                LanguageUtil.ENGLISH_LOCALE.toString()
        );
        Locale locale = LanguageUtil.getLocale(localeString);

        // Also sets the JVM default locale, so locale-dependent formatting outside resources
        // follows the saved language too.
        Locale.setDefault(locale);
        config.setLocale(locale);
        context = context.createConfigurationContext(config);
        return new LanguageContextWrapper(context);
    }
}
