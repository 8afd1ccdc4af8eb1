/*
 * Builds TravelDetailsOlciViewModel instances for Dagger from a SavedStateHandle and a
 * TranslationProvider. get asks both Providers for a value and passes them to newInstance, so each
 * call creates a separate view model. create only wraps the Providers and resolves nothing.
 */
package com.dalrobex.mytrips.tripdetail.api.traveldetails.olci;

import androidx.lifecycle.SavedStateHandle;

import com.dalrobex.base.translation.TranslationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TravelDetailsOlciViewModel_Factory implements Factory<TravelDetailsOlciViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<TranslationProvider> translationProvider;

  public TravelDetailsOlciViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TranslationProvider> translationProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.translationProvider = translationProvider;
  }

  @Override
  public TravelDetailsOlciViewModel get() {
    return newInstance(savedStateHandleProvider.get(), translationProvider.get());
  }

  public static TravelDetailsOlciViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TranslationProvider> translationProvider) {
    return new TravelDetailsOlciViewModel_Factory(savedStateHandleProvider, translationProvider);
  }

  /**
   * Calls the constructor directly, so code outside Dagger can build the view model from values it
   * already holds.
   */
  public static TravelDetailsOlciViewModel newInstance(SavedStateHandle savedStateHandle,
      TranslationProvider translationProvider) {
    return new TravelDetailsOlciViewModel(savedStateHandle, translationProvider);
  }
}
