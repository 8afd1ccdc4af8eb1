/*
 * Builds HotelPickerViewModel instances for Dagger. It holds the two providers, resolves both on
 * each get(), and passes the values to the constructor through newInstance, so every get() call
 * creates a new view model.
 */
package com.dalrobex.picker.hotel.viewmodel;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.newmytrips.translation.TridionTripsUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelPickerViewModel_Factory implements Factory<HotelPickerViewModel> {
  private final Provider<TridionTripsUtils> tridionTripsUtilsProvider;

  private final Provider<TranslationProvider> translationProvider;

  public HotelPickerViewModel_Factory(Provider<TridionTripsUtils> tridionTripsUtilsProvider,
      Provider<TranslationProvider> translationProvider) {
    this.tridionTripsUtilsProvider = tridionTripsUtilsProvider;
    this.translationProvider = translationProvider;
  }

  @Override
  public HotelPickerViewModel get() {
    // Both providers are asked for a value on every call. Whether the view models share a
    // TridionTripsUtils or TranslationProvider depends on those providers, not on this factory.
    return newInstance(tridionTripsUtilsProvider.get(), translationProvider.get());
  }

  public static HotelPickerViewModel_Factory create(
      Provider<TridionTripsUtils> tridionTripsUtilsProvider,
      Provider<TranslationProvider> translationProvider) {
    return new HotelPickerViewModel_Factory(tridionTripsUtilsProvider, translationProvider);
  }

  public static HotelPickerViewModel newInstance(TridionTripsUtils tridionTripsUtils,
      TranslationProvider translationProvider) {
    return new HotelPickerViewModel(tridionTripsUtils, translationProvider);
  }
}
