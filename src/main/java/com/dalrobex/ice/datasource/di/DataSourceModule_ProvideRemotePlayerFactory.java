/*
 * Supplies the RemotePlayer binding for Dagger by passing an IceRemoteService to
 * DataSourceModule's provideRemotePlayer. get pulls the service each time it runs. The static
 * provideRemotePlayer lets code that already holds a service reach the module without the
 * provider.
 */
package com.dalrobex.ice.datasource.di;

import com.dalrobex.ice.state.remote.RemotePlayer;
import com.dalrobex.panasonicwrapper.services.IceRemoteService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "rawtypes"
})
public final class DataSourceModule_ProvideRemotePlayerFactory implements Factory<RemotePlayer> {
  private final Provider<IceRemoteService> panasonicRemoteDataSourceProvider;

  public DataSourceModule_ProvideRemotePlayerFactory(
      Provider<IceRemoteService> panasonicRemoteDataSourceProvider) {
    this.panasonicRemoteDataSourceProvider = panasonicRemoteDataSourceProvider;
  }

  @Override
  public RemotePlayer get() {
    return provideRemotePlayer(panasonicRemoteDataSourceProvider.get());
  }

  public static DataSourceModule_ProvideRemotePlayerFactory create(
      Provider<IceRemoteService> panasonicRemoteDataSourceProvider) {
    return new DataSourceModule_ProvideRemotePlayerFactory(panasonicRemoteDataSourceProvider);
  }

  public static RemotePlayer provideRemotePlayer(IceRemoteService panasonicRemoteDataSource) {
    // A null from the module method raises a NullPointerException here, so RemotePlayer is never
    // injected as null.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideRemotePlayer(panasonicRemoteDataSource));
  }
}
