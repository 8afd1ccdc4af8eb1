/*
 * Builds SelectDateViewModel instances for Dagger. The factory holds providers for a
 * SavedStateHandle and a ConfigurationsRepository, and get draws one value from each and passes
 * both to newInstance, which calls the view model constructor. Both create and the public
 * constructor yield an equivalent factory.
 */
package com.dalrobex.book.selectdates;

import androidx.lifecycle.SavedStateHandle;

import com.dalrobex.base.configurations.repository.ConfigurationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectDateViewModel_Factory implements Factory<SelectDateViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ConfigurationsRepository> configurationsRepositoryProvider;

  public SelectDateViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.configurationsRepositoryProvider = configurationsRepositoryProvider;
  }

  @Override
  public SelectDateViewModel get() {
    // Each call constructs a new view model; whether the two dependencies are shared between calls
    // depends on how their providers are bound.
    return newInstance(savedStateHandleProvider.get(), configurationsRepositoryProvider.get());
  }

  public static SelectDateViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider) {
    return new SelectDateViewModel_Factory(savedStateHandleProvider, configurationsRepositoryProvider);
  }

  // Public and static, so code that already holds both dependencies can build the view model
  // without going through any provider.
  public static SelectDateViewModel newInstance(SavedStateHandle savedStateHandle,
      ConfigurationsRepository configurationsRepository) {
    return new SelectDateViewModel(savedStateHandle, configurationsRepository);
  }
}
