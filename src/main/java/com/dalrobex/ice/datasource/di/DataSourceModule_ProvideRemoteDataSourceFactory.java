/*
 * Supplies the RemoteDataSource binding for Dagger from an IceRemoteService, handing it to
 * DataSourceModule's provideRemoteDataSource. The same service type also feeds the RemotePlayer
 * binding in DataSourceModule_ProvideRemotePlayerFactory. Both bindings may draw on one service if
 * the graph scopes it that way.
 */
package com.dalrobex.ice.datasource.di;

import com.dalrobex.ice.datasource.RemoteDataSource;
import com.dalrobex.panasonicwrapper.services.IceRemoteService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "rawtypes"
})
public final class DataSourceModule_ProvideRemoteDataSourceFactory implements Factory<RemoteDataSource> {
  private final Provider<IceRemoteService> panasonicRemoteDataSourceProvider;

  public DataSourceModule_ProvideRemoteDataSourceFactory(
      Provider<IceRemoteService> panasonicRemoteDataSourceProvider) {
    this.panasonicRemoteDataSourceProvider = panasonicRemoteDataSourceProvider;
  }

  @Override
  public RemoteDataSource get() {
    return provideRemoteDataSource(panasonicRemoteDataSourceProvider.get());
  }

  public static DataSourceModule_ProvideRemoteDataSourceFactory create(
      Provider<IceRemoteService> panasonicRemoteDataSourceProvider) {
    return new DataSourceModule_ProvideRemoteDataSourceFactory(panasonicRemoteDataSourceProvider);
  }

  public static RemoteDataSource provideRemoteDataSource(
      IceRemoteService panasonicRemoteDataSource) {
    // checkNotNullFromProvides rejects a null module result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideRemoteDataSource(panasonicRemoteDataSource));
  }
}
