/*
 * Supplies EpisodesPlaylistRepository objects to Dagger from three providers: episode playlist
 * persistence, the seat pair data source and a CoroutineScope. The constructor and create() only
 * keep the providers. Nothing is resolved until get() runs, and it hands all three values to
 * newInstance, the single place the constructor is invoked.
 */
package com.dalrobex.ice.state.playlist.episodes;

import com.dalrobex.ice.datasource.SeatPairDataSource;
import com.dalrobex.ice.state.playlist.episodes.persistence.EpisodesPlaylistPersistence;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class EpisodesPlaylistRepository_Factory implements Factory<EpisodesPlaylistRepository> {
  private final Provider<EpisodesPlaylistPersistence> persistenceProvider;

  private final Provider<SeatPairDataSource> seatPairDataSourceProvider;

  /**
   * The repository receives whatever CoroutineScope this binding supplies; the factory neither
   * creates nor cancels it.
   */
  private final Provider<CoroutineScope> externalScopeProvider;

  public EpisodesPlaylistRepository_Factory(
      Provider<EpisodesPlaylistPersistence> persistenceProvider,
      Provider<SeatPairDataSource> seatPairDataSourceProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    this.persistenceProvider = persistenceProvider;
    this.seatPairDataSourceProvider = seatPairDataSourceProvider;
    this.externalScopeProvider = externalScopeProvider;
  }

  @Override
  public EpisodesPlaylistRepository get() {
    // Resolution runs persistence, then seat pair source, then scope, so if an earlier provider
    // throws, the later ones are never asked.
    return newInstance(persistenceProvider.get(), seatPairDataSourceProvider.get(), externalScopeProvider.get());
  }

  public static EpisodesPlaylistRepository_Factory create(
      Provider<EpisodesPlaylistPersistence> persistenceProvider,
      Provider<SeatPairDataSource> seatPairDataSourceProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    return new EpisodesPlaylistRepository_Factory(persistenceProvider, seatPairDataSourceProvider, externalScopeProvider);
  }

  public static EpisodesPlaylistRepository newInstance(EpisodesPlaylistPersistence persistence,
      SeatPairDataSource seatPairDataSource, CoroutineScope externalScope) {
    return new EpisodesPlaylistRepository(persistence, seatPairDataSource, externalScope);
  }
}
