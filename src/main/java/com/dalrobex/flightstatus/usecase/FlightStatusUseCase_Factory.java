/*
 * Builds FlightStatusUseCase from the flight status repository, the tracked-flight store and
 * search helpers. get() resolves all three providers per call and forwards them to newInstance,
 * which calls the use case constructor; create() only stores the providers. The view model factory
 * receives this use case, and the repository factory also takes a FlightTrackingStore, so the use
 * case reaches the store both directly and through the repository.
 */
package com.dalrobex.flightstatus.usecase;

import com.dalrobex.flightstatus.search.FlightStatusSearchUtils;
import com.dalrobex.flightstatus.searchresults.repository.NewFlightStatusRepository;
import com.dalrobex.flightstatus.searchresults.storage.FlightTrackingStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightStatusUseCase_Factory implements Factory<FlightStatusUseCase> {
  private final Provider<NewFlightStatusRepository> flightStatusRepositoryProvider;

  private final Provider<FlightTrackingStore> flightTrackingStoreProvider;

  private final Provider<FlightStatusSearchUtils> flightStatusSearchUtilsProvider;

  public FlightStatusUseCase_Factory(
      Provider<NewFlightStatusRepository> flightStatusRepositoryProvider,
      Provider<FlightTrackingStore> flightTrackingStoreProvider,
      Provider<FlightStatusSearchUtils> flightStatusSearchUtilsProvider) {
    this.flightStatusRepositoryProvider = flightStatusRepositoryProvider;
    this.flightTrackingStoreProvider = flightTrackingStoreProvider;
    this.flightStatusSearchUtilsProvider = flightStatusSearchUtilsProvider;
  }

  @Override
  public FlightStatusUseCase get() {
    // Whether those two paths see one FlightTrackingStore or two depends on the scope of the
    // store's provider, since this line calls get() on it separately.
    return newInstance(flightStatusRepositoryProvider.get(), flightTrackingStoreProvider.get(), flightStatusSearchUtilsProvider.get());
  }

  public static FlightStatusUseCase_Factory create(
      Provider<NewFlightStatusRepository> flightStatusRepositoryProvider,
      Provider<FlightTrackingStore> flightTrackingStoreProvider,
      Provider<FlightStatusSearchUtils> flightStatusSearchUtilsProvider) {
    return new FlightStatusUseCase_Factory(flightStatusRepositoryProvider, flightTrackingStoreProvider, flightStatusSearchUtilsProvider);
  }

  public static FlightStatusUseCase newInstance(
      NewFlightStatusRepository flightStatusRepository, FlightTrackingStore flightTrackingStore,
      FlightStatusSearchUtils flightStatusSearchUtils) {
    return new FlightStatusUseCase(flightStatusRepository, flightTrackingStore, flightStatusSearchUtils);
  }
}
