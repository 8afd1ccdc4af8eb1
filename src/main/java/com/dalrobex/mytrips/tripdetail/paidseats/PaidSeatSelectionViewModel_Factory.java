/*
 * Builds PaidSeatSelectionViewModel instances from four providers: a SavedStateHandle, the
 * NewMyTripsRepository, the TranslationProvider and the ConfigurationsRepository. get resolves all
 * four and passes them to newInstance, which calls the view model's constructor; create is the
 * static way to build the factory itself.
 */
package com.dalrobex.mytrips.tripdetail.paidseats;

import androidx.lifecycle.SavedStateHandle;

import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaidSeatSelectionViewModel_Factory implements Factory<PaidSeatSelectionViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<NewMyTripsRepository> newMyTripsRepositoryProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<ConfigurationsRepository> configurationsRepositoryProvider;

  /**
   * Only stores the providers; no dependency is resolved until get.
   */
  public PaidSeatSelectionViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.newMyTripsRepositoryProvider = newMyTripsRepositoryProvider;
    this.translationProvider = translationProvider;
    this.configurationsRepositoryProvider = configurationsRepositoryProvider;
  }

  /**
   * Every call resolves the four providers in constructor order and returns a brand-new view
   * model; nothing is cached here, so two get calls give two distinct objects.
   */
  @Override
  public PaidSeatSelectionViewModel get() {
    return newInstance(savedStateHandleProvider.get(), newMyTripsRepositoryProvider.get(), translationProvider.get(), configurationsRepositoryProvider.get());
  }

  public static PaidSeatSelectionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider) {
    return new PaidSeatSelectionViewModel_Factory(savedStateHandleProvider, newMyTripsRepositoryProvider, translationProvider, configurationsRepositoryProvider);
  }

  /**
   * Argument order matches the PaidSeatSelectionViewModel constructor; it can also be called
   * directly with ready values, bypassing the providers.
   */
  public static PaidSeatSelectionViewModel newInstance(SavedStateHandle savedStateHandle,
      NewMyTripsRepository newMyTripsRepository, TranslationProvider translationProvider,
      ConfigurationsRepository configurationsRepository) {
    return new PaidSeatSelectionViewModel(savedStateHandle, newMyTripsRepository, translationProvider, configurationsRepository);
  }
}
