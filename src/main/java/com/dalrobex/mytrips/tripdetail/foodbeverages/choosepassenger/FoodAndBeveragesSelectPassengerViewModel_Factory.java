/*
 * Builds FoodAndBeveragesSelectPassengerViewModel instances for Dagger from four dependency
 * providers. The constructor and create only store the providers. get resolves them at call time
 * and passes the values to newInstance, which calls the view model constructor. The argument order
 * is translation, repository, saved state, then analytics. It is the same in every method here and
 * must match the view model constructor.
 */
package com.dalrobex.mytrips.tripdetail.foodbeverages.choosepassenger;

import androidx.lifecycle.SavedStateHandle;

import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.mytrips.tripdetail.foodbeverages.repository.FoodAndBeveragesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FoodAndBeveragesSelectPassengerViewModel_Factory implements Factory<FoodAndBeveragesSelectPassengerViewModel> {
  private final Provider<TranslationProvider> translationProvider;

  private final Provider<FoodAndBeveragesRepository> foodAndBeveragesRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AnalyticFacade> analyticFacadeProvider;

  public FoodAndBeveragesSelectPassengerViewModel_Factory(
      Provider<TranslationProvider> translationProvider,
      Provider<FoodAndBeveragesRepository> foodAndBeveragesRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticFacade> analyticFacadeProvider) {
    this.translationProvider = translationProvider;
    this.foodAndBeveragesRepositoryProvider = foodAndBeveragesRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticFacadeProvider = analyticFacadeProvider;
  }

  /**
   * Every call constructs a new view model, resolving each provider at that moment, so the
   * SavedStateHandle used is whichever the provider returns for this request.
   */
  @Override
  public FoodAndBeveragesSelectPassengerViewModel get() {
    return newInstance(translationProvider.get(), foodAndBeveragesRepositoryProvider.get(), savedStateHandleProvider.get(), analyticFacadeProvider.get());
  }

  /**
   * Static counterpart of the constructor; it allocates only the factory, not a view model.
   */
  public static FoodAndBeveragesSelectPassengerViewModel_Factory create(
      Provider<TranslationProvider> translationProvider,
      Provider<FoodAndBeveragesRepository> foodAndBeveragesRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticFacade> analyticFacadeProvider) {
    return new FoodAndBeveragesSelectPassengerViewModel_Factory(translationProvider, foodAndBeveragesRepositoryProvider, savedStateHandleProvider, analyticFacadeProvider);
  }

  /**
   * Static so callers that already hold resolved dependencies can build the view model without
   * going through providers.
   */
  public static FoodAndBeveragesSelectPassengerViewModel newInstance(
      TranslationProvider translationProvider,
      FoodAndBeveragesRepository foodAndBeveragesRepository, SavedStateHandle savedStateHandle,
      AnalyticFacade analyticFacade) {
    return new FoodAndBeveragesSelectPassengerViewModel(translationProvider, foodAndBeveragesRepository, savedStateHandle, analyticFacade);
  }
}
