/*
 * Binds the SeatPairDataSource type to a PanasonicSeatPairDataSource for Dagger. The concrete
 * object comes from its own provider, which can be backed by PanasonicSeatPairDataSource_Factory.
 * That factory in turn needs a UserSeatPairing service and a coroutine scope.
 */
package com.dalrobex.ice.datasource.di;

import com.dalrobex.ice.datasource.PanasonicSeatPairDataSource;
import com.dalrobex.ice.datasource.SeatPairDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "rawtypes"
})
public final class DataSourceModule_ProvideSeatPairDataSourceFactory implements Factory<SeatPairDataSource> {
  private final Provider<PanasonicSeatPairDataSource> panasonicSeatPairDataSourceProvider;

  public DataSourceModule_ProvideSeatPairDataSourceFactory(
      Provider<PanasonicSeatPairDataSource> panasonicSeatPairDataSourceProvider) {
    this.panasonicSeatPairDataSourceProvider = panasonicSeatPairDataSourceProvider;
  }

  @Override
  public SeatPairDataSource get() {
    // Each get fetches the concrete data source and runs it through the module. A null module
    // result raises a NullPointerException from checkNotNullFromProvides.
    return provideSeatPairDataSource(panasonicSeatPairDataSourceProvider.get());
  }

  public static DataSourceModule_ProvideSeatPairDataSourceFactory create(
      Provider<PanasonicSeatPairDataSource> panasonicSeatPairDataSourceProvider) {
    return new DataSourceModule_ProvideSeatPairDataSourceFactory(panasonicSeatPairDataSourceProvider);
  }

  public static SeatPairDataSource provideSeatPairDataSource(
      PanasonicSeatPairDataSource panasonicSeatPairDataSource) {
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideSeatPairDataSource(panasonicSeatPairDataSource));
  }
}
