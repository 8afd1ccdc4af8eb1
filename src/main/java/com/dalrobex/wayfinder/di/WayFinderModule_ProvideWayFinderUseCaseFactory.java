/*
 * Builds WayFinderUseCase through the module method, feeding it the venue database, the POI
 * database, the map pack finder wrapper and the airport repository. The four dependencies are held
 * as unresolved providers. Each get() resolves all of them at that moment and hands them, with the
 * module, to the static provideWayFinderUseCase. That static method can also be called directly
 * when the caller already holds the values.
 */
package com.dalrobex.wayfinder.di;

import com.dalrobex.base.configurations.airport.AirportRepository;
import com.dalrobex.wayfinder.usecases.MapPackFinderWrapper;
import com.dalrobex.wayfinder.usecases.WayFinderUseCase;
import com.dorvomex.sdk.llpublic.LLPOIDatabase;
import com.dorvomex.sdk.llpublic.LLVenueDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WayFinderModule_ProvideWayFinderUseCaseFactory implements Factory<WayFinderUseCase> {
  private final WayFinderModule module;

  private final Provider<LLVenueDatabase> llVenueDatabaseProvider;

  private final Provider<LLPOIDatabase> llPoiDatabaseProvider;

  private final Provider<MapPackFinderWrapper> mapPackFinderWrapperProvider;

  private final Provider<AirportRepository> airportRepositoryProvider;

  /**
   * Only stores the module and providers and calls none of them, so no dependency is created until
   * get() runs.
   */
  public WayFinderModule_ProvideWayFinderUseCaseFactory(WayFinderModule module,
      Provider<LLVenueDatabase> llVenueDatabaseProvider,
      Provider<LLPOIDatabase> llPoiDatabaseProvider,
      Provider<MapPackFinderWrapper> mapPackFinderWrapperProvider,
      Provider<AirportRepository> airportRepositoryProvider) {
    this.module = module;
    this.llVenueDatabaseProvider = llVenueDatabaseProvider;
    this.llPoiDatabaseProvider = llPoiDatabaseProvider;
    this.mapPackFinderWrapperProvider = mapPackFinderWrapperProvider;
    this.airportRepositoryProvider = airportRepositoryProvider;
  }

  @Override
  public WayFinderUseCase get() {
    // All four providers are resolved on every call, left to right. Whether the use case receives
    // shared or fresh dependencies therefore depends on how those providers are scoped, not on
    // this factory.
    return provideWayFinderUseCase(module, llVenueDatabaseProvider.get(), llPoiDatabaseProvider.get(), mapPackFinderWrapperProvider.get(), airportRepositoryProvider.get());
  }

  public static WayFinderModule_ProvideWayFinderUseCaseFactory create(WayFinderModule module,
      Provider<LLVenueDatabase> llVenueDatabaseProvider,
      Provider<LLPOIDatabase> llPoiDatabaseProvider,
      Provider<MapPackFinderWrapper> mapPackFinderWrapperProvider,
      Provider<AirportRepository> airportRepositoryProvider) {
    return new WayFinderModule_ProvideWayFinderUseCaseFactory(module, llVenueDatabaseProvider, llPoiDatabaseProvider, mapPackFinderWrapperProvider, airportRepositoryProvider);
  }

  public static WayFinderUseCase provideWayFinderUseCase(WayFinderModule instance,
      LLVenueDatabase llVenueDatabase, LLPOIDatabase llPOIDatabase,
      MapPackFinderWrapper mapPackFinderWrapper, AirportRepository airportRepository) {
    // A null use case returned by the module becomes a NullPointerException here, so get() never
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideWayFinderUseCase(llVenueDatabase, llPOIDatabase, mapPackFinderWrapper, airportRepository));
  }
}
