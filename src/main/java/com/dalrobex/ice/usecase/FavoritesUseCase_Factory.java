/*
 * Constructs FavoritesUseCase from five providers. The providers are kept at construction and each
 * is resolved once per get(). The results flow through newInstance, which holds the only
 * constructor call. Each get() returns a new use case, and whether the repositories behind it are
 * shared depends on the providers' own scoping.
 */
package com.dalrobex.ice.usecase;

import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.ice.state.movies.MoviesRepository;
import com.dalrobex.ice.state.playlist.episodes.EpisodesPlaylistRepository;
import com.dalrobex.ice.state.playlist.movies.MoviesPlaylistRepository;
import com.dalrobex.ice.state.playlist.music.TracksPlaylistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so get() is what a graph calls whenever a FavoritesUseCase is
 * requested.
 */
public final class FavoritesUseCase_Factory implements Factory<FavoritesUseCase> {
  private final Provider<MoviesRepository> moviesRepositoryProvider;

  private final Provider<MoviesPlaylistRepository> moviesPlaylistRepositoryProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<EpisodesPlaylistRepository> episodesPlaylistRepositoryProvider;

  private final Provider<TracksPlaylistRepository> tracksPlaylistRepositoryProvider;

  public FavoritesUseCase_Factory(Provider<MoviesRepository> moviesRepositoryProvider,
      Provider<MoviesPlaylistRepository> moviesPlaylistRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<EpisodesPlaylistRepository> episodesPlaylistRepositoryProvider,
      Provider<TracksPlaylistRepository> tracksPlaylistRepositoryProvider) {
    this.moviesRepositoryProvider = moviesRepositoryProvider;
    this.moviesPlaylistRepositoryProvider = moviesPlaylistRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.episodesPlaylistRepositoryProvider = episodesPlaylistRepositoryProvider;
    this.tracksPlaylistRepositoryProvider = tracksPlaylistRepositoryProvider;
  }

  /**
   * Resolves the five providers in constructor order. An exception from one stops the rest from
   * being resolved for that call.
   */
  @Override
  public FavoritesUseCase get() {
    return newInstance(moviesRepositoryProvider.get(), moviesPlaylistRepositoryProvider.get(), analyticsHelperProvider.get(), episodesPlaylistRepositoryProvider.get(), tracksPlaylistRepositoryProvider.get());
  }

  /**
   * Performs no checks of its own, so a null provider fails only at a later get().
   */
  public static FavoritesUseCase_Factory create(
      Provider<MoviesRepository> moviesRepositoryProvider,
      Provider<MoviesPlaylistRepository> moviesPlaylistRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<EpisodesPlaylistRepository> episodesPlaylistRepositoryProvider,
      Provider<TracksPlaylistRepository> tracksPlaylistRepositoryProvider) {
    return new FavoritesUseCase_Factory(moviesRepositoryProvider, moviesPlaylistRepositoryProvider, analyticsHelperProvider, episodesPlaylistRepositoryProvider, tracksPlaylistRepositoryProvider);
  }

  /**
   * Argument order mirrors the use case constructor. Any change there must be made here, in get()
   * and in create together.
   */
  public static FavoritesUseCase newInstance(MoviesRepository moviesRepository,
      MoviesPlaylistRepository moviesPlaylistRepository, AnalyticsHelper analyticsHelper,
      EpisodesPlaylistRepository episodesPlaylistRepository,
      TracksPlaylistRepository tracksPlaylistRepository) {
    return new FavoritesUseCase(moviesRepository, moviesPlaylistRepository, analyticsHelper, episodesPlaylistRepository, tracksPlaylistRepository);
  }
}
