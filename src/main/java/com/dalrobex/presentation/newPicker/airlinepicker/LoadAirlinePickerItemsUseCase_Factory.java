/*
 * Gives Dagger a way to build LoadAirlinePickerItemsUseCase. create wraps a provider in a factory,
 * and each get call takes a value from that provider and passes it to newInstance, which calls the
 * constructor. The factory caches nothing, so every get returns a new use case, and any sharing of
 * the dependency depends on the provider.
 */
package com.dalrobex.presentation.newPicker.airlinepicker;

import com.dalrobex.newmytrips.translation.TridionTripsUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadAirlinePickerItemsUseCase_Factory implements Factory<LoadAirlinePickerItemsUseCase> {
  private final Provider<TridionTripsUtils> tridionTripsUtilsProvider;

  public LoadAirlinePickerItemsUseCase_Factory(
      Provider<TridionTripsUtils> tridionTripsUtilsProvider) {
    this.tridionTripsUtilsProvider = tridionTripsUtilsProvider;
  }

  @Override
  public LoadAirlinePickerItemsUseCase get() {
    return newInstance(tridionTripsUtilsProvider.get());
  }

  public static LoadAirlinePickerItemsUseCase_Factory create(
      Provider<TridionTripsUtils> tridionTripsUtilsProvider) {
    return new LoadAirlinePickerItemsUseCase_Factory(tridionTripsUtilsProvider);
  }

  /**
   * Static entry point that builds the use case from a dependency already at hand, without going
   * through a provider.
   */
  public static LoadAirlinePickerItemsUseCase newInstance(TridionTripsUtils tridionTripsUtils) {
    return new LoadAirlinePickerItemsUseCase(tridionTripsUtils);
  }
}
