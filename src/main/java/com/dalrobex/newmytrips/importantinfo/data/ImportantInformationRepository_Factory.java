/*
 * Dagger Factory that builds ImportantInformationRepository through its constructor. It holds
 * providers for the API, the configurations repository and the coroutine dispatcher, and on each
 * get() it resolves all three and builds a new repository.
 */
package com.dalrobex.newmytrips.importantinfo.data;

import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.network.services.mytrips.ImportantInformationApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ImportantInformationRepository_Factory implements Factory<ImportantInformationRepository> {
  private final Provider<ImportantInformationApi> importantInformationApiProvider;

  private final Provider<ConfigurationsRepository> configurationsRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ImportantInformationRepository_Factory(
      Provider<ImportantInformationApi> importantInformationApiProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.importantInformationApiProvider = importantInformationApiProvider;
    this.configurationsRepositoryProvider = configurationsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ImportantInformationRepository get() {
    // Each get() builds a new repository. Any reuse of instances depends on how this factory is
    // wrapped by the caller.
    return newInstance(importantInformationApiProvider.get(), configurationsRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static ImportantInformationRepository_Factory create(
      Provider<ImportantInformationApi> importantInformationApiProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // The providers are stored as given. None is resolved until get() is called.
    return new ImportantInformationRepository_Factory(importantInformationApiProvider, configurationsRepositoryProvider, dispatcherProvider);
  }

  /**
   * newInstance calls the constructor directly and performs no null check, unlike the
   * module-backed factories, so it can also be used with hand-made arguments.
   */
  public static ImportantInformationRepository newInstance(
      ImportantInformationApi importantInformationApi,
      ConfigurationsRepository configurationsRepository, CoroutineDispatcher dispatcher) {
    return new ImportantInformationRepository(importantInformationApi, configurationsRepository, dispatcher);
  }
}
