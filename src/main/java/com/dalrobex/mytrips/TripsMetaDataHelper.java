/*
 * Supplies trip configuration values, supported-language maps and meal cabin-class exceptions, all
 * taken from the master data that GetTripsMetaDataUseCase returns. Configuration lookups build a
 * name-to-value cache once, on first successful use, and reuse it afterwards, while the language
 * and meal lookups run the use case again on every call. Supported languages come from a
 * comma-separated server config entry when it is present, and otherwise from the translation
 * provider's bundled list. Both paths turn each token into a Locale keyed by its English display
 * name.
 */
package com.dalrobex.mytrips;

import com.dalrobex.base.common.ITripsMetaDataHelper;
import com.dalrobex.base.common.model.TripsMasterData;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.mytrips.usecase.GetTripsMetaDataUseCase;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.annotation.Nonnull;

import timber.log.Timber;

public class TripsMetaDataHelper implements ITripsMetaDataHelper {
    private static final String COMMA_SEP = ",";
    static final String TRIDION_KEY_LANGUAGES = "ANDROID_LOCALE_SUPPORT_COMMON";

    /**
     * Cache built by prepareConfigMapFromTripMasterData; while it stays empty, every lookup tries
     * to fetch the master data again.
     */
    private Map<String, String> mTripsMetaDataConfigMap = new HashMap<>();
    private final GetTripsMetaDataUseCase getTripsMetaDataUseCase;
    private final TranslationProvider translationProvider;

    public TripsMetaDataHelper(TranslationProvider translationProvider, GetTripsMetaDataUseCase getTripsMetaDataUseCase) {
        this.translationProvider = translationProvider;
        this.getTripsMetaDataUseCase = getTripsMetaDataUseCase;
    }

    @Override
    public void prepareConfigMapFromTripMasterData() {
        // The empty check stops a rebuild once the cache has entries; if a param name repeats, the
        // later value wins.
        if (mTripsMetaDataConfigMap.isEmpty()) {
            TripsMasterData masterData = getTripsMasterData();
            if (masterData != null) {
                final Map<String, String> map = new HashMap<>(masterData.getApplicationConfigs().length);
                for (TripsMasterData.ApplicationConfigs config : masterData.getApplicationConfigs()) {
                    map.put(config.getParamName(), config.getParamValue());
                }
                mTripsMetaDataConfigMap = map;
            }
        }
    }

    @Override
    public TripsMasterData getTripsMasterData() {
        TripsMasterData masterData = getTripsMetaDataUseCase.execute();
        return masterData;
    }

    @Override
    public String getConfigParameterFromTripMasterData(String key) {
        prepareConfigMapFromTripMasterData();
        // An empty cache gives "", but a key that is absent from a filled cache gives null.
        if (mTripsMetaDataConfigMap.isEmpty()) {
            return "";
        }
        return mTripsMetaDataConfigMap.get(key);
    }

    @Override
    public Map<String, Locale> getSupportedLanguage() {
        // Any failure, such as a malformed token or a failed master data read, is logged and falls
        // back to the bundled languages.
        try {
            final List<String> tridionLanguages = getTridionLanguages();
            if (!tridionLanguages.isEmpty()) {
                return buildSupportedLanguagesBasedOnServerList(tridionLanguages);
            }
        } catch (Exception e) {
            Timber.e("Exception while fetching supported languages %s \n Defaulting to local languages", e.getMessage());
        }
        return buildSupportedLanguagesBasedOnLocalList(translationProvider.getBundledLanguages());
    }

    private Map<String, Locale> buildSupportedLanguagesBasedOnServerList(List<String> languageList) {
        // LinkedHashMap keeps the server's order; two tokens with the same English name leave one
        // entry, holding the later locale in the first position.
        final Map<String, Locale> languageMap = new LinkedHashMap<>();
        for (String language :
                languageList) {
            final String languageToken = language.trim();
            languageMap.put(
                    translationProvider.
                            getEnglishValueForTridionKey(MessageFormat.format("common.locale.{0}", languageToken)),
                    createLocale(languageToken));
        }
        return languageMap;
    }

    private Locale createLocale(@Nonnull String languageToken) {
        // A token must be language_country, so "en_GB" gives Locale("en", "GB"). A token without
        // "_" throws ArrayIndexOutOfBoundsException, which only the server path catches.
        final String[] localeToken = languageToken.split("_");
        return new Locale(localeToken[0], localeToken[1]);
    }

    private Map<String, Locale> buildSupportedLanguagesBasedOnLocalList(String[] languageList) {
        final Map<String, Locale> languageMap = new LinkedHashMap<>();
        for (String langToken :
                languageList) {
            final String languageToken = langToken.trim();
            languageMap.put(translationProvider.
                    getEnglishValueForTridionKey(MessageFormat.format("common.locale.{0}", languageToken)),
                    createLocale(languageToken));
        }
        return languageMap;
    }

    @Nonnull
    private List<String> getTridionLanguages() {
        final List<String> availableLanguages = new ArrayList<>();
        // Only the first config whose name matches, ignoring case, is used. Its value is split on
        // commas without trimming, and the builders trim each token.
        for (TripsMasterData.ApplicationConfigs config : getTripsMasterData().getApplicationConfigs()) {
            if (config.getParamName().equalsIgnoreCase(TRIDION_KEY_LANGUAGES)) {
                return Arrays.asList(config.getParamValue().split(COMMA_SEP));
            }
        }
        // An empty list tells getSupportedLanguage to use the bundled languages.
        return availableLanguages;
    }

    @Override
    public Map<String, Locale> getBundledLanguagesMap() {
        return buildSupportedLanguagesBasedOnLocalList(translationProvider.getBundledLanguages());
    }

    @Override
    public List<String> getMealsCabinExceptionForClass(String cabinClass) {
        List<String> meals = new ArrayList<>();
        TripsMasterData masterData = getTripsMasterData();
        Map<String, String[]> mealCabinExceptionMap = masterData == null ? null : masterData.getMealCabinClassExceptionMap();

        // With no master data, no exception map or an empty cabin class, the result is an empty
        // list.
        if (mealCabinExceptionMap == null || cabinClass.isEmpty()) {
            return meals;
        }
        // Unknown cabin class: collect the exceptions of every class
        if (mealCabinExceptionMap.get(cabinClass) == null) {
            // Values from different classes are appended in map order, and duplicates are kept.
            for (Map.Entry<String, String[]> entry : mealCabinExceptionMap.entrySet()) {
                meals.addAll(Arrays.asList(entry.getValue()));
            }
        } else {
            meals.addAll(Arrays.asList(mealCabinExceptionMap.get(cabinClass)));
        }
        return meals;
    }
}
