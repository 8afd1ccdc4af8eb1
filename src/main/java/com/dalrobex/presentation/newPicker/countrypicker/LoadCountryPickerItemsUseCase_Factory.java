/*
 * Gives Dagger a way to build LoadCountryPickerItemsUseCase from two providers. create stores both
 * providers in a factory. Each get call takes one value from each provider and hands them to
 * newInstance, which calls the constructor. No instance is cached, so every get returns a new use
 * case. Any sharing of the two dependencies depends on the providers themselves.
 */
package com.dalrobex.presentation.newPicker.countrypicker;

import com.dalrobex.base.translation.SkywardsTranslationProvider;
import com.dalrobex.newmytrips.translation.TridionTripsUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadCountryPickerItemsUseCase_Factory implements Factory<LoadCountryPickerItemsUseCase> {
  private final Provider<TridionTripsUtils> tridionTripsUtilsProvider;

  private final Provider<SkywardsTranslationProvider> skywardsTranslationProvider;

  public LoadCountryPickerItemsUseCase_Factory(
      Provider<TridionTripsUtils> tridionTripsUtilsProvider,
      Provider<SkywardsTranslationProvider> skywardsTranslationProvider) {
    this.tridionTripsUtilsProvider = tridionTripsUtilsProvider;
    this.skywardsTranslationProvider = skywardsTranslationProvider;
  }

  @Override
  public LoadCountryPickerItemsUseCase get() {
    // Values are read in constructor order: the trips utility first, then the translation
    // provider.
    return newInstance(tridionTripsUtilsProvider.get(), skywardsTranslationProvider.get());
  }

  public static LoadCountryPickerItemsUseCase_Factory create(
      Provider<TridionTripsUtils> tridionTripsUtilsProvider,
      Provider<SkywardsTranslationProvider> skywardsTranslationProvider) {
    return new LoadCountryPickerItemsUseCase_Factory(tridionTripsUtilsProvider, skywardsTranslationProvider);
  }

  public static LoadCountryPickerItemsUseCase newInstance(TridionTripsUtils tridionTripsUtils,
      SkywardsTranslationProvider skywardsTranslationProvider) {
    return new LoadCountryPickerItemsUseCase(tridionTripsUtils, skywardsTranslationProvider);
  }
}
