/*
 * Builds RootViewModel instances for Dagger from nine providers. They supply translation; the
 * movies, episodes and tracks playlist repositories; connectivity state; root category
 * persistence; global app config; pairing status; and a RootCategory value. get() resolves each
 * provider and forwards the results through newInstance to the constructor. create() builds the
 * factory from the same providers in the same order.
 */
package com.dalrobex.ice.ui.root;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.ice.state.categories.RootCategoryPersistence;
import com.dalrobex.ice.state.playlist.episodes.EpisodesPlaylistRepository;
import com.dalrobex.ice.state.playlist.movies.MoviesPlaylistRepository;
import com.dalrobex.ice.state.playlist.music.TracksPlaylistRepository;
import com.dalrobex.ice.ui.shared.RootCategory;
import com.dalrobex.ice.usecase.PairStatusUseCase;
import com.dalrobex.ice.utils.connectivity.ConnectivityState;
import com.dalrobex.network.services.config.GlobalAppConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RootViewModel_Factory implements Factory<RootViewModel> {
  /**
   * Despite its name, this field is a Provider of TranslationProvider, so get() is needed to reach
   * the object itself.
   */
  private final Provider<TranslationProvider> translationProvider;

  private final Provider<MoviesPlaylistRepository> moviesPlaylistRepositoryProvider;

  private final Provider<EpisodesPlaylistRepository> episodePlaylistRepositoryProvider;

  private final Provider<TracksPlaylistRepository> tracksPlaylistRepositoryProvider;

  private final Provider<ConnectivityState> connectivityStateProvider;

  private final Provider<RootCategoryPersistence> categoryPersistenceProvider;

  private final Provider<GlobalAppConfig> globalAppConfigProvider;

  private final Provider<PairStatusUseCase> pairStatusUseCaseProvider;

  /**
   * RootCategory comes from the graph like the repositories, so its value is fixed by whatever
   * binding backs this provider rather than chosen inside the factory.
   */
  private final Provider<RootCategory> rootCategoryProvider;

  public RootViewModel_Factory(Provider<TranslationProvider> translationProvider,
      Provider<MoviesPlaylistRepository> moviesPlaylistRepositoryProvider,
      Provider<EpisodesPlaylistRepository> episodePlaylistRepositoryProvider,
      Provider<TracksPlaylistRepository> tracksPlaylistRepositoryProvider,
      Provider<ConnectivityState> connectivityStateProvider,
      Provider<RootCategoryPersistence> categoryPersistenceProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider,
      Provider<PairStatusUseCase> pairStatusUseCaseProvider,
      Provider<RootCategory> rootCategoryProvider) {
    // Assignments only. A null provider is not checked and would throw NullPointerException on the
    // first get().
    this.translationProvider = translationProvider;
    this.moviesPlaylistRepositoryProvider = moviesPlaylistRepositoryProvider;
    this.episodePlaylistRepositoryProvider = episodePlaylistRepositoryProvider;
    this.tracksPlaylistRepositoryProvider = tracksPlaylistRepositoryProvider;
    this.connectivityStateProvider = connectivityStateProvider;
    this.categoryPersistenceProvider = categoryPersistenceProvider;
    this.globalAppConfigProvider = globalAppConfigProvider;
    this.pairStatusUseCaseProvider = pairStatusUseCaseProvider;
    this.rootCategoryProvider = rootCategoryProvider;
  }

  @Override
  public RootViewModel get() {
    // Providers are resolved once per call, in declaration order. Whether the view model shares
    // repositories with other consumers depends on the scopes of their bindings, not on this
    // factory.
    return newInstance(translationProvider.get(), moviesPlaylistRepositoryProvider.get(), episodePlaylistRepositoryProvider.get(), tracksPlaylistRepositoryProvider.get(), connectivityStateProvider.get(), categoryPersistenceProvider.get(), globalAppConfigProvider.get(), pairStatusUseCaseProvider.get(), rootCategoryProvider.get());
  }

  /**
   * Each call wraps the given providers in a new factory; nothing is cached.
   */
  public static RootViewModel_Factory create(
      Provider<TranslationProvider> translationProvider,
      Provider<MoviesPlaylistRepository> moviesPlaylistRepositoryProvider,
      Provider<EpisodesPlaylistRepository> episodePlaylistRepositoryProvider,
      Provider<TracksPlaylistRepository> tracksPlaylistRepositoryProvider,
      Provider<ConnectivityState> connectivityStateProvider,
      Provider<RootCategoryPersistence> categoryPersistenceProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider,
      Provider<PairStatusUseCase> pairStatusUseCaseProvider,
      Provider<RootCategory> rootCategoryProvider) {
    return new RootViewModel_Factory(translationProvider, moviesPlaylistRepositoryProvider, episodePlaylistRepositoryProvider, tracksPlaylistRepositoryProvider, connectivityStateProvider, categoryPersistenceProvider, globalAppConfigProvider, pairStatusUseCaseProvider, rootCategoryProvider);
  }

  /**
   * Static builder that works with concrete objects, skipping providers entirely.
   */
  public static RootViewModel newInstance(TranslationProvider translationProvider,
      MoviesPlaylistRepository moviesPlaylistRepository,
      EpisodesPlaylistRepository episodePlaylistRepository,
      TracksPlaylistRepository tracksPlaylistRepository, ConnectivityState connectivityState,
      RootCategoryPersistence categoryPersistence, GlobalAppConfig globalAppConfig,
      PairStatusUseCase pairStatusUseCase, RootCategory rootCategory) {
    // Arguments go by position. The nine parameter types all differ, so a constructor reorder that
    // is not mirrored here fails to compile instead of silently swapping dependencies.
    return new RootViewModel(translationProvider, moviesPlaylistRepository, episodePlaylistRepository, tracksPlaylistRepository, connectivityState, categoryPersistence, globalAppConfig, pairStatusUseCase, rootCategory);
  }
}
