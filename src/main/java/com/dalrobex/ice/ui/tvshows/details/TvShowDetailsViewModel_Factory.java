/*
 * Builds a TvShowDetailsViewModel by holding one javax.inject.Provider per constructor dependency
 * and resolving all eight of them each time get() is called. The static create method only wires
 * the providers into a new factory. newInstance is the single place that calls the view model's
 * constructor. No result is cached here, so every get() yields a new view model; whether its
 * dependencies are shared depends on the providers supplied.
 */
package com.dalrobex.ice.ui.tvshows.details;

import androidx.lifecycle.SavedStateHandle;

import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.ice.repository.RemotePlayerRepository;
import com.dalrobex.ice.state.playlist.episodes.EpisodesPlaylistRepository;
import com.dalrobex.ice.state.tvshows.episode.EpisodeRepository;
import com.dalrobex.ice.state.tvshows.tvshow.TvShowsRepository;
import com.dalrobex.ice.usecase.PairStatusUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvShowDetailsViewModel_Factory implements Factory<TvShowDetailsViewModel> {
  /**
   * Read again on every get(), so each view model receives whatever handle this provider returns
   * at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<EpisodesPlaylistRepository> playlistRepositoryProvider;

  private final Provider<EpisodeRepository> episodeRepositoryProvider;

  private final Provider<TvShowsRepository> showsRepositoryProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<RemotePlayerRepository> remotePlayerRepositoryProvider;

  private final Provider<PairStatusUseCase> pairStatusUseCaseProvider;

  public TvShowDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EpisodesPlaylistRepository> playlistRepositoryProvider,
      Provider<EpisodeRepository> episodeRepositoryProvider,
      Provider<TvShowsRepository> showsRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<RemotePlayerRepository> remotePlayerRepositoryProvider,
      Provider<PairStatusUseCase> pairStatusUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.episodeRepositoryProvider = episodeRepositoryProvider;
    this.showsRepositoryProvider = showsRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.translationProvider = translationProvider;
    this.remotePlayerRepositoryProvider = remotePlayerRepositoryProvider;
    this.pairStatusUseCaseProvider = pairStatusUseCaseProvider;
  }

  /**
   * Resolves the providers left to right in constructor order and hands the results to
   * newInstance. An exception from any provider aborts construction before a view model exists.
   */
  @Override
  public TvShowDetailsViewModel get() {
    return newInstance(savedStateHandleProvider.get(), playlistRepositoryProvider.get(), episodeRepositoryProvider.get(), showsRepositoryProvider.get(), analyticsHelperProvider.get(), translationProvider.get(), remotePlayerRepositoryProvider.get(), pairStatusUseCaseProvider.get());
  }

  /**
   * Does no checking of its arguments, so a null provider shows up only when get() later
   * dereferences it.
   */
  public static TvShowDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EpisodesPlaylistRepository> playlistRepositoryProvider,
      Provider<EpisodeRepository> episodeRepositoryProvider,
      Provider<TvShowsRepository> showsRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<RemotePlayerRepository> remotePlayerRepositoryProvider,
      Provider<PairStatusUseCase> pairStatusUseCaseProvider) {
    return new TvShowDetailsViewModel_Factory(savedStateHandleProvider, playlistRepositoryProvider, episodeRepositoryProvider, showsRepositoryProvider, analyticsHelperProvider, translationProvider, remotePlayerRepositoryProvider, pairStatusUseCaseProvider);
  }

  /**
   * Keeps the constructor call in one spot, so a change to the view model's constructor must be
   * mirrored here, in get(), and in create together.
   */
  public static TvShowDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      EpisodesPlaylistRepository playlistRepository, EpisodeRepository episodeRepository,
      TvShowsRepository showsRepository, AnalyticsHelper analyticsHelper,
      TranslationProvider translationProvider, RemotePlayerRepository remotePlayerRepository,
      PairStatusUseCase pairStatusUseCase) {
    return new TvShowDetailsViewModel(savedStateHandle, playlistRepository, episodeRepository, showsRepository, analyticsHelper, translationProvider, remotePlayerRepository, pairStatusUseCase);
  }
}
