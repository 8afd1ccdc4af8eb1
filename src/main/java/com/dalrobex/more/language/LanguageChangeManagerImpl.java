/*
 * Carries out the steps of switching the app language, each as a separate method that callers run
 * in their own order. The steps set the default locale on the global config, set the push
 * notification criteria flag to true, and clear language-dependent database data and translation
 * caches. Others record the locale in SharedPreferences, check whether a locale is available,
 * report the new language to analytics and publish a language-changed update. The class holds no
 * mutable state of its own; every effect goes to an injected collaborator.
 */
package com.dalrobex.more.language;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.publisher.UpdatePublisher;
import com.dalrobex.base.translation.ItemsListTranslationProvider;
import com.dalrobex.base.translation.LocationsTranslationProvider;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.ek.android.R;
import com.dalrobex.internal.data.skywards.SWDatabase;
import com.dalrobex.network.services.config.GlobalAppConfig;
import com.dalrobex.newmytrips.translation.TridionTripsUtils;
import com.dalrobex.presentation.pushnotifications.IPushNotificationUtilities;
import com.dalrobex.translation.ChauffeurTranslationProvider;
import com.dalrobex.translation.OfficesTranslationProvider;

import java.util.Locale;

import javax.annotation.Nonnull;
import javax.inject.Inject;

public class LanguageChangeManagerImpl implements LanguageChangeManager {

    private final Context context;
    private final TranslationProvider translationProvider;
    private final OfficesTranslationProvider officesTranslationProvider;
    private final LocationsTranslationProvider locationsTranslationProvider;
    private final ItemsListTranslationProvider itemsListTranslationProvider;
    private final ChauffeurTranslationProvider chauffeurTranslationProvider;
    private final TridionTripsUtils tridionTripsUtils;
    private final SharedPreferences sharedPreferences;
    private final IPushNotificationUtilities pushNotificationUtilities;
    private final GlobalAppConfig config;
    private final SWDatabase skywardsDatabase;
    private final AnalyticFacade analyticFacade;
    private final UpdatePublisher updatePublisher;

    @Inject
    public LanguageChangeManagerImpl(Context context,
                                     TranslationProvider translationProvider,
                                     OfficesTranslationProvider officesTranslationProvider,
                                     LocationsTranslationProvider locationsTranslationProvider,
                                     ItemsListTranslationProvider itemsListTranslationProvider,
                                     ChauffeurTranslationProvider chauffeurTranslationProvider,
                                     TridionTripsUtils tridionTripsUtils,
                                     SharedPreferences sharedPreferences,
                                     IPushNotificationUtilities pushNotificationUtilities,
                                     GlobalAppConfig config,
                                     SWDatabase skywardsDatabase,
                                     AnalyticFacade analyticFacade, UpdatePublisher updatePublisher) {
        this.context = context;
        this.translationProvider = translationProvider;
        this.officesTranslationProvider = officesTranslationProvider;
        this.locationsTranslationProvider = locationsTranslationProvider;
        this.itemsListTranslationProvider = itemsListTranslationProvider;
        this.chauffeurTranslationProvider = chauffeurTranslationProvider;
        this.tridionTripsUtils = tridionTripsUtils;
        this.sharedPreferences = sharedPreferences;
        this.pushNotificationUtilities = pushNotificationUtilities;
        this.config = config;
        this.skywardsDatabase = skywardsDatabase;
        this.analyticFacade = analyticFacade;
        this.updatePublisher = updatePublisher;
    }

    @Override
    public void changeApplicationConfiguration(Locale changedLocale) {
        config.setDefaultLocale(changedLocale);
    }

    @Override
    public void reinitialize() {
        // The only effect is setting the push notification criteria flag to true.
        pushNotificationUtilities.setIsCriteriaMetToSendPushNotificationId(true);
    }

    @Override
    public void invalidateCachedData() {
        // Database data is cleared first, then the five in-memory translation caches and the trips
        // helper, so one call empties every language-dependent store it knows of. Nothing here
        // reloads them.
        skywardsDatabase.clearLanguageRelatedData();
        translationProvider.invalidateMemoryCache();
        itemsListTranslationProvider.invalidateMemoryCache();
        locationsTranslationProvider.invalidateMemoryCache();
        officesTranslationProvider.invalidateMemoryCache();
        chauffeurTranslationProvider.invalidateMemoryCache();
        tridionTripsUtils.clear();
    }

    @Override
    public void updateSharedPreferences(Locale changedLocale) {
        // Writes two entries in one apply(). The first is a boolean flag keyed by the locale's
        // toString(), for example "en_GB" mapped to true, which isLanguageAlreadyDownloaded reads
        // later. The second is the current locale string under a fixed key. apply() updates the
        // in-memory preferences at once and writes to disk in the background.
        sharedPreferences.edit()
                .putBoolean(changedLocale.toString(), true)
                .putString("current_language_locale", changedLocale.toString())
                .apply();
    }

    @Override
    public boolean isLanguageAlreadyDownloaded(Locale locale) {
        // Languages bundled with the app count as downloaded
        String[] defaultStringLocale = context.getResources().getStringArray(R.array.languages);
        // Checks the bundled list first: a locale whose toString() equals an entry in
        // R.array.languages returns true without reading preferences. The match is exact, so a
        // bundled "en" does not match a locale of "en_GB".
        for (String localeInList : defaultStringLocale) {
            if (localeInList.equals(locale.toString())) {
                return true;
            }
        }
        // Otherwise falls back to the flag written by updateSharedPreferences, and a locale that
        // was never recorded gives false.
        return sharedPreferences.getBoolean(locale.toString(), false);
    }

    @Override
    public void tagLanguageChangeEvent(@Nonnull String localeBeforeChange, @Nonnull String localeAfterChange) {
        analyticFacade.setLanguageCode(localeAfterChange);
    }

    @Override
    public void invalidateDayOfTravel() {
        // Publishes a fixed event key through UpdatePublisher; subscribers to that key decide what
        // to refresh.
        updatePublisher.update("APP_LANGUAGE_CHANGED");
    }
}
