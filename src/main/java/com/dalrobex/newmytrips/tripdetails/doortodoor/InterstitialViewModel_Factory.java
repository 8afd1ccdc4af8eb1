/*
 * Builds InterstitialViewModel instances for Dagger from a TranslationProvider and a
 * SavedStateHandle. create() only wraps the two providers. get() resolves them when it is called
 * and passes them to newInstance, the one place that calls the view model constructor.
 */
package com.dalrobex.newmytrips.tripdetails.doortodoor;

import androidx.lifecycle.SavedStateHandle;

import com.dalrobex.base.translation.TranslationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InterstitialViewModel_Factory implements Factory<InterstitialViewModel> {
  private final Provider<TranslationProvider> translationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public InterstitialViewModel_Factory(Provider<TranslationProvider> translationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.translationProvider = translationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public InterstitialViewModel get() {
    // No instance is kept, so every get() returns a new view model with its providers resolved
    // again.
    return newInstance(translationProvider.get(), savedStateHandleProvider.get());
  }

  public static InterstitialViewModel_Factory create(
      Provider<TranslationProvider> translationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new InterstitialViewModel_Factory(translationProvider, savedStateHandleProvider);
  }

  /**
   * Callers that already hold both dependencies can use this directly, without the providers.
   */
  public static InterstitialViewModel newInstance(TranslationProvider translationProvider,
      SavedStateHandle savedStateHandle) {
    return new InterstitialViewModel(translationProvider, savedStateHandle);
  }
}
