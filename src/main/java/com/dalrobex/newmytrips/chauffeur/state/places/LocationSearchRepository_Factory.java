/*
 * Supplies LocationSearchRepository to Dagger by combining an EKS location search service and an
 * AkamaiService taken from two providers. The constructor and create only store the providers;
 * nothing is resolved until get() runs.
 */
package com.dalrobex.newmytrips.chauffeur.state.places;

import com.dalrobex.network.akamai.AkamaiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationSearchRepository_Factory implements Factory<LocationSearchRepository> {
  private final Provider<EksLocationSearchService> eksServiceProvider;

  private final Provider<AkamaiService> akamaiServiceProvider;

  public LocationSearchRepository_Factory(
      Provider<EksLocationSearchService> eksServiceProvider,
      Provider<AkamaiService> akamaiServiceProvider) {
    this.eksServiceProvider = eksServiceProvider;
    this.akamaiServiceProvider = akamaiServiceProvider;
  }

  @Override
  public LocationSearchRepository get() {
    // The providers are read left to right, EKS first and then Akamai, and a fresh repository is
    // built on each call. An exception from either provider propagates out of get().
    return newInstance(eksServiceProvider.get(), akamaiServiceProvider.get());
  }

  public static LocationSearchRepository_Factory create(
      Provider<EksLocationSearchService> eksServiceProvider,
      Provider<AkamaiService> akamaiServiceProvider) {
    return new LocationSearchRepository_Factory(eksServiceProvider, akamaiServiceProvider);
  }

  public static LocationSearchRepository newInstance(EksLocationSearchService eksService,
      AkamaiService akamaiService) {
    return new LocationSearchRepository(eksService, akamaiService);
  }
}
