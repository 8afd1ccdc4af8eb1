/*
 * Supplies DownloadAndSetLanguageUseCase objects to Dagger's object graph. It keeps one
 * javax.inject Provider for each constructor argument. Each get() asks all three providers for a
 * value and passes them to newInstance, which calls the constructor. create() builds a factory
 * around a set of providers, and newInstance builds a use case directly from values the caller
 * already has.
 */
package com.dalrobex.countryselector;

import com.dalrobex.content.UpdateContentUseCase;
import com.dalrobex.more.language.LanguageChangeManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DownloadAndSetLanguageUseCase_Factory implements Factory<DownloadAndSetLanguageUseCase> {
  private final Provider<LanguageChangeManager> languageChangeManagerProvider;

  private final Provider<UpdateContentUseCase> updateContentUseCaseProvider;

  /**
   * The order of arguments in get() must match newInstance's parameters: language change manager,
   * content update use case, then dispatcher.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public DownloadAndSetLanguageUseCase_Factory(
      Provider<LanguageChangeManager> languageChangeManagerProvider,
      Provider<UpdateContentUseCase> updateContentUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.languageChangeManagerProvider = languageChangeManagerProvider;
    this.updateContentUseCaseProvider = updateContentUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DownloadAndSetLanguageUseCase get() {
    // The factory caches nothing, so whether the use case receives shared or fresh dependencies
    // depends only on how each provider is scoped.
    return newInstance(languageChangeManagerProvider.get(), updateContentUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  public static DownloadAndSetLanguageUseCase_Factory create(
      Provider<LanguageChangeManager> languageChangeManagerProvider,
      Provider<UpdateContentUseCase> updateContentUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DownloadAndSetLanguageUseCase_Factory(languageChangeManagerProvider, updateContentUseCaseProvider, ioDispatcherProvider);
  }

  public static DownloadAndSetLanguageUseCase newInstance(
      LanguageChangeManager languageChangeManager, UpdateContentUseCase updateContentUseCase,
      CoroutineDispatcher ioDispatcher) {
    return new DownloadAndSetLanguageUseCase(languageChangeManager, updateContentUseCase, ioDispatcher);
  }
}
