/*
 * Implements TranslationContentProvider by delegating to other sources. Strings come from the
 * injected TranslationProvider, configuration values come from the trips master data, and city
 * names, month keys and supported languages come from static MyTripsTranslationProvider methods.
 * The locale is simply the JVM default.
 */
package com.dalrobex.translation;

import androidx.core.util.Pair;

import com.dalrobex.base.common.ITripsMetaDataHelper;
import com.dalrobex.base.translation.TranslationContentProvider;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.newmytrips.translation.MyTripsTranslationProvider;
import com.dalrobex.newmytrips.utils.Utility;

import java.util.List;
import java.util.Locale;

import javax.annotation.Nonnull;

public class TranslationContentProviderImpl implements TranslationContentProvider {

    private final TranslationProvider translationProvider;
    private final ITripsMetaDataHelper tripsMetaDataHelper;

    public TranslationContentProviderImpl(TranslationProvider translationProvider, ITripsMetaDataHelper tripsMetaDataHelper) {
        this.translationProvider = translationProvider;
        this.tripsMetaDataHelper = tripsMetaDataHelper;
    }

    @Nonnull
    @Override
    public String getString(String tridionKey) {
        // The @Nonnull promise depends on getValueForTridionKey never returning null, because the
        // result is passed through unchecked.
        return translationProvider.getValueForTridionKey(tridionKey);
    }

    @Nonnull
    @Override
    public String getEnglishString(String tridionKey) {
        return translationProvider.getEnglishValueForTridionKey(tridionKey);
    }

    @Override
    public String getApplicationConfigValue(String key) {
        // Reads the trips master data again on every call and looks the key up in it through
        // Utility.
        return Utility.getApplicationConfigValue(tripsMetaDataHelper.getTripsMasterData(), key);
    }

    @Override
    public String getCityNameFromAirportCode(String cityAirportCode) {
        // Static call, so the result does not depend on either injected dependency.
        return MyTripsTranslationProvider.getCityNameFromAirportCode(cityAirportCode);
    }

    @Override
    public List<String> getMonthTridionList() {
        return MyTripsTranslationProvider.getMonthTridionList();
    }

    @Override
    public Locale getAppLocale() {
        // Returns the current default locale on each call, so a change to the default is reflected
        // immediately.
        return Locale.getDefault();
    }

    @Override
    public List<Pair<String, Locale>> getSupportedLanguages() {
        return MyTripsTranslationProvider.getSupportedLanguages();
    }
}
