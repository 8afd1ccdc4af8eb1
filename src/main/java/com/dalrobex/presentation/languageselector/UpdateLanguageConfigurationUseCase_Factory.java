/*
 * Builds UpdateLanguageConfigurationUseCase instances for Dagger from one Provider per constructor
 * dependency. The constructor and create only store the providers. Each get() then asks every
 * provider for a value and passes the nine values to newInstance, which calls the use case's
 * injected constructor. Nothing is cached here, so each get() returns a new use case. Whether its
 * dependencies are shared depends on the providers passed in.
 */
package com.dalrobex.presentation.languageselector;

import com.dalrobex.base.common.ITripsMetaDataHelper;
import com.dalrobex.base.translation.ItemsListTranslationProvider;
import com.dalrobex.base.translation.LocationsTranslationProvider;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.more.language.repository.RegionalSettingsRepository;
import com.dalrobex.network.services.config.GlobalAppConfig;
import com.dalrobex.newmytrips.translation.TridionTripsUtils;
import com.dalrobex.translation.ChauffeurTranslationProvider;
import com.dalrobex.translation.OfficesTranslationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class UpdateLanguageConfigurationUseCase_Factory implements Factory<UpdateLanguageConfigurationUseCase> {
  // Providers are kept unresolved so that no dependency is created until get() builds a use case,
  // not when the factory is made.
  private final Provider<TranslationProvider> translationProvider;

  private final Provider<OfficesTranslationProvider> officesTranslationProvider;

  private final Provider<LocationsTranslationProvider> locationsTranslationProvider;

  private final Provider<ItemsListTranslationProvider> itemsListTranslationProvider;

  private final Provider<ChauffeurTranslationProvider> chauffeurTranslationProvider;

  private final Provider<GlobalAppConfig> globalAppConfigProvider;

  private final Provider<TridionTripsUtils> tridionUtilsProvider;

  private final Provider<ITripsMetaDataHelper> tripsMetaDataHelperProvider;

  private final Provider<RegionalSettingsRepository> regionalSettingsRepositoryProvider;

  // Only stores the providers; no provider is asked for a value at this point.
  public UpdateLanguageConfigurationUseCase_Factory(
      Provider<TranslationProvider> translationProvider,
      Provider<OfficesTranslationProvider> officesTranslationProvider,
      Provider<LocationsTranslationProvider> locationsTranslationProvider,
      Provider<ItemsListTranslationProvider> itemsListTranslationProvider,
      Provider<ChauffeurTranslationProvider> chauffeurTranslationProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider,
      Provider<TridionTripsUtils> tridionUtilsProvider,
      Provider<ITripsMetaDataHelper> tripsMetaDataHelperProvider,
      Provider<RegionalSettingsRepository> regionalSettingsRepositoryProvider) {
    this.translationProvider = translationProvider;
    this.officesTranslationProvider = officesTranslationProvider;
    this.locationsTranslationProvider = locationsTranslationProvider;
    this.itemsListTranslationProvider = itemsListTranslationProvider;
    this.chauffeurTranslationProvider = chauffeurTranslationProvider;
    this.globalAppConfigProvider = globalAppConfigProvider;
    this.tridionUtilsProvider = tridionUtilsProvider;
    this.tripsMetaDataHelperProvider = tripsMetaDataHelperProvider;
    this.regionalSettingsRepositoryProvider = regionalSettingsRepositoryProvider;
  }

  @Override
  public UpdateLanguageConfigurationUseCase get() {
    // Resolves all nine providers again on every call, so each returned use case gets whatever
    // instances the providers give at that moment.
    return newInstance(
        translationProvider.get(),
        officesTranslationProvider.get(),
        locationsTranslationProvider.get(),
        itemsListTranslationProvider.get(),
        chauffeurTranslationProvider.get(),
        globalAppConfigProvider.get(),
        tridionUtilsProvider.get(),
        tripsMetaDataHelperProvider.get(),
        regionalSettingsRepositoryProvider.get());
  }

  // Static entry point with the same effect as the constructor; the factory it returns resolves
  // nothing until get() is called.
  public static UpdateLanguageConfigurationUseCase_Factory create(
      Provider<TranslationProvider> translationProvider,
      Provider<OfficesTranslationProvider> officesTranslationProvider,
      Provider<LocationsTranslationProvider> locationsTranslationProvider,
      Provider<ItemsListTranslationProvider> itemsListTranslationProvider,
      Provider<ChauffeurTranslationProvider> chauffeurTranslationProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider,
      Provider<TridionTripsUtils> tridionUtilsProvider,
      Provider<ITripsMetaDataHelper> tripsMetaDataHelperProvider,
      Provider<RegionalSettingsRepository> regionalSettingsRepositoryProvider) {
    return new UpdateLanguageConfigurationUseCase_Factory(
        translationProvider,
        officesTranslationProvider,
        locationsTranslationProvider,
        itemsListTranslationProvider,
        chauffeurTranslationProvider,
        globalAppConfigProvider,
        tridionUtilsProvider,
        tripsMetaDataHelperProvider,
        regionalSettingsRepositoryProvider);
  }

  // Builds the use case from dependencies that are already resolved. get() uses it after calling
  // each provider, and it can also be called directly where the values are at hand.
  public static UpdateLanguageConfigurationUseCase newInstance(
      TranslationProvider translationProvider,
      OfficesTranslationProvider officesTranslationProvider,
      LocationsTranslationProvider locationsTranslationProvider,
      ItemsListTranslationProvider itemsListTranslationProvider,
      ChauffeurTranslationProvider chauffeurTranslationProvider,
      GlobalAppConfig globalAppConfig,
      TridionTripsUtils tridionUtils,
      ITripsMetaDataHelper tripsMetaDataHelper,
      RegionalSettingsRepository regionalSettingsRepository) {
    // The argument order follows the use case's injected constructor: translation providers first,
    // then config, trip utilities, metadata helper and regional settings.
    return new UpdateLanguageConfigurationUseCase(
        translationProvider,
        officesTranslationProvider,
        locationsTranslationProvider,
        itemsListTranslationProvider,
        chauffeurTranslationProvider,
        globalAppConfig,
        tridionUtils,
        tripsMetaDataHelper,
        regionalSettingsRepository);
  }
}
