package com.dalrobex.more.language;

import java.util.Locale;

import javax.annotation.Nonnull;

/**
 * Steps taken when the app language changes. The interface fixes no order between them, so callers
 * decide it; caches should be cleared only after the new locale is set.
 */
public interface LanguageChangeManager {
    /**
     * Change configurations in the application, like language
     *
     * @param changedLocale Changed locale
     */
    void changeApplicationConfiguration(Locale changedLocale);

    /**
     * Re-initialize some components
     */
    void reinitialize();

    /**
     * Clears the cache data related to the language
     */
    void invalidateCachedData();

    /**
     * Update Language info.
     *
     * @param changedLocale Changed locale
     */
    void updateSharedPreferences(Locale changedLocale);

    /**
     * Check is the language is already downloaded.
     *
     * @param locale Locale to check
     * @return True to confirm to caller that the language is already available.
     */
    boolean isLanguageAlreadyDownloaded(Locale locale);

    /**
     * Tracking for language change
     *
     * @param localeBeforeChange previous locale code
     * @param localeAfterChange  new locale code
     */
    void tagLanguageChangeEvent(@Nonnull String localeBeforeChange, @Nonnull String localeAfterChange);

    /**
     * Pushes update to subscribers
     */
    void invalidateDayOfTravel();
}
