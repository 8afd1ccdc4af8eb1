/*
 * Produces RemoteDataRepository instances for Dagger from a MediaDataSource and a
 * RemoteDataSource. create() wraps the two providers. Each get() draws one value from each
 * provider and calls newInstance, which calls the constructor.
 */
package com.dalrobex.ice.state.remote.data;

import com.dalrobex.ice.datasource.MediaDataSource;
import com.dalrobex.ice.datasource.RemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteDataRepository_Factory implements Factory<RemoteDataRepository> {
  private final Provider<MediaDataSource> mediaDataSourceProvider;

  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  /**
   * Providers are held instead of values, so the dependencies are looked up again on every get().
   */
  public RemoteDataRepository_Factory(Provider<MediaDataSource> mediaDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.mediaDataSourceProvider = mediaDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public RemoteDataRepository get() {
    // The media source is resolved before the remote source, and the arguments must stay in the
    // constructor's order, media first.
    return newInstance(mediaDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static RemoteDataRepository_Factory create(
      Provider<MediaDataSource> mediaDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new RemoteDataRepository_Factory(mediaDataSourceProvider, remoteDataSourceProvider);
  }

  public static RemoteDataRepository newInstance(MediaDataSource mediaDataSource,
      RemoteDataSource remoteDataSource) {
    return new RemoteDataRepository(mediaDataSource, remoteDataSource);
  }
}
