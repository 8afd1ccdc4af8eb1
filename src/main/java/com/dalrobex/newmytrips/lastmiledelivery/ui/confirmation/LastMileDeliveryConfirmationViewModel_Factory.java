/*
 * Assembles a LastMileDeliveryConfirmationViewModel from five dependencies: a SavedStateHandle, a
 * LastMileDeliveryRepository, and three providers for general, location and chauffeur
 * translations. The constructor and create only store the five providers. get resolves all of them
 * and passes the values to newInstance. newInstance is the only place here that calls the view
 * model constructor. A change to that constructor's parameters therefore has to be mirrored in the
 * fields, the constructor, get, create and newInstance together.
 */
package com.dalrobex.newmytrips.lastmiledelivery.ui.confirmation;

import androidx.lifecycle.SavedStateHandle;

import com.dalrobex.base.translation.LocationsTranslationProvider;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.newmytrips.lastmiledelivery.state.LastMileDeliveryRepository;
import com.dalrobex.translation.ChauffeurTranslationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LastMileDeliveryConfirmationViewModel_Factory implements Factory<LastMileDeliveryConfirmationViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LastMileDeliveryRepository> lastMileDeliveryRepositoryProvider;

  /**
   * The field is named translationProvider although it holds a Provider of TranslationProvider;
   * get calls .get() on it to obtain the translator itself.
   */
  private final Provider<TranslationProvider> translationProvider;

  private final Provider<LocationsTranslationProvider> locationsProvider;

  private final Provider<ChauffeurTranslationProvider> chauffeurTranslationProvider;

  public LastMileDeliveryConfirmationViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LastMileDeliveryRepository> lastMileDeliveryRepositoryProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<LocationsTranslationProvider> locationsProvider,
      Provider<ChauffeurTranslationProvider> chauffeurTranslationProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.lastMileDeliveryRepositoryProvider = lastMileDeliveryRepositoryProvider;
    this.translationProvider = translationProvider;
    this.locationsProvider = locationsProvider;
    this.chauffeurTranslationProvider = chauffeurTranslationProvider;
  }

  @Override
  public LastMileDeliveryConfirmationViewModel get() {
    // Every provider is resolved again on each call, in the same order as newInstance's
    // parameters, and a new view model is returned. A failure in any provider propagates out of
    // get before the constructor runs.
    return newInstance(savedStateHandleProvider.get(), lastMileDeliveryRepositoryProvider.get(), translationProvider.get(), locationsProvider.get(), chauffeurTranslationProvider.get());
  }

  public static LastMileDeliveryConfirmationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LastMileDeliveryRepository> lastMileDeliveryRepositoryProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<LocationsTranslationProvider> locationsProvider,
      Provider<ChauffeurTranslationProvider> chauffeurTranslationProvider) {
    return new LastMileDeliveryConfirmationViewModel_Factory(savedStateHandleProvider, lastMileDeliveryRepositoryProvider, translationProvider, locationsProvider, chauffeurTranslationProvider);
  }

  public static LastMileDeliveryConfirmationViewModel newInstance(SavedStateHandle savedStateHandle,
      LastMileDeliveryRepository lastMileDeliveryRepository, TranslationProvider translationProvider,
      LocationsTranslationProvider locationsProvider,
      ChauffeurTranslationProvider chauffeurTranslationProvider) {
    // Arguments are passed through unchanged, so null checks, if any, happen in the view model
    // constructor.
    return new LastMileDeliveryConfirmationViewModel(savedStateHandle, lastMileDeliveryRepository, translationProvider, locationsProvider, chauffeurTranslationProvider);
  }
}
