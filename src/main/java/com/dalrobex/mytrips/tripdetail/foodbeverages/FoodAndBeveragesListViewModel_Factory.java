/*
 * Builds FoodAndBeveragesListViewModel instances from five Providers: translations, a
 * SavedStateHandle, the food-and-beverages repository, connectivity and analytics. get resolves
 * all five Providers at call time and hands the results to newInstance, which is the only place
 * the ViewModel constructor is called. create and newInstance are both static, so callers can
 * either wrap Providers in a factory or pass values they have already resolved.
 */
package com.dalrobex.mytrips.tripdetail.foodbeverages;

import androidx.lifecycle.SavedStateHandle;

import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.mytrips.tripdetail.foodbeverages.repository.FoodAndBeveragesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FoodAndBeveragesListViewModel_Factory implements Factory<FoodAndBeveragesListViewModel> {
  // Each Provider is read only inside get, so nothing is resolved when the factory itself is
  // built.
  private final Provider<TranslationProvider> translationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FoodAndBeveragesRepository> foodAndBeveragesRepositoryProvider;

  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  private final Provider<AnalyticFacade> analyticFacadeProvider;

  public FoodAndBeveragesListViewModel_Factory(Provider<TranslationProvider> translationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FoodAndBeveragesRepository> foodAndBeveragesRepositoryProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<AnalyticFacade> analyticFacadeProvider) {
    this.translationProvider = translationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.foodAndBeveragesRepositoryProvider = foodAndBeveragesRepositoryProvider;
    this.connectivityUtilProvider = connectivityUtilProvider;
    this.analyticFacadeProvider = analyticFacadeProvider;
  }

  // Every call builds a new ViewModel and queries each of the five Providers once, in the
  // constructor's parameter order.
  @Override
  public FoodAndBeveragesListViewModel get() {
    return newInstance(translationProvider.get(), savedStateHandleProvider.get(), foodAndBeveragesRepositoryProvider.get(), connectivityUtilProvider.get(), analyticFacadeProvider.get());
  }

  // Static wrapper over the constructor that returns the concrete factory type rather than the
  // Factory interface.
  public static FoodAndBeveragesListViewModel_Factory create(
      Provider<TranslationProvider> translationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FoodAndBeveragesRepository> foodAndBeveragesRepositoryProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<AnalyticFacade> analyticFacadeProvider) {
    return new FoodAndBeveragesListViewModel_Factory(translationProvider, savedStateHandleProvider, foodAndBeveragesRepositoryProvider, connectivityUtilProvider, analyticFacadeProvider);
  }

  // Skips Providers entirely and passes the five values straight to the ViewModel constructor in
  // the same order. It is the single point to update if that constructor's parameters change.
  public static FoodAndBeveragesListViewModel newInstance(TranslationProvider translationProvider,
      SavedStateHandle savedStateHandle,
      FoodAndBeveragesRepository foodAndBeveragesRepository, ConnectivityUtil connectivityUtil,
      AnalyticFacade analyticFacade) {
    return new FoodAndBeveragesListViewModel(translationProvider, savedStateHandle, foodAndBeveragesRepository, connectivityUtil, analyticFacade);
  }
}
