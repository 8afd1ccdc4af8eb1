/*
 * Builds NewFlightStatusRepository from four collaborators: the flight status network API, a
 * support service API, the tracked-flight store and the local storage built by
 * NewFlightStatusLocalStorage_Factory. get() resolves each provider once per call in argument
 * order and forwards the results to newInstance, which calls the repository constructor; create()
 * and the public constructor only keep the providers.
 */
package com.dalrobex.flightstatus.searchresults.repository;

import com.dalrobex.base.device.SupportServiceApi;
import com.dalrobex.flightstatus.searchresults.storage.FlightTrackingStore;
import com.dalrobex.network.services.flightstatus.EksFlightStatusApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewFlightStatusRepository_Factory implements Factory<NewFlightStatusRepository> {
  private final Provider<EksFlightStatusApi> eksFlightStatusApiProvider;

  private final Provider<SupportServiceApi> supportServiceApiProvider;

  private final Provider<FlightTrackingStore> flightTrackingStoreProvider;

  private final Provider<NewFlightStatusLocalStorage> newFlightStatusLocalStorageProvider;

  /**
   * Argument order here, in create() and in newInstance is the same API, support API, tracking
   * store, local storage sequence, and the four types differ, so a mismatch would fail to compile
   * rather than miswire.
   */
  public NewFlightStatusRepository_Factory(Provider<EksFlightStatusApi> eksFlightStatusApiProvider,
      Provider<SupportServiceApi> supportServiceApiProvider,
      Provider<FlightTrackingStore> flightTrackingStoreProvider,
      Provider<NewFlightStatusLocalStorage> newFlightStatusLocalStorageProvider) {
    this.eksFlightStatusApiProvider = eksFlightStatusApiProvider;
    this.supportServiceApiProvider = supportServiceApiProvider;
    this.flightTrackingStoreProvider = flightTrackingStoreProvider;
    this.newFlightStatusLocalStorageProvider = newFlightStatusLocalStorageProvider;
  }

  @Override
  public NewFlightStatusRepository get() {
    // The providers are called in argument order, so a provider that throws stops the rest from
    // being resolved and no repository is built.
    return newInstance(eksFlightStatusApiProvider.get(), supportServiceApiProvider.get(), flightTrackingStoreProvider.get(), newFlightStatusLocalStorageProvider.get());
  }

  public static NewFlightStatusRepository_Factory create(
      Provider<EksFlightStatusApi> eksFlightStatusApiProvider,
      Provider<SupportServiceApi> supportServiceApiProvider,
      Provider<FlightTrackingStore> flightTrackingStoreProvider,
      Provider<NewFlightStatusLocalStorage> newFlightStatusLocalStorageProvider) {
    return new NewFlightStatusRepository_Factory(eksFlightStatusApiProvider, supportServiceApiProvider, flightTrackingStoreProvider, newFlightStatusLocalStorageProvider);
  }

  public static NewFlightStatusRepository newInstance(EksFlightStatusApi eksFlightStatusApi,
      SupportServiceApi supportServiceApi, FlightTrackingStore flightTrackingStore,
      NewFlightStatusLocalStorage newFlightStatusLocalStorage) {
    return new NewFlightStatusRepository(eksFlightStatusApi, supportServiceApi, flightTrackingStore, newFlightStatusLocalStorage);
  }
}
