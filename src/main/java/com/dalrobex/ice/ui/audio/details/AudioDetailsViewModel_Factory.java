/*
 * Builds AudioDetailsViewModel instances for Dagger from eight providers, one for each constructor
 * dependency, and resolves none of them until get is called. create only stores the providers in a
 * new factory. get pulls a value from each provider in constructor order and hands the values to
 * newInstance, which calls the view model constructor directly. The providers are the factory's
 * only state and are fixed at construction, so every get call builds a new view model from
 * whatever the providers return at that moment.
 */
package com.dalrobex.ice.ui.audio.details;

import androidx.lifecycle.SavedStateHandle;

import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.ice.repository.RemotePlayerRepository;
import com.dalrobex.ice.state.audio.albums.AlbumRepository;
import com.dalrobex.ice.state.audio.tracks.TrackRepository;
import com.dalrobex.ice.state.playlist.music.TracksPlaylistRepository;
import com.dalrobex.ice.usecase.PairStatusUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioDetailsViewModel_Factory implements Factory<AudioDetailsViewModel> {
  /**
   * Supplies the SavedStateHandle argument, which is resolved again on each get call rather than
   * captured once when the factory is built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<AlbumRepository> albumRepositoryProvider;

  private final Provider<TrackRepository> trackRepositoryProvider;

  private final Provider<TracksPlaylistRepository> tracksPlaylistRepositoryProvider;

  private final Provider<RemotePlayerRepository> remotePlayerRepositoryProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<PairStatusUseCase> pairStatusUseCaseProvider;

  /**
   * Only stores the providers; resolving them here would create dependencies before any view model
   * is requested.
   */
  public AudioDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<AlbumRepository> albumRepositoryProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<TracksPlaylistRepository> tracksPlaylistRepositoryProvider,
      Provider<RemotePlayerRepository> remotePlayerRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<PairStatusUseCase> pairStatusUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.translationProvider = translationProvider;
    this.albumRepositoryProvider = albumRepositoryProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.tracksPlaylistRepositoryProvider = tracksPlaylistRepositoryProvider;
    this.remotePlayerRepositoryProvider = remotePlayerRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.pairStatusUseCaseProvider = pairStatusUseCaseProvider;
  }

  @Override
  public AudioDetailsViewModel get() {
    // Calls each provider once per invocation, left to right in constructor order. If any provider
    // throws, the providers after it are not called and no view model is created.
    return newInstance(savedStateHandleProvider.get(), translationProvider.get(), albumRepositoryProvider.get(), trackRepositoryProvider.get(), tracksPlaylistRepositoryProvider.get(), remotePlayerRepositoryProvider.get(), analyticsHelperProvider.get(), pairStatusUseCaseProvider.get());
  }

  public static AudioDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<AlbumRepository> albumRepositoryProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<TracksPlaylistRepository> tracksPlaylistRepositoryProvider,
      Provider<RemotePlayerRepository> remotePlayerRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<PairStatusUseCase> pairStatusUseCaseProvider) {
    // Static entry point that wraps the given providers without resolving them, so building the
    // factory costs nothing until get runs.
    return new AudioDetailsViewModel_Factory(savedStateHandleProvider, translationProvider, albumRepositoryProvider, trackRepositoryProvider, tracksPlaylistRepositoryProvider, remotePlayerRepositoryProvider, analyticsHelperProvider, pairStatusUseCaseProvider);
  }

  public static AudioDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      TranslationProvider translationProvider, AlbumRepository albumRepository,
      TrackRepository trackRepository, TracksPlaylistRepository tracksPlaylistRepository,
      RemotePlayerRepository remotePlayerRepository, AnalyticsHelper analyticsHelper,
      PairStatusUseCase pairStatusUseCase) {
    // Lets callers that already hold the eight resolved dependencies, including get, construct the
    // view model without going through providers.
    return new AudioDetailsViewModel(savedStateHandle, translationProvider, albumRepository, trackRepository, tracksPlaylistRepository, remotePlayerRepository, analyticsHelper, pairStatusUseCase);
  }
}
