package com.dalrobex.presentation.languageselector;

import com.dalrobex.base.common.ITripsMetaDataHelper;
import com.dalrobex.base.translation.ItemsListTranslationProvider;
import com.dalrobex.base.translation.LocationsTranslationProvider;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.utils.LanguageUtil;
import com.dalrobex.more.language.repository.RegionalSettingsRepository;
import com.dalrobex.network.services.config.GlobalAppConfig;
import com.dalrobex.newmytrips.translation.TridionTripsUtils;
import com.dalrobex.translation.ChauffeurTranslationProvider;
import com.dalrobex.translation.OfficesTranslationProvider;

import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

/**
 * Maps a device Locale onto a bundled app language, then clears the in-memory translation caches
 * and stores the result.
 */
public final class UpdateLanguageConfigurationUseCase {

    private final TranslationProvider translationProvider;
    private final OfficesTranslationProvider officesTranslationProvider;
    private final LocationsTranslationProvider locationsTranslationProvider;
    private final ItemsListTranslationProvider itemsListTranslationProvider;
    private final ChauffeurTranslationProvider chauffeurTranslationProvider;
    private final GlobalAppConfig globalAppConfig;
    private final TridionTripsUtils tridionTripsUtils;
    private final ITripsMetaDataHelper tripsMetaDataHelper;
    private final RegionalSettingsRepository regionalSettingsRepository;
    @Inject
    public UpdateLanguageConfigurationUseCase(TranslationProvider translationProvider,
                                       OfficesTranslationProvider officesTranslationProvider,
                                       LocationsTranslationProvider locationsTranslationProvider,
                                       ItemsListTranslationProvider itemsListTranslationProvider,
                                       ChauffeurTranslationProvider chauffeurTranslationProvider,
                                       GlobalAppConfig globalAppConfig,
                                       TridionTripsUtils tridionUtils,
                                       ITripsMetaDataHelper tripsMetaDataHelper,
                                       RegionalSettingsRepository regionalSettingsRepository) {
        this.translationProvider = translationProvider;
        this.officesTranslationProvider = officesTranslationProvider;
        this.locationsTranslationProvider = locationsTranslationProvider;
        this.itemsListTranslationProvider = itemsListTranslationProvider;
        this.chauffeurTranslationProvider = chauffeurTranslationProvider;
        this.globalAppConfig = globalAppConfig;
        tridionTripsUtils = tridionUtils;
        this.tripsMetaDataHelper = tripsMetaDataHelper;
        this.regionalSettingsRepository = regionalSettingsRepository;
    }

    /**
     * This method:
     * 1. returns the Locale with the right translations
     * 2. clears the cached translations and stores the chosen Locale.
     *
     * @return the Locale that was applied
     */
    public Locale setDeviceLanguageContent(Locale newDeviceLanguage) {
        // keep only the language and country of the Locale
        Locale newDeviceLocale = stripLocalesVariant(newDeviceLanguage);

        // set the correct locale based on whether it's English or not
        if (isEnglish(newDeviceLocale)) { // simply use English as Locale
            newDeviceLocale = LanguageUtil.ENGLISH_LOCALE;
        } else { // find the appropriate language from the bundled languages list
            // if the newDeviceLocale is not directly mapped to one of the supported languages, we handle
            // special treatment of the zh language
            // if we fail on both, use English
            Map<String, Locale> langMap = tripsMetaDataHelper.getBundledLanguagesMap();
            // containsValue relies on Locale.equals, which compares language, country and variant.
            // That is why the variant was stripped first: a device de_DE with a variant becomes
            // de_DE and can then match.
            if (!langMap.containsValue(newDeviceLocale)) { // newDeviceLocale does not have a supported Locale
                newDeviceLocale = getLocaleMatchingLanguageOrNull(langMap, newDeviceLocale);
                if (newDeviceLocale == null) { // we don't support this language
                    // Unknown languages always end up as English, so the caller never gets null
                    // back.
                    newDeviceLocale = LanguageUtil.ENGLISH_LOCALE; // default to english
                }
            }
        }

        // All five in-memory caches are cleared on every call, even when the resolved Locale is
        // the one already in use.
        translationProvider.invalidateMemoryCache();
        itemsListTranslationProvider.invalidateMemoryCache();
        officesTranslationProvider.invalidateMemoryCache();
        locationsTranslationProvider.invalidateMemoryCache();
        chauffeurTranslationProvider.invalidateMemoryCache();

        // Stored as Locale.toString(), for example "zh_HK" for Hong Kong Chinese.
        globalAppConfig.set("current_language_locale", newDeviceLocale.toString());
        // Only the language code is passed on, so zh_CN and zh_HK both give "zh" here.
        regionalSettingsRepository.updateLanguageCode(newDeviceLocale.getLanguage());
        tridionTripsUtils.clear();
        return newDeviceLocale;
    }

    /**
     * @return the {@link Locale} matching by language as specified by {@link Locale#getLanguage()}
     */
    private Locale getLocaleMatchingLanguageOrNull(Map<String, Locale> localeMap, Locale oldLocale) {
        // The Macao check must run before the general zh rule below. Otherwise zh_MO would resolve
        // to zh_CN whenever zh_CN is bundled.
        Locale macaoLocale = new Locale("zh", "MO");
        Locale hongKongLocale = new Locale("zh", "HK");
        if (macaoLocale.equals(oldLocale) && localeMap.containsValue(hongKongLocale)) {
            return hongKongLocale;
        }
        Locale chinaLocale = new Locale("zh", "CN");
        // Any other Chinese Locale, such as zh_TW or zh_SG, goes to zh_CN when that is bundled.
        if (oldLocale.getLanguage().equals("zh") && localeMap.containsValue(chinaLocale)) {
            return chinaLocale;
        }

        // Last resort is the first bundled Locale with the same language. When several share a
        // language, the map's iteration order decides which one wins.
        for (Locale locale : localeMap.values()) {
            if (oldLocale.getLanguage().equals(locale.getLanguage())) {
                return locale;
            }
        }

        // null means the language is not bundled at all, and the caller falls back to English.
        return null;
    }

    /**
     * @return a Locale with only the language and country of the given one
     */
    private Locale stripLocalesVariant(Locale nonEnglishLocale) {
        // Also drops script and extensions; for example sr_RS_#Latn becomes sr_RS.
        return new Locale(nonEnglishLocale.getLanguage(), nonEnglishLocale.getCountry());
    }

    private boolean isEnglish(Locale locale) {
        // Compares the language only, so en_US, en_GB and en_AE all count as English and are
        // replaced by ENGLISH_LOCALE.
        return LanguageUtil.ENGLISH_LOCALE.getLanguage().equals(locale.getLanguage());
    }

}
