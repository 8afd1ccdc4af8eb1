/*
 * Builds SearchResultsViewModel instances from twelve providers. create or the constructor stores
 * the providers. Each get() call resolves all twelve with get() in parameter order and passes the
 * results to newInstance, which invokes the view model's constructor. No view model is cached, so
 * every get() yields a new object, and the factory holds no state beyond its providers.
 */
package com.dalrobex.searchresults;

import androidx.lifecycle.SavedStateHandle;

import com.dalrobex.base.common.IRememberMeService;
import com.dalrobex.base.configurations.repository.ConfigurationUrlsRepository;
import com.dalrobex.base.publisher.UpdatePublisher;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.booking.webview.caching.model.HybridBookingModel;
import com.dalrobex.dialogs.bottomsheet.consent.ConsentUseCase;
import com.dalrobex.network.monitoring.Monitoring;
import com.dalrobex.network.services.config.GlobalAppConfig;
import com.google.gson.Gson;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so Dagger reaches the view model through get() whenever one is
 * needed.
 */
public final class SearchResultsViewModel_Factory implements Factory<SearchResultsViewModel> {
  private final Provider<Gson> gsonProvider;

  /**
   * This provider is resolved on every get(), so each new view model receives whatever
   * SavedStateHandle the provider returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<ConfigurationUrlsRepository> configurationUrlsRepositoryProvider;

  /**
   * Both scheduler fields share the type Provider<Scheduler>, so only position tells them apart.
   * The fifth argument everywhere must be the IO scheduler and the sixth the main-thread one.
   * Swapping them still compiles but hands the view model each scheduler in the other's place.
   */
  private final Provider<Scheduler> ioThreadSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<IRememberMeService> rememberMeServiceProvider;

  private final Provider<HybridBookingModel> hybridBookingModelProvider;

  private final Provider<ConsentUseCase> consentUseCaseProvider;

  private final Provider<UpdatePublisher> updatePublisherProvider;

  private final Provider<GlobalAppConfig> globalAppConfigProvider;

  private final Provider<Monitoring> monitoringProvider;

  /**
   * Stores the providers only, and nothing is resolved until get(). Construction is therefore
   * cheap, and a null provider fails later with a NullPointerException.
   */
  public SearchResultsViewModel_Factory(Provider<Gson> gsonProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<ConfigurationUrlsRepository> configurationUrlsRepositoryProvider,
      Provider<Scheduler> ioThreadSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<IRememberMeService> rememberMeServiceProvider,
      Provider<HybridBookingModel> hybridBookingModelProvider,
      Provider<ConsentUseCase> consentUseCaseProvider,
      Provider<UpdatePublisher> updatePublisherProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider,
      Provider<Monitoring> monitoringProvider) {
    this.gsonProvider = gsonProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.translationProvider = translationProvider;
    this.configurationUrlsRepositoryProvider = configurationUrlsRepositoryProvider;
    this.ioThreadSchedulerProvider = ioThreadSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.rememberMeServiceProvider = rememberMeServiceProvider;
    this.hybridBookingModelProvider = hybridBookingModelProvider;
    this.consentUseCaseProvider = consentUseCaseProvider;
    this.updatePublisherProvider = updatePublisherProvider;
    this.globalAppConfigProvider = globalAppConfigProvider;
    this.monitoringProvider = monitoringProvider;
  }

  /**
   * Resolves the twelve providers left to right and builds a fresh view model. A provider that
   * throws aborts the call before the constructor runs.
   */
  @Override
  public SearchResultsViewModel get() {
    return newInstance(gsonProvider.get(), savedStateHandleProvider.get(), translationProvider.get(), configurationUrlsRepositoryProvider.get(), ioThreadSchedulerProvider.get(), mainThreadSchedulerProvider.get(), rememberMeServiceProvider.get(), hybridBookingModelProvider.get(), consentUseCaseProvider.get(), updatePublisherProvider.get(), globalAppConfigProvider.get(), monitoringProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the identical parameter order.
   */
  public static SearchResultsViewModel_Factory create(Provider<Gson> gsonProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<ConfigurationUrlsRepository> configurationUrlsRepositoryProvider,
      Provider<Scheduler> ioThreadSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<IRememberMeService> rememberMeServiceProvider,
      Provider<HybridBookingModel> hybridBookingModelProvider,
      Provider<ConsentUseCase> consentUseCaseProvider,
      Provider<UpdatePublisher> updatePublisherProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider,
      Provider<Monitoring> monitoringProvider) {
    return new SearchResultsViewModel_Factory(gsonProvider, savedStateHandleProvider, translationProvider, configurationUrlsRepositoryProvider, ioThreadSchedulerProvider, mainThreadSchedulerProvider, rememberMeServiceProvider, hybridBookingModelProvider, consentUseCaseProvider, updatePublisherProvider, globalAppConfigProvider, monitoringProvider);
  }

  /**
   * Creates the view model directly from values that are already resolved, bypassing the
   * providers. It is useful when every argument is already at hand and keeps the same argument
   * order as the constructor it calls.
   */
  public static SearchResultsViewModel newInstance(Gson gson, SavedStateHandle savedStateHandle,
      TranslationProvider translationProvider,
      ConfigurationUrlsRepository configurationUrlsRepository, Scheduler ioThreadScheduler,
      Scheduler mainThreadScheduler, IRememberMeService rememberMeService,
      HybridBookingModel hybridBookingModel, ConsentUseCase consentUseCase,
      UpdatePublisher updatePublisher, GlobalAppConfig globalAppConfig, Monitoring monitoring) {
    return new SearchResultsViewModel(gson, savedStateHandle, translationProvider, configurationUrlsRepository, ioThreadScheduler, mainThreadScheduler, rememberMeService, hybridBookingModel, consentUseCase, updatePublisher, globalAppConfig, monitoring);
  }
}
