/*
 * Builds ChooseLanguageViewModel instances from four providers. create and the constructor only
 * keep the providers. get pulls a value from each provider on every call and passes the four
 * values to newInstance, which calls the view model's constructor. The argument order is fixed by
 * that constructor: translation provider, language provider, saved state handle, IO dispatcher.
 * get, create and newInstance must keep that order.
 */
package com.dalrobex.countryselector.language.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.translation.CountryLanguageProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ChooseLanguageViewModel_Factory implements Factory<ChooseLanguageViewModel> {
  private final Provider<TranslationProvider> translationProvider;

  private final Provider<CountryLanguageProvider> languageProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Supplies the dispatcher passed as the view model's ioDispatcher argument.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ChooseLanguageViewModel_Factory(Provider<TranslationProvider> translationProvider,
      Provider<CountryLanguageProvider> languageProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.translationProvider = translationProvider;
    this.languageProvider = languageProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ChooseLanguageViewModel get() {
    // Every call constructs a new view model. Nothing is cached in this factory.
    return newInstance(translationProvider.get(), languageProvider.get(), savedStateHandleProvider.get(), ioDispatcherProvider.get());
  }

  public static ChooseLanguageViewModel_Factory create(
      Provider<TranslationProvider> translationProvider,
      Provider<CountryLanguageProvider> languageProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ChooseLanguageViewModel_Factory(translationProvider, languageProvider, savedStateHandleProvider, ioDispatcherProvider);
  }

  /**
   * Lets code that already holds the four values build the view model without going through
   * providers.
   */
  public static ChooseLanguageViewModel newInstance(TranslationProvider translationProvider,
      CountryLanguageProvider languageProvider, SavedStateHandle savedStateHandle,
      CoroutineDispatcher ioDispatcher) {
    return new ChooseLanguageViewModel(translationProvider, languageProvider, savedStateHandle, ioDispatcher);
  }
}
