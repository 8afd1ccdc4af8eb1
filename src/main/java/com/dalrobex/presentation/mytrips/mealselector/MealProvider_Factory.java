/*
 * Dagger factory for MealProvider. It holds one Provider for each constructor dependency, and each
 * get() pulls the metadata helper, the TridionTripsUtils and the TranslationProvider, then passes
 * them to the constructor in that order, so every call builds a new MealProvider.
 */
package com.dalrobex.presentation.mytrips.mealselector;

import com.dalrobex.base.common.ITripsMetaDataHelper;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.newmytrips.translation.TridionTripsUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MealProvider_Factory implements Factory<MealProvider> {
  private final Provider<ITripsMetaDataHelper> tripsMetaDataHelperProvider;

  private final Provider<TridionTripsUtils> tridionTripsUtilsProvider;

  private final Provider<TranslationProvider> translationProvider;

  public MealProvider_Factory(Provider<ITripsMetaDataHelper> tripsMetaDataHelperProvider,
      Provider<TridionTripsUtils> tridionTripsUtilsProvider,
      Provider<TranslationProvider> translationProvider) {
    this.tripsMetaDataHelperProvider = tripsMetaDataHelperProvider;
    this.tridionTripsUtilsProvider = tridionTripsUtilsProvider;
    this.translationProvider = translationProvider;
  }

  @Override
  public MealProvider get() {
    // Dependencies are resolved when get() runs, not when the factory is built, so how they are
    // shared is left to the injected Providers.
    return newInstance(tripsMetaDataHelperProvider.get(), tridionTripsUtilsProvider.get(), translationProvider.get());
  }

  // Only wraps the three Providers; nothing is fetched until get() is called.
  public static MealProvider_Factory create(
      Provider<ITripsMetaDataHelper> tripsMetaDataHelperProvider,
      Provider<TridionTripsUtils> tridionTripsUtilsProvider,
      Provider<TranslationProvider> translationProvider) {
    return new MealProvider_Factory(tripsMetaDataHelperProvider, tridionTripsUtilsProvider, translationProvider);
  }

  // Builds a MealProvider directly, without the Providers, for callers that already hold all three
  // dependencies.
  public static MealProvider newInstance(ITripsMetaDataHelper tripsMetaDataHelper,
      TridionTripsUtils tridionTripsUtils, TranslationProvider translationProvider) {
    return new MealProvider(tripsMetaDataHelper, tridionTripsUtils, translationProvider);
  }
}
