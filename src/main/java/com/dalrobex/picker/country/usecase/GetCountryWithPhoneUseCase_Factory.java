/*
 * Supplies GetCountryWithPhoneUseCase objects to Dagger. get() fetches the one dependency from its
 * provider and passes it to newInstance(), which calls the constructor. create() wraps a provider
 * in a new factory, and each get() on that factory builds a fresh use case.
 */
package com.dalrobex.picker.country.usecase;

import com.dalrobex.newmytrips.translation.TridionTripsUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCountryWithPhoneUseCase_Factory implements Factory<GetCountryWithPhoneUseCase> {
  private final Provider<TridionTripsUtils> tridionTripsUtilsProvider;

  public GetCountryWithPhoneUseCase_Factory(Provider<TridionTripsUtils> tridionTripsUtilsProvider) {
    this.tridionTripsUtilsProvider = tridionTripsUtilsProvider;
  }

  @Override
  public GetCountryWithPhoneUseCase get() {
    return newInstance(tridionTripsUtilsProvider.get());
  }

  public static GetCountryWithPhoneUseCase_Factory create(
      Provider<TridionTripsUtils> tridionTripsUtilsProvider) {
    return new GetCountryWithPhoneUseCase_Factory(tridionTripsUtilsProvider);
  }

  public static GetCountryWithPhoneUseCase newInstance(TridionTripsUtils tridionTripsUtils) {
    return new GetCountryWithPhoneUseCase(tridionTripsUtils);
  }
}
