/*
 * Maps a requested locale onto a supported one, applies it app-wide and returns it. resolveLocale
 * chooses the default locale, an exact match, a close match from findMatchingLocale, or the
 * default as a last resort. It then resets five helpers, saves the locale string in preferences,
 * passes the language to the repository and refreshes the session helper, in that order.
 */
package com.google.internal;

import com.dalrobex.base.utils.LanguageUtil;

import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

public final class LocaleResolver {
    private final FocusElement focusElement;
    private final MainThreadHandle mainThread;
    private final FocusHelper focusHelper;
    private final RestoreHelper restoreHelper;
    private final SizeHelper sizeHelper;
    private final PreferenceStore preferences;
    private final BaseItem sessionHelper;
    private final LocaleMapProvider localeMapProvider;
    private final LanguageRepository languageRepository;

    @Inject
    public LocaleResolver(
            FocusElement focusElement,
            MainThreadHandle mainThread,
            FocusHelper focusHelper,
            RestoreHelper restoreHelper,
            SizeHelper sizeHelper,
            PreferenceStore preferences,
            BaseItem sessionHelper,
            LocaleMapProvider localeMapProvider,
            LanguageRepository languageRepository) {

        this.focusElement = focusElement;
        this.mainThread = mainThread;
        this.focusHelper = focusHelper;
        this.restoreHelper = restoreHelper;
        this.sizeHelper = sizeHelper;
        this.preferences = preferences;
        this.sessionHelper = sessionHelper;
        this.localeMapProvider = localeMapProvider;
        this.languageRepository = languageRepository;
    }

    public final Locale resolveLocale(Locale input) {
        // Only language and country are copied, so a variant or script on the input cannot block
        // an exact match against the map values.
        Locale locale = new Locale(input.getLanguage(), input.getCountry());

        // Unsupported locales fall back to the closest supported one, else to the default.
        if (LanguageUtil.defaultLocale.getLanguage().equals(locale.getLanguage())) {
            // Any locale with the default's language maps to the default itself, whatever its
            // country.
            locale = LanguageUtil.defaultLocale;
        } else {
            Map<String, Locale> localeMap = localeMapProvider.getLocaleMap();

            if (!localeMap.containsValue(locale)) {
                locale = findMatchingLocale(localeMap, locale);
                if (locale == null) {
                    locale = LanguageUtil.defaultLocale;
                }
            }
        }

        focusElement.reset();
        restoreHelper.reset();
        mainThread.reset();
        focusHelper.reset();
        sizeHelper.reset();

        // Stored as Locale.toString(), for example zh_HK.
        preferences.set("current_language_locale", locale.toString());
        languageRepository.updateLanguage(locale.getLanguage());

        sessionHelper.refresh();
        return locale;
    }

    /**
     * Returns a supported locale in priority order. zh_MO becomes zh_HK, then any other Chinese
     * locale becomes zh_CN, then the first map value with the same language wins. It returns null
     * if nothing matches.
     */
    private static Locale findMatchingLocale(Map<String, Locale> localeMap, Locale targetLocale) {
        Locale macauLocale = new Locale("zh", "MO");
        Locale hongKongLocale = new Locale("zh", "HK");

        if (macauLocale.equals(targetLocale) && localeMap.containsValue(hongKongLocale)) {
            return hongKongLocale;
        }

        Locale chinaLocale = new Locale("zh", "CN");
        // zh_MO also reaches this step when zh_HK is not supported, so it then falls back to zh_CN
        // if that is supported.
        if (targetLocale.getLanguage().equals("zh") && localeMap.containsValue(chinaLocale)) {
            return chinaLocale;
        }

        // When several values share the language, the map's iteration order decides which one is
        // returned.
        for (Locale locale : localeMap.values()) {
            if (targetLocale.getLanguage().equals(locale.getLanguage())) {
                return locale;
            }
        }

        return null;
    }
}
