/*
 * Builds a WorkerFactory from four providers held as fields. The constructor and create only store
 * the providers. get() resolves each one once per call, in constructor order, and hands the
 * results to newInstance, the only place here that calls the WorkerFactory constructor. Every
 * get() resolves all four again, so whether separate WorkerFactory objects share dependency
 * instances depends on how the providers are scoped.
 */
package com.dalrobex.worker.factory;

import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.content.UpdateContentUseCase;
import com.dalrobex.precaching.usecase.PreCacheFoodAndBeverageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkerFactory_Factory implements Factory<WorkerFactory> {
  private final Provider<PreCacheFoodAndBeverageUseCase> preCacheFoodAndBeverageUseCaseProvider;

  private final Provider<UpdateContentUseCase> updateContentUseCaseProvider;

  // Holds a Provider of TranslationProvider. The field name drops the Provider suffix the other
  // fields use, so translationProvider.get() yields the TranslationProvider itself.
  private final Provider<TranslationProvider> translationProvider;

  private final Provider<ConfigurationsRepository> configurationsRepositoryProvider;

  public WorkerFactory_Factory(
      Provider<PreCacheFoodAndBeverageUseCase> preCacheFoodAndBeverageUseCaseProvider,
      Provider<UpdateContentUseCase> updateContentUseCaseProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider) {
    this.preCacheFoodAndBeverageUseCaseProvider = preCacheFoodAndBeverageUseCaseProvider;
    this.updateContentUseCaseProvider = updateContentUseCaseProvider;
    this.translationProvider = translationProvider;
    this.configurationsRepositoryProvider = configurationsRepositoryProvider;
  }

  @Override
  public WorkerFactory get() {
    // All four arguments are evaluated before the constructor runs. A failure in any provider
    // therefore escapes get() before a WorkerFactory is built.
    return newInstance(preCacheFoodAndBeverageUseCaseProvider.get(), updateContentUseCaseProvider.get(), translationProvider.get(), configurationsRepositoryProvider.get());
  }

  public static WorkerFactory_Factory create(
      Provider<PreCacheFoodAndBeverageUseCase> preCacheFoodAndBeverageUseCaseProvider,
      Provider<UpdateContentUseCase> updateContentUseCaseProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider) {
    return new WorkerFactory_Factory(preCacheFoodAndBeverageUseCaseProvider, updateContentUseCaseProvider, translationProvider, configurationsRepositoryProvider);
  }

  public static WorkerFactory newInstance(
      PreCacheFoodAndBeverageUseCase preCacheFoodAndBeverageUseCase,
      UpdateContentUseCase updateContentUseCase, TranslationProvider translationProvider,
      ConfigurationsRepository configurationsRepository) {
    // Callers that already hold the dependencies can call this directly and skip the providers.
    return new WorkerFactory(preCacheFoodAndBeverageUseCase, updateContentUseCase, translationProvider, configurationsRepository);
  }
}
