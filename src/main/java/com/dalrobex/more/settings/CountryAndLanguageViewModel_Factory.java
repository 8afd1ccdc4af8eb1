/*
 * Builds CountryAndLanguageViewModel objects for Dagger from nine providers. These cover regional
 * settings, translations, language download and configuration use cases, origin-station locking,
 * update publishing, content, global config and WorkManager. The factory returned by create has a
 * get method that resolves all nine providers and passes them to newInstance, which calls the view
 * model's constructor. newInstance can also be called directly when the dependencies are already
 * in hand. The factory keeps no other state, so one instance can serve any number of get calls.
 */
package com.dalrobex.more.settings;

import androidx.work.WorkManager;

import com.dalrobex.base.publisher.UpdatePublisher;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.countryselector.DownloadAndSetLanguageUseCase;
import com.dalrobex.countryselector.IsOriginStationLockedUseCase;
import com.dalrobex.more.language.repository.RegionalSettingsRepository;
import com.dalrobex.network.services.config.GlobalAppConfig;
import com.dalrobex.presentation.languageselector.UpdateLanguageConfigurationUseCase;
import com.dalrobex.storagelayer.database.tridion.ContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Compared with the activity injector, this list also suppresses deprecation warnings.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CountryAndLanguageViewModel_Factory implements Factory<CountryAndLanguageViewModel> {
  // The providers are held unresolved, and none is called until get, so building the factory
  // triggers no dependency creation.
  private final Provider<RegionalSettingsRepository> regionalSettingsRepositoryProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<DownloadAndSetLanguageUseCase> downloadAndSetLanguageUseCaseProvider;

  private final Provider<UpdateLanguageConfigurationUseCase> updateLanguageConfigUseCaseProvider;

  private final Provider<IsOriginStationLockedUseCase> isOriginStationLockedUseCaseProvider;

  private final Provider<UpdatePublisher> updatePublisherProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<GlobalAppConfig> globalAppConfigProvider;

  private final Provider<WorkManager> workManagerProvider;

  // Stores the nine providers as given, without null checks; a null one fails only when get calls
  // it.
  public CountryAndLanguageViewModel_Factory(
      Provider<RegionalSettingsRepository> regionalSettingsRepositoryProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<DownloadAndSetLanguageUseCase> downloadAndSetLanguageUseCaseProvider,
      Provider<UpdateLanguageConfigurationUseCase> updateLanguageConfigUseCaseProvider,
      Provider<IsOriginStationLockedUseCase> isOriginStationLockedUseCaseProvider,
      Provider<UpdatePublisher> updatePublisherProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider,
      Provider<WorkManager> workManagerProvider) {
    this.regionalSettingsRepositoryProvider = regionalSettingsRepositoryProvider;
    this.translationProvider = translationProvider;
    this.downloadAndSetLanguageUseCaseProvider = downloadAndSetLanguageUseCaseProvider;
    this.updateLanguageConfigUseCaseProvider = updateLanguageConfigUseCaseProvider;
    this.isOriginStationLockedUseCaseProvider = isOriginStationLockedUseCaseProvider;
    this.updatePublisherProvider = updatePublisherProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.globalAppConfigProvider = globalAppConfigProvider;
    this.workManagerProvider = workManagerProvider;
  }

  // Each call resolves all nine providers in parameter order and builds a new view model, so
  // repeated calls give distinct view models even when some dependencies are shared. A provider
  // that throws aborts the call before any view model is created.
  @Override
  public CountryAndLanguageViewModel get() {
    return newInstance(regionalSettingsRepositoryProvider.get(), translationProvider.get(), downloadAndSetLanguageUseCaseProvider.get(), updateLanguageConfigUseCaseProvider.get(), isOriginStationLockedUseCaseProvider.get(), updatePublisherProvider.get(), contentRepositoryProvider.get(), globalAppConfigProvider.get(), workManagerProvider.get());
  }

  // Forwards the providers to the constructor unchanged and in the same order.
  public static CountryAndLanguageViewModel_Factory create(
      Provider<RegionalSettingsRepository> regionalSettingsRepositoryProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<DownloadAndSetLanguageUseCase> downloadAndSetLanguageUseCaseProvider,
      Provider<UpdateLanguageConfigurationUseCase> updateLanguageConfigUseCaseProvider,
      Provider<IsOriginStationLockedUseCase> isOriginStationLockedUseCaseProvider,
      Provider<UpdatePublisher> updatePublisherProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider, Provider<WorkManager> workManagerProvider) {
    return new CountryAndLanguageViewModel_Factory(regionalSettingsRepositoryProvider, translationProvider, downloadAndSetLanguageUseCaseProvider, updateLanguageConfigUseCaseProvider, isOriginStationLockedUseCaseProvider, updatePublisherProvider, contentRepositoryProvider, globalAppConfigProvider, workManagerProvider);
  }

  // Passes each argument straight to the view model's constructor by position. Every parameter has
  // a distinct type, so a reordered call fails to compile.
  public static CountryAndLanguageViewModel newInstance(
      RegionalSettingsRepository regionalSettingsRepository, TranslationProvider translationProvider,
      DownloadAndSetLanguageUseCase downloadAndSetLanguageUseCase,
      UpdateLanguageConfigurationUseCase updateLanguageConfigUseCase,
      IsOriginStationLockedUseCase isOriginStationLockedUseCase,
      UpdatePublisher updatePublisher, ContentRepository contentRepository,
      GlobalAppConfig globalAppConfig, WorkManager workManager) {
    return new CountryAndLanguageViewModel(regionalSettingsRepository, translationProvider, downloadAndSetLanguageUseCase, updateLanguageConfigUseCase, isOriginStationLockedUseCase, updatePublisher, contentRepository, globalAppConfig, workManager);
  }
}
