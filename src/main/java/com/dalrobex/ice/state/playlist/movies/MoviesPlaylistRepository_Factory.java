/*
 * Creates MoviesPlaylistRepository objects for Dagger by combining a MoviesPlaylistPersistence
 * with a SeatPairDataSource. The constructor and create() only keep the two providers, and get()
 * asks each of them once, persistence first, before forwarding both values to newInstance.
 */
package com.dalrobex.ice.state.playlist.movies;

import com.dalrobex.ice.datasource.SeatPairDataSource;
import com.dalrobex.ice.state.playlist.movies.presistence.MoviesPlaylistPersistence;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoviesPlaylistRepository_Factory implements Factory<MoviesPlaylistRepository> {
  private final Provider<MoviesPlaylistPersistence> persistenceProvider;

  private final Provider<SeatPairDataSource> seatPairDataSourceProvider;

  public MoviesPlaylistRepository_Factory(Provider<MoviesPlaylistPersistence> persistenceProvider,
      Provider<SeatPairDataSource> seatPairDataSourceProvider) {
    this.persistenceProvider = persistenceProvider;
    this.seatPairDataSourceProvider = seatPairDataSourceProvider;
  }

  @Override
  public MoviesPlaylistRepository get() {
    // No CoroutineScope is passed here, unlike the episodes and tracks playlist repository
    // factories, so this repository is built from two dependencies only.
    return newInstance(persistenceProvider.get(), seatPairDataSourceProvider.get());
  }

  public static MoviesPlaylistRepository_Factory create(
      Provider<MoviesPlaylistPersistence> persistenceProvider,
      Provider<SeatPairDataSource> seatPairDataSourceProvider) {
    return new MoviesPlaylistRepository_Factory(persistenceProvider, seatPairDataSourceProvider);
  }

  public static MoviesPlaylistRepository newInstance(MoviesPlaylistPersistence persistence,
      SeatPairDataSource seatPairDataSource) {
    return new MoviesPlaylistRepository(persistence, seatPairDataSource);
  }
}
