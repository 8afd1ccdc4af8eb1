/*
 * Builds SyncFavoritesUseCase instances for Dagger from nine injected providers: three playlist
 * repositories, five content repositories and a coroutine dispatcher. The constructor only stores
 * the providers. get() resolves each one and hands the results to newInstance, which calls the use
 * case constructor. create() is the static way to build the factory, so all three paths share the
 * same nine-argument order.
 */
package com.dalrobex.ice.ui.playlist.sync;

import com.dalrobex.ice.state.audio.albums.AlbumRepository;
import com.dalrobex.ice.state.audio.tracks.TrackRepository;
import com.dalrobex.ice.state.movies.MoviesRepository;
import com.dalrobex.ice.state.playlist.episodes.EpisodesPlaylistRepository;
import com.dalrobex.ice.state.playlist.movies.MoviesPlaylistRepository;
import com.dalrobex.ice.state.playlist.music.TracksPlaylistRepository;
import com.dalrobex.ice.state.tvshows.episode.EpisodeRepository;
import com.dalrobex.ice.state.tvshows.tvshow.TvShowsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SyncFavoritesUseCase_Factory implements Factory<SyncFavoritesUseCase> {
  /**
   * The fields hold providers rather than instances, so nothing is resolved until get() runs, and
   * each provider is read once per get() call.
   */
  private final Provider<MoviesPlaylistRepository> moviesPlaylistRepositoryProvider;

  private final Provider<EpisodesPlaylistRepository> episodesPlaylistRepositoryProvider;

  private final Provider<TracksPlaylistRepository> tracksPlaylistRepositoryProvider;

  private final Provider<EpisodeRepository> episodeRepositoryProvider;

  private final Provider<TvShowsRepository> tvShowsRepositoryProvider;

  private final Provider<AlbumRepository> albumRepositoryProvider;

  private final Provider<TrackRepository> trackRepositoryProvider;

  private final Provider<MoviesRepository> moviesRepositoryProvider;

  /**
   * The dispatcher is the last argument in every parameter list here; keep it last when editing
   * any of the three signatures.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public SyncFavoritesUseCase_Factory(
      Provider<MoviesPlaylistRepository> moviesPlaylistRepositoryProvider,
      Provider<EpisodesPlaylistRepository> episodesPlaylistRepositoryProvider,
      Provider<TracksPlaylistRepository> tracksPlaylistRepositoryProvider,
      Provider<EpisodeRepository> episodeRepositoryProvider,
      Provider<TvShowsRepository> tvShowsRepositoryProvider,
      Provider<AlbumRepository> albumRepositoryProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<MoviesRepository> moviesRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Only stores references. A null provider is not rejected here and would surface as a
    // NullPointerException on the first get().
    this.moviesPlaylistRepositoryProvider = moviesPlaylistRepositoryProvider;
    this.episodesPlaylistRepositoryProvider = episodesPlaylistRepositoryProvider;
    this.tracksPlaylistRepositoryProvider = tracksPlaylistRepositoryProvider;
    this.episodeRepositoryProvider = episodeRepositoryProvider;
    this.tvShowsRepositoryProvider = tvShowsRepositoryProvider;
    this.albumRepositoryProvider = albumRepositoryProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.moviesRepositoryProvider = moviesRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SyncFavoritesUseCase get() {
    // Each provider is asked exactly once per call, in declaration order. Whether the repositories
    // are shared across use cases or fresh each time depends on how those providers are bound, not
    // on this factory.
    return newInstance(moviesPlaylistRepositoryProvider.get(), episodesPlaylistRepositoryProvider.get(), tracksPlaylistRepositoryProvider.get(), episodeRepositoryProvider.get(), tvShowsRepositoryProvider.get(), albumRepositoryProvider.get(), trackRepositoryProvider.get(), moviesRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static SyncFavoritesUseCase_Factory create(
      Provider<MoviesPlaylistRepository> moviesPlaylistRepositoryProvider,
      Provider<EpisodesPlaylistRepository> episodesPlaylistRepositoryProvider,
      Provider<TracksPlaylistRepository> tracksPlaylistRepositoryProvider,
      Provider<EpisodeRepository> episodeRepositoryProvider,
      Provider<TvShowsRepository> tvShowsRepositoryProvider,
      Provider<AlbumRepository> albumRepositoryProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<MoviesRepository> moviesRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Adds no caching: each create() call yields a new factory wrapping the given providers.
    return new SyncFavoritesUseCase_Factory(moviesPlaylistRepositoryProvider, episodesPlaylistRepositoryProvider, tracksPlaylistRepositoryProvider, episodeRepositoryProvider, tvShowsRepositoryProvider, albumRepositoryProvider, trackRepositoryProvider, moviesRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Static, so the use case can be built from concrete objects without going through any Provider.
   */
  public static SyncFavoritesUseCase newInstance(MoviesPlaylistRepository moviesPlaylistRepository,
      EpisodesPlaylistRepository episodesPlaylistRepository,
      TracksPlaylistRepository tracksPlaylistRepository, EpisodeRepository episodeRepository,
      TvShowsRepository tvShowsRepository, AlbumRepository albumRepository,
      TrackRepository trackRepository, MoviesRepository moviesRepository,
      CoroutineDispatcher ioDispatcher) {
    // Arguments are passed by position. All nine parameter types differ, so a mismatch with the
    // use case constructor fails at compile time rather than wiring the wrong repository.
    return new SyncFavoritesUseCase(moviesPlaylistRepository, episodesPlaylistRepository, tracksPlaylistRepository, episodeRepository, tvShowsRepository, albumRepository, trackRepository, moviesRepository, ioDispatcher);
  }
}
