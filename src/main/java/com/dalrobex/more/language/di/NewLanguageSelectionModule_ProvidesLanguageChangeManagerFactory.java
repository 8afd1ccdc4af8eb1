/*
 * Builds a LanguageChangeManager for Dagger from thirteen dependencies, each held as a Provider,
 * plus the module instance. The constructor and create only store references, so nothing is
 * resolved until get runs. get calls each Provider once, in the order of the module method's
 * parameters. It hands the values to the static providesLanguageChangeManager, which forwards them
 * to the module and rejects a null result.
 */
package com.dalrobex.more.language.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.publisher.UpdatePublisher;
import com.dalrobex.base.translation.ItemsListTranslationProvider;
import com.dalrobex.base.translation.LocationsTranslationProvider;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.internal.data.skywards.SWDatabase;
import com.dalrobex.more.language.LanguageChangeManager;
import com.dalrobex.network.services.config.GlobalAppConfig;
import com.dalrobex.newmytrips.translation.TridionTripsUtils;
import com.dalrobex.presentation.pushnotifications.IPushNotificationUtilities;
import com.dalrobex.translation.ChauffeurTranslationProvider;
import com.dalrobex.translation.OfficesTranslationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewLanguageSelectionModule_ProvidesLanguageChangeManagerFactory implements Factory<LanguageChangeManager> {
  /**
   * Module whose providesLanguageChangeManager method does the real construction; the factory only
   * gathers its arguments.
   */
  private final NewLanguageSelectionModule module;

  /**
   * Android Context passed through unchanged as the first argument to the module method.
   */
  private final Provider<Context> contextProvider;

  /**
   * This and the four Providers below it supply distinct translation types, which are passed to
   * the module as five separate arguments.
   */
  private final Provider<TranslationProvider> translationProvider;

  private final Provider<OfficesTranslationProvider> officesTranslationProvider;

  private final Provider<LocationsTranslationProvider> locationsTranslationProvider;

  private final Provider<ItemsListTranslationProvider> itemsListTranslationProvider;

  private final Provider<ChauffeurTranslationProvider> chauffeurTranslationProvider;

  private final Provider<TridionTripsUtils> tridionTripsUtilsProvider;

  /**
   * Handed to the manager as is; the factory itself never reads or writes preferences.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<IPushNotificationUtilities> pushNotificationUtilitiesProvider;

  private final Provider<GlobalAppConfig> configProvider;

  /**
   * Like every Provider here, the database is not obtained until get runs.
   */
  private final Provider<SWDatabase> swDatabaseProvider;

  private final Provider<AnalyticFacade> analyticFacadeProvider;

  private final Provider<UpdatePublisher> updatePublisherProvider;

  /**
   * Only stores references and calls no Provider.get, so no dependency is resolved when the
   * factory is built.
   */
  public NewLanguageSelectionModule_ProvidesLanguageChangeManagerFactory(
      NewLanguageSelectionModule module, Provider<Context> contextProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<OfficesTranslationProvider> officesTranslationProvider,
      Provider<LocationsTranslationProvider> locationsTranslationProvider,
      Provider<ItemsListTranslationProvider> itemsListTranslationProvider,
      Provider<ChauffeurTranslationProvider> chauffeurTranslationProvider,
      Provider<TridionTripsUtils> tridionTripsUtilsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<IPushNotificationUtilities> pushNotificationUtilitiesProvider,
      Provider<GlobalAppConfig> configProvider, Provider<SWDatabase> swDatabaseProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<UpdatePublisher> updatePublisherProvider) {
    this.module = module;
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
    this.swDatabaseProvider = swDatabaseProvider;
    this.analyticFacadeProvider = analyticFacadeProvider;
    this.updatePublisherProvider = updatePublisherProvider;
  }

  @Override
  public LanguageChangeManager get() {
    // Arguments are evaluated left to right, so the Providers are called in the listed order. If
    // one throws, the later ones are not called and no manager is built. The factory caches
    // nothing, so each call invokes the module method again.
    return providesLanguageChangeManager(module, contextProvider.get(), translationProvider.get(), officesTranslationProvider.get(), locationsTranslationProvider.get(), itemsListTranslationProvider.get(), chauffeurTranslationProvider.get(), tridionTripsUtilsProvider.get(), sharedPreferencesProvider.get(), pushNotificationUtilitiesProvider.get(), configProvider.get(), swDatabaseProvider.get(), analyticFacadeProvider.get(), updatePublisherProvider.get());
  }

  /**
   * Equivalent to the constructor; it lets wiring code obtain the factory through a static method.
   */
  public static NewLanguageSelectionModule_ProvidesLanguageChangeManagerFactory create(
      NewLanguageSelectionModule module, Provider<Context> contextProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<OfficesTranslationProvider> officesTranslationProvider,
      Provider<LocationsTranslationProvider> locationsTranslationProvider,
      Provider<ItemsListTranslationProvider> itemsListTranslationProvider,
      Provider<ChauffeurTranslationProvider> chauffeurTranslationProvider,
      Provider<TridionTripsUtils> tridionTripsUtilsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<IPushNotificationUtilities> pushNotificationUtilitiesProvider,
      Provider<GlobalAppConfig> configProvider, Provider<SWDatabase> swDatabaseProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<UpdatePublisher> updatePublisherProvider) {
    return new NewLanguageSelectionModule_ProvidesLanguageChangeManagerFactory(module, contextProvider, translationProvider, officesTranslationProvider, locationsTranslationProvider, itemsListTranslationProvider, chauffeurTranslationProvider, tridionTripsUtilsProvider, sharedPreferencesProvider, pushNotificationUtilitiesProvider, configProvider, swDatabaseProvider, analyticFacadeProvider, updatePublisherProvider);
  }

  /**
   * Lets callers that already hold resolved values build the manager without Providers; each
   * argument maps one to one onto the module method's parameters.
   */
  public static LanguageChangeManager providesLanguageChangeManager(
      NewLanguageSelectionModule instance, Context context,
      TranslationProvider translationProvider,
      OfficesTranslationProvider officesTranslationProvider,
      LocationsTranslationProvider locationsTranslationProvider,
      ItemsListTranslationProvider itemsListTranslationProvider,
      ChauffeurTranslationProvider chauffeurTranslationProvider,
      TridionTripsUtils tridionTripsUtils, SharedPreferences sharedPreferences,
      IPushNotificationUtilities pushNotificationUtilities, GlobalAppConfig config,
      SWDatabase swDatabase, AnalyticFacade analyticFacade, UpdatePublisher updatePublisher) {
    // A null return from the module becomes a NullPointerException here rather than a null
    // injection.
    return Preconditions.checkNotNullFromProvides(instance.providesLanguageChangeManager(context, translationProvider, officesTranslationProvider, locationsTranslationProvider, itemsListTranslationProvider, chauffeurTranslationProvider, tridionTripsUtils, sharedPreferences, pushNotificationUtilities, config, swDatabase, analyticFacade, updatePublisher));
  }
}
