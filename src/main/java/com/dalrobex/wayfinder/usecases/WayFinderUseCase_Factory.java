/*
 * Creates WayFinderUseCase by calling its constructor directly rather than a module method. get()
 * resolves the four providers and forwards their values to newInstance, which is the single place
 * construction happens. create() only wraps the providers and resolves nothing.
 */
package com.dalrobex.wayfinder.usecases;

import com.dalrobex.base.configurations.airport.AirportRepository;
import com.dorvomex.sdk.llpublic.LLPOIDatabase;
import com.dorvomex.sdk.llpublic.LLVenueDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WayFinderUseCase_Factory implements Factory<WayFinderUseCase> {
  private final Provider<LLVenueDatabase> llVenueDatabaseProvider;

  private final Provider<LLPOIDatabase> llPoiDatabaseProvider;

  private final Provider<MapPackFinderWrapper> mapPackFinderWrapperProvider;

  private final Provider<AirportRepository> airportRepositoryProvider;

  /**
   * The providers are stored untouched. Their order mirrors the WayFinderUseCase constructor,
   * which newInstance relies on.
   */
  public WayFinderUseCase_Factory(Provider<LLVenueDatabase> llVenueDatabaseProvider,
      Provider<LLPOIDatabase> llPoiDatabaseProvider,
      Provider<MapPackFinderWrapper> mapPackFinderWrapperProvider,
      Provider<AirportRepository> airportRepositoryProvider) {
    this.llVenueDatabaseProvider = llVenueDatabaseProvider;
    this.llPoiDatabaseProvider = llPoiDatabaseProvider;
    this.mapPackFinderWrapperProvider = mapPackFinderWrapperProvider;
    this.airportRepositoryProvider = airportRepositoryProvider;
  }

  @Override
  public WayFinderUseCase get() {
    // Java evaluates the arguments left to right, so the venue database is obtained first and the
    // airport repository last, once each per call.
    return newInstance(llVenueDatabaseProvider.get(), llPoiDatabaseProvider.get(), mapPackFinderWrapperProvider.get(), airportRepositoryProvider.get());
  }

  public static WayFinderUseCase_Factory create(
      Provider<LLVenueDatabase> llVenueDatabaseProvider,
      Provider<LLPOIDatabase> llPoiDatabaseProvider,
      Provider<MapPackFinderWrapper> mapPackFinderWrapperProvider,
      Provider<AirportRepository> airportRepositoryProvider) {
    return new WayFinderUseCase_Factory(llVenueDatabaseProvider, llPoiDatabaseProvider, mapPackFinderWrapperProvider, airportRepositoryProvider);
  }

  /**
   * There is no null check because a constructor call cannot yield null. The arguments must stay
   * in the same order as the WayFinderUseCase constructor.
   */
  public static WayFinderUseCase newInstance(LLVenueDatabase llVenueDatabase,
      LLPOIDatabase llPOIDatabase, MapPackFinderWrapper mapPackFinderWrapper,
      AirportRepository airportRepository) {
    return new WayFinderUseCase(llVenueDatabase, llPOIDatabase, mapPackFinderWrapper, airportRepository);
  }
}
