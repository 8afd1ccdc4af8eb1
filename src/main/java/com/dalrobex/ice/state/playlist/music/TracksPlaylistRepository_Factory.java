/*
 * Feeds Dagger with TracksPlaylistRepository instances built from tracks playlist persistence, the
 * seat pair data source and an outside CoroutineScope. The three providers are stored at
 * construction and are not touched until get(). That call takes one value from each provider in
 * declaration order and passes them to newInstance.
 */
package com.dalrobex.ice.state.playlist.music;

import com.dalrobex.ice.datasource.SeatPairDataSource;
import com.dalrobex.ice.state.playlist.music.persistence.TracksPlaylistPersistence;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class TracksPlaylistRepository_Factory implements Factory<TracksPlaylistRepository> {
  private final Provider<TracksPlaylistPersistence> persistenceProvider;

  private final Provider<SeatPairDataSource> seatPairDataSourceProvider;

  /**
   * The repository gets its CoroutineScope from this binding; the factory neither creates nor
   * cancels it.
   */
  private final Provider<CoroutineScope> externalScopeProvider;

  public TracksPlaylistRepository_Factory(Provider<TracksPlaylistPersistence> persistenceProvider,
      Provider<SeatPairDataSource> seatPairDataSourceProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    this.persistenceProvider = persistenceProvider;
    this.seatPairDataSourceProvider = seatPairDataSourceProvider;
    this.externalScopeProvider = externalScopeProvider;
  }

  @Override
  public TracksPlaylistRepository get() {
    return newInstance(persistenceProvider.get(), seatPairDataSourceProvider.get(), externalScopeProvider.get());
  }

  public static TracksPlaylistRepository_Factory create(
      Provider<TracksPlaylistPersistence> persistenceProvider,
      Provider<SeatPairDataSource> seatPairDataSourceProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    return new TracksPlaylistRepository_Factory(persistenceProvider, seatPairDataSourceProvider, externalScopeProvider);
  }

  /**
   * Can also be called directly with ready-made dependencies, which avoids going through any
   * provider.
   */
  public static TracksPlaylistRepository newInstance(TracksPlaylistPersistence persistence,
      SeatPairDataSource seatPairDataSource, CoroutineScope externalScope) {
    return new TracksPlaylistRepository(persistence, seatPairDataSource, externalScope);
  }
}
