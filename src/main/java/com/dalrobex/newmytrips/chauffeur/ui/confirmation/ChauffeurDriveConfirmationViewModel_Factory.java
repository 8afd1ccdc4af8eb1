/*
 * Creates ChauffeurDriveConfirmationViewModel for Dagger from seven providers: the saved state
 * handle, the chauffeur drive repository, three translation sources (general, locations and
 * chauffeur), TridionTripsUtils and the analytics helper. Construction only stores the providers.
 * get() resolves all seven in constructor order and hands them to newInstance, which calls the
 * view model constructor. The SavedStateHandle is resolved like the rest, so the provider behind
 * it decides which saved state the view model sees.
 */
package com.dalrobex.newmytrips.chauffeur.ui.confirmation;

import androidx.lifecycle.SavedStateHandle;

import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.translation.LocationsTranslationProvider;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.newmytrips.chauffeur.state.ChauffeurDriveRepository;
import com.dalrobex.newmytrips.translation.TridionTripsUtils;
import com.dalrobex.translation.ChauffeurTranslationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChauffeurDriveConfirmationViewModel_Factory implements Factory<ChauffeurDriveConfirmationViewModel> {
  /**
   * Source of the view model's saved-state handle. It is read again on each get(), so each new
   * view model receives whatever handle the provider returns at that time.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ChauffeurDriveRepository> chauffeurDriveRepositoryProvider;

  /**
   * Despite its name, this field is a Provider of TranslationProvider, not a TranslationProvider
   * itself; get() must be called on it to obtain one.
   */
  private final Provider<TranslationProvider> translationProvider;

  private final Provider<LocationsTranslationProvider> locationsProvider;

  private final Provider<TridionTripsUtils> tridionTripsUtilsProvider;

  /**
   * Follows the same naming as above: a Provider that wraps the ChauffeurTranslationProvider.
   */
  private final Provider<ChauffeurTranslationProvider> chauffeurTranslationProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public ChauffeurDriveConfirmationViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ChauffeurDriveRepository> chauffeurDriveRepositoryProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<LocationsTranslationProvider> locationsProvider,
      Provider<TridionTripsUtils> tridionTripsUtilsProvider,
      Provider<ChauffeurTranslationProvider> chauffeurTranslationProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.chauffeurDriveRepositoryProvider = chauffeurDriveRepositoryProvider;
    this.translationProvider = translationProvider;
    this.locationsProvider = locationsProvider;
    this.tridionTripsUtilsProvider = tridionTripsUtilsProvider;
    this.chauffeurTranslationProvider = chauffeurTranslationProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public ChauffeurDriveConfirmationViewModel get() {
    // The seven get() calls run left to right, as Java evaluates arguments. If any of them throws,
    // construction stops and no view model is created.
    return newInstance(savedStateHandleProvider.get(), chauffeurDriveRepositoryProvider.get(), translationProvider.get(), locationsProvider.get(), tridionTripsUtilsProvider.get(), chauffeurTranslationProvider.get(), analyticsHelperProvider.get());
  }

  public static ChauffeurDriveConfirmationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ChauffeurDriveRepository> chauffeurDriveRepositoryProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<LocationsTranslationProvider> locationsProvider,
      Provider<TridionTripsUtils> tridionTripsUtilsProvider,
      Provider<ChauffeurTranslationProvider> chauffeurTranslationProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new ChauffeurDriveConfirmationViewModel_Factory(savedStateHandleProvider, chauffeurDriveRepositoryProvider, translationProvider, locationsProvider, tridionTripsUtilsProvider, chauffeurTranslationProvider, analyticsHelperProvider);
  }

  /**
   * Direct construction path for callers that already hold the dependencies. Its argument order
   * mirrors the view model constructor exactly.
   */
  public static ChauffeurDriveConfirmationViewModel newInstance(SavedStateHandle savedStateHandle,
      ChauffeurDriveRepository chauffeurDriveRepository, TranslationProvider translationProvider,
      LocationsTranslationProvider locationsProvider, TridionTripsUtils tridionTripsUtils,
      ChauffeurTranslationProvider chauffeurTranslationProvider,
      AnalyticsHelper analyticsHelper) {
    return new ChauffeurDriveConfirmationViewModel(savedStateHandle, chauffeurDriveRepository, translationProvider, locationsProvider, tridionTripsUtils, chauffeurTranslationProvider, analyticsHelper);
  }
}
