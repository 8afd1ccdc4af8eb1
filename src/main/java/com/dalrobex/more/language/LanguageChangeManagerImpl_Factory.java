/*
 * Supplies LanguageChangeManagerImpl objects to Dagger from thirteen providers, one for each
 * constructor parameter. They cover the Android context, five translation sources, the trips
 * translation helper, SharedPreferences, push notification utilities, global config, the Skywards
 * database, analytics and the update publisher. create only stores the providers. get reads each
 * provider once, in constructor order, and passes the results to newInstance, which calls the
 * constructor directly. Each get call therefore yields a new manager, though the collaborators
 * inside it may be shared depending on how their providers are bound.
 */
package com.dalrobex.more.language;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.publisher.UpdatePublisher;
import com.dalrobex.base.translation.ItemsListTranslationProvider;
import com.dalrobex.base.translation.LocationsTranslationProvider;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.internal.data.skywards.SWDatabase;
import com.dalrobex.network.services.config.GlobalAppConfig;
import com.dalrobex.newmytrips.translation.TridionTripsUtils;
import com.dalrobex.presentation.pushnotifications.IPushNotificationUtilities;
import com.dalrobex.translation.ChauffeurTranslationProvider;
import com.dalrobex.translation.OfficesTranslationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageChangeManagerImpl_Factory implements Factory<LanguageChangeManagerImpl> {
  /**
   * Providers are kept instead of resolved values, so building the factory creates no dependency;
   * resolution happens on each get().
   */
  private final Provider<Context> contextProvider;

  /**
   * Unlike the other fields, these translation provider fields carry no Provider suffix, but they
   * still hold Provider wrappers, not translation objects.
   */
  private final Provider<TranslationProvider> translationProvider;

  private final Provider<OfficesTranslationProvider> officesTranslationProvider;

  private final Provider<LocationsTranslationProvider> locationsTranslationProvider;

  private final Provider<ItemsListTranslationProvider> itemsListTranslationProvider;

  private final Provider<ChauffeurTranslationProvider> chauffeurTranslationProvider;

  private final Provider<TridionTripsUtils> tridionTripsUtilsProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<IPushNotificationUtilities> pushNotificationUtilitiesProvider;

  private final Provider<GlobalAppConfig> configProvider;

  private final Provider<SWDatabase> skywardsDatabaseProvider;

  private final Provider<AnalyticFacade> analyticFacadeProvider;

  private final Provider<UpdatePublisher> updatePublisherProvider;

  /**
   * Stores the thirteen providers without calling them, so a null provider is only noticed when
   * get() calls it.
   */
  public LanguageChangeManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<OfficesTranslationProvider> officesTranslationProvider,
      Provider<LocationsTranslationProvider> locationsTranslationProvider,
      Provider<ItemsListTranslationProvider> itemsListTranslationProvider,
      Provider<ChauffeurTranslationProvider> chauffeurTranslationProvider,
      Provider<TridionTripsUtils> tridionTripsUtilsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<IPushNotificationUtilities> pushNotificationUtilitiesProvider,
      Provider<GlobalAppConfig> configProvider, Provider<SWDatabase> skywardsDatabaseProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<UpdatePublisher> updatePublisherProvider) {
    this.contextProvider = contextProvider;
    this.translationProvider = translationProvider;
    this.officesTranslationProvider = officesTranslationProvider;
    this.locationsTranslationProvider = locationsTranslationProvider;
    this.itemsListTranslationProvider = itemsListTranslationProvider;
    this.chauffeurTranslationProvider = chauffeurTranslationProvider;
    this.tridionTripsUtilsProvider = tridionTripsUtilsProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.pushNotificationUtilitiesProvider = pushNotificationUtilitiesProvider;
    this.configProvider = configProvider;
    this.skywardsDatabaseProvider = skywardsDatabaseProvider;
    this.analyticFacadeProvider = analyticFacadeProvider;
    this.updatePublisherProvider = updatePublisherProvider;
  }

  @Override
  public LanguageChangeManagerImpl get() {
    // Each provider is read exactly once per call, left to right in constructor order. An
    // exception from any of them aborts the call before the constructor runs.
    return newInstance(contextProvider.get(), translationProvider.get(), officesTranslationProvider.get(), locationsTranslationProvider.get(), itemsListTranslationProvider.get(), chauffeurTranslationProvider.get(), tridionTripsUtilsProvider.get(), sharedPreferencesProvider.get(), pushNotificationUtilitiesProvider.get(), configProvider.get(), skywardsDatabaseProvider.get(), analyticFacadeProvider.get(), updatePublisherProvider.get());
  }

  /**
   * Static entry point for obtaining the factory. It adds no caching, so every call returns a
   * separate factory around the given providers.
   */
  public static LanguageChangeManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<OfficesTranslationProvider> officesTranslationProvider,
      Provider<LocationsTranslationProvider> locationsTranslationProvider,
      Provider<ItemsListTranslationProvider> itemsListTranslationProvider,
      Provider<ChauffeurTranslationProvider> chauffeurTranslationProvider,
      Provider<TridionTripsUtils> tridionTripsUtilsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<IPushNotificationUtilities> pushNotificationUtilitiesProvider,
      Provider<GlobalAppConfig> configProvider, Provider<SWDatabase> skywardsDatabaseProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<UpdatePublisher> updatePublisherProvider) {
    return new LanguageChangeManagerImpl_Factory(contextProvider, translationProvider, officesTranslationProvider, locationsTranslationProvider, itemsListTranslationProvider, chauffeurTranslationProvider, tridionTripsUtilsProvider, sharedPreferencesProvider, pushNotificationUtilitiesProvider, configProvider, skywardsDatabaseProvider, analyticFacadeProvider, updatePublisherProvider);
  }

  /**
   * Bypasses the providers for callers that already hold all thirteen dependencies, and builds a
   * new LanguageChangeManagerImpl each call.
   */
  public static LanguageChangeManagerImpl newInstance(Context context,
      TranslationProvider translationProvider,
      OfficesTranslationProvider officesTranslationProvider,
      LocationsTranslationProvider locationsTranslationProvider,
      ItemsListTranslationProvider itemsListTranslationProvider,
      ChauffeurTranslationProvider chauffeurTranslationProvider,
      TridionTripsUtils tridionTripsUtils, SharedPreferences sharedPreferences,
      IPushNotificationUtilities pushNotificationUtilities, GlobalAppConfig config,
      SWDatabase skywardsDatabase, AnalyticFacade analyticFacade, UpdatePublisher updatePublisher) {
    // The constructor only assigns fields, so building the manager does no I/O; the first side
    // effects come from calling its methods.
    return new LanguageChangeManagerImpl(context, translationProvider, officesTranslationProvider, locationsTranslationProvider, itemsListTranslationProvider, chauffeurTranslationProvider, tridionTripsUtils, sharedPreferences, pushNotificationUtilities, config, skywardsDatabase, analyticFacade, updatePublisher);
  }
}
