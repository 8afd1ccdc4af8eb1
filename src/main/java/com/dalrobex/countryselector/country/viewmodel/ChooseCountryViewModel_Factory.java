/*
 * Builds ChooseCountryViewModel instances from four providers: a TranslationProvider, a
 * CountryLanguageProvider, a SavedStateHandle and a CoroutineDispatcher. create wraps the
 * providers once. Every get call then pulls a value from each provider and hands them to
 * newInstance, which calls the view model's constructor with the arguments in that fixed order.
 */
package com.dalrobex.countryselector.country.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.translation.CountryLanguageProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ChooseCountryViewModel_Factory implements Factory<ChooseCountryViewModel> {
  private final Provider<TranslationProvider> translationProvider;

  private final Provider<CountryLanguageProvider> languageProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ChooseCountryViewModel_Factory(Provider<TranslationProvider> translationProvider,
      Provider<CountryLanguageProvider> languageProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.translationProvider = translationProvider;
    this.languageProvider = languageProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Returns a newly constructed view model on every call, and nothing is cached in this factory.
   * Any reuse of the dependencies depends on how each provider behaves.
   */
  @Override
  public ChooseCountryViewModel get() {
    return newInstance(translationProvider.get(), languageProvider.get(), savedStateHandleProvider.get(), ioDispatcherProvider.get());
  }

  public static ChooseCountryViewModel_Factory create(
      Provider<TranslationProvider> translationProvider,
      Provider<CountryLanguageProvider> languageProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ChooseCountryViewModel_Factory(translationProvider, languageProvider, savedStateHandleProvider, ioDispatcherProvider);
  }

  /**
   * Lets a caller that already holds all four values build the view model directly, bypassing the
   * providers.
   */
  public static ChooseCountryViewModel newInstance(TranslationProvider translationProvider,
      CountryLanguageProvider languageProvider, SavedStateHandle savedStateHandle,
      CoroutineDispatcher ioDispatcher) {
    return new ChooseCountryViewModel(translationProvider, languageProvider, savedStateHandle, ioDispatcher);
  }
}
