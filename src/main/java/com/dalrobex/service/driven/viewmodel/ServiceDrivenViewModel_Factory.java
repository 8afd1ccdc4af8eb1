/*
 * Builds ServiceDrivenViewModel instances for dependency injection. It holds one Provider for each
 * constructor argument. Each get() pulls a value from every provider and passes them to
 * newInstance, which calls the constructor. create is a static way to build the factory, and
 * newInstance lets a caller that already holds the dependencies skip the providers.
 */
package com.dalrobex.service.driven.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.service.driven.repository.ServiceDrivenRepository;
import com.dalrobex.service.driven.serializers.ResponseComponentsSerializer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceDrivenViewModel_Factory implements Factory<ServiceDrivenViewModel> {
  /**
   * Providers are stored unresolved, so nothing is fetched until get() runs. Each get() asks every
   * provider again, so whether view models share dependencies depends on how each provider
   * behaves.
   */
  private final Provider<ServiceDrivenRepository> serviceDrivenRepositoryProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<AnalyticFacade> analyticFacadeProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ResponseComponentsSerializer> responseComponentsSerializerProvider;

  public ServiceDrivenViewModel_Factory(
      Provider<ServiceDrivenRepository> serviceDrivenRepositoryProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResponseComponentsSerializer> responseComponentsSerializerProvider) {
    this.serviceDrivenRepositoryProvider = serviceDrivenRepositoryProvider;
    this.translationProvider = translationProvider;
    this.analyticFacadeProvider = analyticFacadeProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.responseComponentsSerializerProvider = responseComponentsSerializerProvider;
  }

  @Override
  public ServiceDrivenViewModel get() {
    // Arguments are resolved in constructor order: repository, translation, analytics, saved
    // state, then serializer. If a provider throws, the build stops before the constructor runs.
    return newInstance(serviceDrivenRepositoryProvider.get(), translationProvider.get(), analyticFacadeProvider.get(), savedStateHandleProvider.get(), responseComponentsSerializerProvider.get());
  }

  public static ServiceDrivenViewModel_Factory create(
      Provider<ServiceDrivenRepository> serviceDrivenRepositoryProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResponseComponentsSerializer> responseComponentsSerializerProvider) {
    return new ServiceDrivenViewModel_Factory(serviceDrivenRepositoryProvider, translationProvider, analyticFacadeProvider, savedStateHandleProvider, responseComponentsSerializerProvider);
  }

  /**
   * No checks are made here; whatever the caller passes goes straight to the
   * ServiceDrivenViewModel constructor.
   */
  public static ServiceDrivenViewModel newInstance(
      ServiceDrivenRepository serviceDrivenRepository, TranslationProvider translationProvider,
      AnalyticFacade analyticFacade, SavedStateHandle savedStateHandle,
      ResponseComponentsSerializer responseComponentsSerializer) {
    return new ServiceDrivenViewModel(serviceDrivenRepository, translationProvider, analyticFacade, savedStateHandle, responseComponentsSerializer);
  }
}
