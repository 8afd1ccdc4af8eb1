/*
 * Builds SelectDatesViewModel instances for Dagger in the same way as SelectDateViewModel_Factory.
 * The constructor or create stores two providers, for a SavedStateHandle and a
 * ConfigurationsRepository. get draws one value from each and passes them to newInstance, which
 * calls the view model constructor.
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
public final class SelectDatesViewModel_Factory implements Factory<SelectDatesViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ConfigurationsRepository> configurationsRepositoryProvider;

  public SelectDatesViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.configurationsRepositoryProvider = configurationsRepositoryProvider;
  }

  @Override
  public SelectDatesViewModel get() {
    // A new view model is constructed on every call, so keeping one instance across calls is left
    // to whoever calls get.
    return newInstance(savedStateHandleProvider.get(), configurationsRepositoryProvider.get());
  }

  public static SelectDatesViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider) {
    return new SelectDatesViewModel_Factory(savedStateHandleProvider, configurationsRepositoryProvider);
  }

  // Public and static, so code holding both dependencies can build the view model directly and
  // skip the providers.
  public static SelectDatesViewModel newInstance(SavedStateHandle savedStateHandle,
      ConfigurationsRepository configurationsRepository) {
    return new SelectDatesViewModel(savedStateHandle, configurationsRepository);
  }
}
