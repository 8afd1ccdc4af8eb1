/*
 * Builds GamesCategoryViewModel instances for Dagger from six providers of its dependencies. The
 * create method wraps the providers in a new factory. Its get method pulls one value from each
 * provider and passes them to newInstance, which calls the view model's constructor directly. The
 * factory caches nothing, so each get call yields a new view model; whether the dependencies are
 * shared between calls depends on the providers supplied.
 */
package com.dalrobex.ice.ui.games.category;

import androidx.lifecycle.SavedStateHandle;

import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.ice.state.categories.CategoryRepository;
import com.dalrobex.ice.state.games.GamesPersistence;
import com.dalrobex.ice.state.games.GamesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the object graph can use this object wherever a Provider of the
 * view model is expected.
 */
public final class GamesCategoryViewModel_Factory implements Factory<GamesCategoryViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GamesRepository> repositoryProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  private final Provider<GamesPersistence> gamesPersistenceProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<TranslationProvider> translationProvider;

  /**
   * The providers are stored as given and only read in get, so a provider that fails does so at
   * the first get call, not here.
   */
  public GamesCategoryViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GamesRepository> repositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<GamesPersistence> gamesPersistenceProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<TranslationProvider> translationProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.gamesPersistenceProvider = gamesPersistenceProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.translationProvider = translationProvider;
  }

  @Override
  public GamesCategoryViewModel get() {
    // Every provider is asked afresh on each call, in the same order as the newInstance
    // parameters; all six types differ, so a mismatched order would not compile.
    return newInstance(savedStateHandleProvider.get(), repositoryProvider.get(), categoryRepositoryProvider.get(), gamesPersistenceProvider.get(), analyticsHelperProvider.get(), translationProvider.get());
  }

  /**
   * Static entry point for wiring the factory; it adds no checks on the providers.
   */
  public static GamesCategoryViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GamesRepository> repositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<GamesPersistence> gamesPersistenceProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<TranslationProvider> translationProvider) {
    return new GamesCategoryViewModel_Factory(savedStateHandleProvider, repositoryProvider, categoryRepositoryProvider, gamesPersistenceProvider, analyticsHelperProvider, translationProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the view model without going through any
   * provider.
   */
  public static GamesCategoryViewModel newInstance(SavedStateHandle savedStateHandle,
      GamesRepository repository, CategoryRepository categoryRepository,
      GamesPersistence gamesPersistence, AnalyticsHelper analyticsHelper,
      TranslationProvider translationProvider) {
    return new GamesCategoryViewModel(savedStateHandle, repository, categoryRepository, gamesPersistence, analyticsHelper, translationProvider);
  }
}
