/*
 * Creates TripExtrasViewModel instances for Dagger from a TranslationProvider and a
 * DisplayMetricsUtility, each taken from its own provider.
 */
package com.dalrobex.newmytrips.tripdetails.extras;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.utils.DisplayMetricsUtility;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripExtrasViewModel_Factory implements Factory<TripExtrasViewModel> {
  private final Provider<TranslationProvider> translationProvider;

  private final Provider<DisplayMetricsUtility> displayMetricsUtilityProvider;

  public TripExtrasViewModel_Factory(Provider<TranslationProvider> translationProvider,
      Provider<DisplayMetricsUtility> displayMetricsUtilityProvider) {
    this.translationProvider = translationProvider;
    this.displayMetricsUtilityProvider = displayMetricsUtilityProvider;
  }

  /**
   * Resolves both providers on every call, so each get() builds a new view model; any reuse has to
   * come from the caller.
   */
  @Override
  public TripExtrasViewModel get() {
    return newInstance(translationProvider.get(), displayMetricsUtilityProvider.get());
  }

  /**
   * Returns a new factory on each call; it only stores the providers and resolves nothing.
   */
  public static TripExtrasViewModel_Factory create(
      Provider<TranslationProvider> translationProvider,
      Provider<DisplayMetricsUtility> displayMetricsUtilityProvider) {
    return new TripExtrasViewModel_Factory(translationProvider, displayMetricsUtilityProvider);
  }

  /**
   * Skips the providers, for callers that already hold both dependencies.
   */
  public static TripExtrasViewModel newInstance(TranslationProvider translationProvider,
      DisplayMetricsUtility displayMetricsUtility) {
    return new TripExtrasViewModel(translationProvider, displayMetricsUtility);
  }
}
