/*
 * Creates PlaylistViewModel instances from sixteen dependency providers: content repositories,
 * playlist repositories, translation, reachability, use cases, analytics and app config. The
 * factory is built once through create or the constructor and holds only the providers. The
 * objects themselves are fetched only when get runs, so each view model receives whatever the
 * providers return at that moment. get passes the resolved values to the static newInstance, which
 * a caller can also use directly when it already has all sixteen objects. Every method takes its
 * arguments in the same order, and that order must stay aligned.
 */
package com.dalrobex.ice.ui.playlist;

import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.ice.repository.ReachabilityRepository;
import com.dalrobex.ice.state.audio.albums.AlbumRepository;
import com.dalrobex.ice.state.audio.tracks.TrackRepository;
import com.dalrobex.ice.state.movies.MoviesRepository;
import com.dalrobex.ice.state.playlist.episodes.EpisodesPlaylistRepository;
import com.dalrobex.ice.state.playlist.movies.MoviesPlaylistRepository;
import com.dalrobex.ice.state.playlist.music.TracksPlaylistRepository;
import com.dalrobex.ice.state.tvshows.episode.EpisodeRepository;
import com.dalrobex.ice.state.tvshows.tvshow.TvShowsRepository;
import com.dalrobex.ice.ui.playlist.sync.SyncFavoritesUseCase;
import com.dalrobex.ice.usecase.FavoritesUseCase;
import com.dalrobex.ice.usecase.PairStatusUseCase;
import com.dalrobex.ice.usecase.SeatPairUseCase;
import com.dalrobex.network.services.config.GlobalAppConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaylistViewModel_Factory implements Factory<PlaylistViewModel> {
  /**
   * The first five providers supply the repositories for movies, TV shows, episodes, albums and
   * tracks. They are held unresolved, so nothing is looked up until get runs.
   */
  private final Provider<MoviesRepository> movieRepositoryProvider;

  private final Provider<TvShowsRepository> tvShowsRepositoryProvider;

  private final Provider<EpisodeRepository> episodeRepositoryProvider;

  private final Provider<AlbumRepository> albumRepositoryProvider;

  private final Provider<TrackRepository> trackRepositoryProvider;

  /**
   * Three playlist repositories follow, one each for movies, episodes and tracks. They keep the
   * same order in every constructor and method below.
   */
  private final Provider<MoviesPlaylistRepository> moviesPlaylistRepositoryProvider;

  private final Provider<EpisodesPlaylistRepository> episodePlaylistRepositoryProvider;

  private final Provider<TracksPlaylistRepository> tracksPlaylistRepositoryProvider;

  /**
   * This field holds a Provider of TranslationProvider, not a TranslationProvider itself, and get
   * calls its get to obtain the instance.
   */
  private final Provider<TranslationProvider> translationProvider;

  private final Provider<ReachabilityRepository> reachabilityRepositoryProvider;

  /**
   * SeatPairUseCase, SyncFavoritesUseCase, FavoritesUseCase and PairStatusUseCase are each
   * resolved on every get call, alongside the repositories.
   */
  private final Provider<SeatPairUseCase> seatPairUseCaseProvider;

  private final Provider<SyncFavoritesUseCase> syncFavoritesUseCaseProvider;

  private final Provider<FavoritesUseCase> favoritesUseCaseProvider;

  private final Provider<PairStatusUseCase> pairStatusUseCaseProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<GlobalAppConfig> globalAppConfigProvider;

  /**
   * Stores the sixteen providers without checking them, so a null provider only shows up as a
   * NullPointerException when get dereferences it.
   */
  public PlaylistViewModel_Factory(Provider<MoviesRepository> movieRepositoryProvider,
      Provider<TvShowsRepository> tvShowsRepositoryProvider,
      Provider<EpisodeRepository> episodeRepositoryProvider,
      Provider<AlbumRepository> albumRepositoryProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<MoviesPlaylistRepository> moviesPlaylistRepositoryProvider,
      Provider<EpisodesPlaylistRepository> episodePlaylistRepositoryProvider,
      Provider<TracksPlaylistRepository> tracksPlaylistRepositoryProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<ReachabilityRepository> reachabilityRepositoryProvider,
      Provider<SeatPairUseCase> seatPairUseCaseProvider,
      Provider<SyncFavoritesUseCase> syncFavoritesUseCaseProvider,
      Provider<FavoritesUseCase> favoritesUseCaseProvider,
      Provider<PairStatusUseCase> pairStatusUseCaseProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider) {
    this.movieRepositoryProvider = movieRepositoryProvider;
    this.tvShowsRepositoryProvider = tvShowsRepositoryProvider;
    this.episodeRepositoryProvider = episodeRepositoryProvider;
    this.albumRepositoryProvider = albumRepositoryProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.moviesPlaylistRepositoryProvider = moviesPlaylistRepositoryProvider;
    this.episodePlaylistRepositoryProvider = episodePlaylistRepositoryProvider;
    this.tracksPlaylistRepositoryProvider = tracksPlaylistRepositoryProvider;
    this.translationProvider = translationProvider;
    this.reachabilityRepositoryProvider = reachabilityRepositoryProvider;
    this.seatPairUseCaseProvider = seatPairUseCaseProvider;
    this.syncFavoritesUseCaseProvider = syncFavoritesUseCaseProvider;
    this.favoritesUseCaseProvider = favoritesUseCaseProvider;
    this.pairStatusUseCaseProvider = pairStatusUseCaseProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.globalAppConfigProvider = globalAppConfigProvider;
  }

  /**
   * Resolves the providers strictly from left to right, from the movie repository to the global
   * app config, then constructs one new view model. Calling get twice yields two view models, and
   * whether they share dependencies depends only on what each provider returns. If any provider
   * throws, the remaining ones are not called and no view model is created.
   */
  @Override
  public PlaylistViewModel get() {
    return newInstance(movieRepositoryProvider.get(), tvShowsRepositoryProvider.get(), episodeRepositoryProvider.get(), albumRepositoryProvider.get(), trackRepositoryProvider.get(), moviesPlaylistRepositoryProvider.get(), episodePlaylistRepositoryProvider.get(), tracksPlaylistRepositoryProvider.get(), translationProvider.get(), reachabilityRepositoryProvider.get(), seatPairUseCaseProvider.get(), syncFavoritesUseCaseProvider.get(), favoritesUseCaseProvider.get(), pairStatusUseCaseProvider.get(), analyticsHelperProvider.get(), globalAppConfigProvider.get());
  }

  /**
   * Static equivalent of the constructor that takes the providers in the identical order and
   * returns a new factory on each call.
   */
  public static PlaylistViewModel_Factory create(
      Provider<MoviesRepository> movieRepositoryProvider,
      Provider<TvShowsRepository> tvShowsRepositoryProvider,
      Provider<EpisodeRepository> episodeRepositoryProvider,
      Provider<AlbumRepository> albumRepositoryProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<MoviesPlaylistRepository> moviesPlaylistRepositoryProvider,
      Provider<EpisodesPlaylistRepository> episodePlaylistRepositoryProvider,
      Provider<TracksPlaylistRepository> tracksPlaylistRepositoryProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<ReachabilityRepository> reachabilityRepositoryProvider,
      Provider<SeatPairUseCase> seatPairUseCaseProvider,
      Provider<SyncFavoritesUseCase> syncFavoritesUseCaseProvider,
      Provider<FavoritesUseCase> favoritesUseCaseProvider,
      Provider<PairStatusUseCase> pairStatusUseCaseProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider) {
    return new PlaylistViewModel_Factory(movieRepositoryProvider, tvShowsRepositoryProvider, episodeRepositoryProvider, albumRepositoryProvider, trackRepositoryProvider, moviesPlaylistRepositoryProvider, episodePlaylistRepositoryProvider, tracksPlaylistRepositoryProvider, translationProvider, reachabilityRepositoryProvider, seatPairUseCaseProvider, syncFavoritesUseCaseProvider, favoritesUseCaseProvider, pairStatusUseCaseProvider, analyticsHelperProvider, globalAppConfigProvider);
  }

  /**
   * Each of the sixteen parameters has a distinct type. Passing arguments in a swapped order, for
   * example the album repository where the track repository belongs, therefore fails to compile
   * instead of wiring the wrong dependency.
   */
  public static PlaylistViewModel newInstance(MoviesRepository movieRepository,
      TvShowsRepository tvShowsRepository, EpisodeRepository episodeRepository,
      AlbumRepository albumRepository, TrackRepository trackRepository,
      MoviesPlaylistRepository moviesPlaylistRepository,
      EpisodesPlaylistRepository episodePlaylistRepository,
      TracksPlaylistRepository tracksPlaylistRepository, TranslationProvider translationProvider,
      ReachabilityRepository reachabilityRepository, SeatPairUseCase seatPairUseCase,
      SyncFavoritesUseCase syncFavoritesUseCase, FavoritesUseCase favoritesUseCase,
      PairStatusUseCase pairStatusUseCase, AnalyticsHelper analyticsHelper,
      GlobalAppConfig globalAppConfig) {
    // Passes every argument unchanged to the PlaylistViewModel constructor, so its parameter list
    // must stay aligned with this one.
    return new PlaylistViewModel(movieRepository, tvShowsRepository, episodeRepository, albumRepository, trackRepository, moviesPlaylistRepository, episodePlaylistRepository, tracksPlaylistRepository, translationProvider, reachabilityRepository, seatPairUseCase, syncFavoritesUseCase, favoritesUseCase, pairStatusUseCase, analyticsHelper, globalAppConfig);
  }
}
