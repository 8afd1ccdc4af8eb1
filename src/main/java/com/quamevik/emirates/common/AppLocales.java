package com.quamevik.emirates.common;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;

import com.quamevik.emirates.database.sql.TridionDBHelper;

import java.util.Locale;

/**
 * The app's languages. Content is stored per locale string ("en_XX", "fr_FR", ...); the chosen one
 * is kept in the default shared preferences under "current_language_locale".
 */
public final class AppLocales {

    /** The base English content, stored under "en_XX". */
    public static final Locale ENGLISH = new Locale("en", "XX");

    /** The language used until the user picks another one. */
    public static final Locale DEFAULT_LOCALE = ENGLISH;

    /** The locale for dates shown the same way in every language. */
    public static final Locale DEFAULT = ENGLISH;

    private static final String KEY_CURRENT_LOCALE = "current_language_locale";

    private AppLocales() {
    }

    /**
     * True when the given locale string is the one the user last chose.
     */
    public static boolean isSameLocale(String locale, Context context) {
        String current = PreferenceManager.getDefaultSharedPreferences(context)
                .getString(KEY_CURRENT_LOCALE, DEFAULT_LOCALE.toString());
        return current.equalsIgnoreCase(locale);
    }

    /**
     * True when content in the given locale is already stored on the device.
     */
    public static boolean isLocaleDownloaded(String locale, Context context) {
        SQLiteDatabase database = TridionDBHelper.getInstance(context).getReadableDatabase();
        Cursor cursor = database.query("tridionCache", new String[] {"requestId"}, "language=?",
                new String[] {locale}, null, null, null, "1");
        try {
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }

    /**
     * The English name of a locale string such as "fr_FR" ("French (France)").
     */
    public static String getDisplayName(String locale) {
        String[] parts = locale.split("_");
        Locale value = parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
        return value.getDisplayName(Locale.ENGLISH);
    }

    /**
     * The web site's publication for the current language, e.g. "/english" or "/french".
     */
    public static String getPublication() {
        return "/" + Locale.getDefault().getDisplayLanguage(Locale.ENGLISH).toLowerCase(Locale.ENGLISH);
    }
}
