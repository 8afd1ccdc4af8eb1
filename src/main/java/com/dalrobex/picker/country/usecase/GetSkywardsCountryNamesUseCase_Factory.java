/*
 * Supplies GetSkywardsCountryNamesUseCase objects to Dagger from two providers: a translation
 * provider and a trips utility. create() stores both in a new factory. Each get() call fetches one
 * value from each and passes them to newInstance(), which calls the constructor.
 */
package com.dalrobex.picker.country.usecase;

import com.dalrobex.base.translation.SkywardsTranslationProvider;
import com.dalrobex.newmytrips.translation.TridionTripsUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSkywardsCountryNamesUseCase_Factory implements Factory<GetSkywardsCountryNamesUseCase> {
  private final Provider<SkywardsTranslationProvider> skywardsTranslationProvider;

  private final Provider<TridionTripsUtils> tridionTripsUtilsProvider;

  public GetSkywardsCountryNamesUseCase_Factory(
      Provider<SkywardsTranslationProvider> skywardsTranslationProvider,
      Provider<TridionTripsUtils> tridionTripsUtilsProvider) {
    this.skywardsTranslationProvider = skywardsTranslationProvider;
    this.tridionTripsUtilsProvider = tridionTripsUtilsProvider;
  }

  @Override
  public GetSkywardsCountryNamesUseCase get() {
    // The translation dependency is fetched before the utility, matching the constructor's
    // parameter order. Each call yields a new use case, so callers that want one shared instance
    // must keep it themselves.
    return newInstance(skywardsTranslationProvider.get(), tridionTripsUtilsProvider.get());
  }

  public static GetSkywardsCountryNamesUseCase_Factory create(
      Provider<SkywardsTranslationProvider> skywardsTranslationProvider,
      Provider<TridionTripsUtils> tridionTripsUtilsProvider) {
    return new GetSkywardsCountryNamesUseCase_Factory(skywardsTranslationProvider, tridionTripsUtilsProvider);
  }

  public static GetSkywardsCountryNamesUseCase newInstance(
      SkywardsTranslationProvider skywardsTranslationProvider,
      TridionTripsUtils tridionTripsUtils) {
    return new GetSkywardsCountryNamesUseCase(skywardsTranslationProvider, tridionTripsUtils);
  }
}
