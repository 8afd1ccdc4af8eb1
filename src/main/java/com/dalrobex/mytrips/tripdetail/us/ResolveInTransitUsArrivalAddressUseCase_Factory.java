/*
 * Dagger factory that builds a ResolveInTransitUsArrivalAddressUseCase from three injected
 * dependencies: a locations translation provider, trip translation utilities and a location search
 * repository. It holds providers, not instances, and resolves them only when get is called.
 */
package com.dalrobex.mytrips.tripdetail.us;

import com.dalrobex.base.translation.LocationsTranslationProvider;
import com.dalrobex.newmytrips.chauffeur.state.places.LocationSearchRepository;
import com.dalrobex.newmytrips.translation.TridionTripsUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResolveInTransitUsArrivalAddressUseCase_Factory implements Factory<ResolveInTransitUsArrivalAddressUseCase> {
  private final Provider<LocationsTranslationProvider> locationsTranslationProvider;

  private final Provider<TridionTripsUtils> tridionTripsUtilsProvider;

  private final Provider<LocationSearchRepository> locationSearchRepositoryProvider;

  public ResolveInTransitUsArrivalAddressUseCase_Factory(
      Provider<LocationsTranslationProvider> locationsTranslationProvider,
      Provider<TridionTripsUtils> tridionTripsUtilsProvider,
      Provider<LocationSearchRepository> locationSearchRepositoryProvider) {
    this.locationsTranslationProvider = locationsTranslationProvider;
    this.tridionTripsUtilsProvider = tridionTripsUtilsProvider;
    this.locationSearchRepositoryProvider = locationSearchRepositoryProvider;
  }

  /**
   * Each call resolves all three providers and constructs a new use case. Nothing is cached here,
   * so scoping depends on the providers passed in.
   */
  @Override
  public ResolveInTransitUsArrivalAddressUseCase get() {
    return newInstance(locationsTranslationProvider.get(), tridionTripsUtilsProvider.get(), locationSearchRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the providers without resolving any of them.
   */
  public static ResolveInTransitUsArrivalAddressUseCase_Factory create(
      Provider<LocationsTranslationProvider> locationsTranslationProvider,
      Provider<TridionTripsUtils> tridionTripsUtilsProvider,
      Provider<LocationSearchRepository> locationSearchRepositoryProvider) {
    return new ResolveInTransitUsArrivalAddressUseCase_Factory(locationsTranslationProvider, tridionTripsUtilsProvider, locationSearchRepositoryProvider);
  }

  /**
   * Builds the use case directly from ready dependencies, bypassing the providers; get delegates
   * here.
   */
  public static ResolveInTransitUsArrivalAddressUseCase newInstance(
      LocationsTranslationProvider locationsTranslationProvider, TridionTripsUtils tridionTripsUtils,
      LocationSearchRepository locationSearchRepository) {
    return new ResolveInTransitUsArrivalAddressUseCase(locationsTranslationProvider, tridionTripsUtils, locationSearchRepository);
  }
}
