/*
 * Creates RegionalSettingsViewModel for Dagger from nine dependencies: a regional settings
 * repository, the language download use case, a country language provider, translations,
 * connectivity, analytics, a language configuration use case, the origin-station lock check and an
 * update publisher. Each field holds the Provider for one constructor argument. get() resolves all
 * nine in constructor order and hands them to newInstance. create() wraps a set of providers in a
 * new factory, and newInstance lets a caller pass ready values directly.
 */
package com.dalrobex.countryselector;

import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.publisher.UpdatePublisher;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.more.language.repository.RegionalSettingsRepository;
import com.dalrobex.presentation.languageselector.UpdateLanguageConfigurationUseCase;
import com.dalrobex.translation.CountryLanguageProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegionalSettingsViewModel_Factory implements Factory<RegionalSettingsViewModel> {
  private final Provider<RegionalSettingsRepository> regionalSettingsRepositoryProvider;

  private final Provider<DownloadAndSetLanguageUseCase> downloadAndSetLanguageUseCaseProvider;

  private final Provider<CountryLanguageProvider> languageProvider;

  private final Provider<TranslationProvider> translationProvider;

  /**
   * Some field names do not follow their types: this one holds ConnectivityUtil, and
   * languageProvider holds CountryLanguageProvider. When editing the constructor, match arguments
   * by type.
   */
  private final Provider<ConnectivityUtil> networkProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<UpdateLanguageConfigurationUseCase> updateLanguageConfigUseCaseProvider;

  private final Provider<IsOriginStationLockedUseCase> isOriginStationLockedUseCaseProvider;

  private final Provider<UpdatePublisher> updatePublisherProvider;

  public RegionalSettingsViewModel_Factory(
      Provider<RegionalSettingsRepository> regionalSettingsRepositoryProvider,
      Provider<DownloadAndSetLanguageUseCase> downloadAndSetLanguageUseCaseProvider,
      Provider<CountryLanguageProvider> languageProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<ConnectivityUtil> networkProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<UpdateLanguageConfigurationUseCase> updateLanguageConfigUseCaseProvider,
      Provider<IsOriginStationLockedUseCase> isOriginStationLockedUseCaseProvider,
      Provider<UpdatePublisher> updatePublisherProvider) {
    // The providers are only stored here, and no dependency is resolved until get() is called.
    this.regionalSettingsRepositoryProvider = regionalSettingsRepositoryProvider;
    this.downloadAndSetLanguageUseCaseProvider = downloadAndSetLanguageUseCaseProvider;
    this.languageProvider = languageProvider;
    this.translationProvider = translationProvider;
    this.networkProvider = networkProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.updateLanguageConfigUseCaseProvider = updateLanguageConfigUseCaseProvider;
    this.isOriginStationLockedUseCaseProvider = isOriginStationLockedUseCaseProvider;
    this.updatePublisherProvider = updatePublisherProvider;
  }

  @Override
  public RegionalSettingsViewModel get() {
    // All nine providers are resolved before the constructor runs, so if one of them throws, no
    // view model is built. Each call returns a new RegionalSettingsViewModel.
    return newInstance(regionalSettingsRepositoryProvider.get(), downloadAndSetLanguageUseCaseProvider.get(), languageProvider.get(), translationProvider.get(), networkProvider.get(), analyticsHelperProvider.get(), updateLanguageConfigUseCaseProvider.get(), isOriginStationLockedUseCaseProvider.get(), updatePublisherProvider.get());
  }

  public static RegionalSettingsViewModel_Factory create(
      Provider<RegionalSettingsRepository> regionalSettingsRepositoryProvider,
      Provider<DownloadAndSetLanguageUseCase> downloadAndSetLanguageUseCaseProvider,
      Provider<CountryLanguageProvider> languageProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<ConnectivityUtil> networkProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<UpdateLanguageConfigurationUseCase> updateLanguageConfigUseCaseProvider,
      Provider<IsOriginStationLockedUseCase> isOriginStationLockedUseCaseProvider,
      Provider<UpdatePublisher> updatePublisherProvider) {
    // Each call makes a fresh factory and does not invoke the providers it receives.
    return new RegionalSettingsViewModel_Factory(regionalSettingsRepositoryProvider, downloadAndSetLanguageUseCaseProvider, languageProvider, translationProvider, networkProvider, analyticsHelperProvider, updateLanguageConfigUseCaseProvider, isOriginStationLockedUseCaseProvider, updatePublisherProvider);
  }

  public static RegionalSettingsViewModel newInstance(
      RegionalSettingsRepository regionalSettingsRepository,
      DownloadAndSetLanguageUseCase downloadAndSetLanguageUseCase,
      CountryLanguageProvider languageProvider, TranslationProvider translationProvider,
      ConnectivityUtil network, AnalyticsHelper analyticsHelper,
      UpdateLanguageConfigurationUseCase updateLanguageConfigUseCase,
      IsOriginStationLockedUseCase isOriginStationLockedUseCase,
      UpdatePublisher updatePublisher) {
    // All nine parameter types are distinct. If the view model's constructor is reordered, this
    // call fails to compile rather than silently swapping dependencies.
    return new RegionalSettingsViewModel(regionalSettingsRepository, downloadAndSetLanguageUseCase, languageProvider, translationProvider, network, analyticsHelper, updateLanguageConfigUseCase, isOriginStationLockedUseCase, updatePublisher);
  }
}
