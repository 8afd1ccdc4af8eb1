/*
 * Builds LastMileDeliveryStatusViewModel instances for Dagger from five dependencies: a
 * SavedStateHandle, the LastMileDeliveryRepository and three translation provider types. The
 * constructor only stores the Provider objects, and nothing is resolved until get() is called.
 * get() then asks each provider once and passes the results in constructor order to newInstance.
 * create() is a static equivalent of the constructor. newInstance can be called directly when the
 * dependencies are already at hand.
 */
package com.dalrobex.newmytrips.lastmiledelivery.ui.overview;

import androidx.lifecycle.SavedStateHandle;

import com.dalrobex.base.translation.LocationsTranslationProvider;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.newmytrips.lastmiledelivery.state.LastMileDeliveryRepository;
import com.dalrobex.translation.ChauffeurTranslationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LastMileDeliveryStatusViewModel_Factory implements Factory<LastMileDeliveryStatusViewModel> {
  /**
   * Supplies the view model's SavedStateHandle, the AndroidX holder of saved state and arguments
   * for a view model.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LastMileDeliveryRepository> lastMileDeliveryRepositoryProvider;

  /**
   * Three separate translation providers are kept. TranslationProvider,
   * LocationsTranslationProvider and ChauffeurTranslationProvider are distinct types, so each one
   * is resolved from its own binding.
   */
  private final Provider<TranslationProvider> translationProvider;

  private final Provider<LocationsTranslationProvider> locationsProvider;

  private final Provider<ChauffeurTranslationProvider> chauffeurTranslationProvider;

  public LastMileDeliveryStatusViewModel_Factory(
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
  public LastMileDeliveryStatusViewModel get() {
    // Providers are queried left to right in parameter order, and each call returns a new view
    // model. If any provider throws, no view model is built.
    return newInstance(savedStateHandleProvider.get(), lastMileDeliveryRepositoryProvider.get(), translationProvider.get(), locationsProvider.get(), chauffeurTranslationProvider.get());
  }

  public static LastMileDeliveryStatusViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LastMileDeliveryRepository> lastMileDeliveryRepositoryProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<LocationsTranslationProvider> locationsProvider,
      Provider<ChauffeurTranslationProvider> chauffeurTranslationProvider) {
    // Forwards the five providers positionally, so this parameter list must stay in the same order
    // as the constructor's.
    return new LastMileDeliveryStatusViewModel_Factory(savedStateHandleProvider, lastMileDeliveryRepositoryProvider, translationProvider, locationsProvider, chauffeurTranslationProvider);
  }

  /**
   * Takes resolved instances rather than providers, so it does no lookup of its own. Its argument
   * order mirrors the LastMileDeliveryStatusViewModel constructor.
   */
  public static LastMileDeliveryStatusViewModel newInstance(SavedStateHandle savedStateHandle,
      LastMileDeliveryRepository lastMileDeliveryRepository, TranslationProvider translationProvider,
      LocationsTranslationProvider locationsProvider,
      ChauffeurTranslationProvider chauffeurTranslationProvider) {
    return new LastMileDeliveryStatusViewModel(savedStateHandle, lastMileDeliveryRepository, translationProvider, locationsProvider, chauffeurTranslationProvider);
  }
}
