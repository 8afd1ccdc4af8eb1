/*
 * Builds GamesRootViewModel instances for Dagger from five dependency providers. The create method
 * stores the providers in a new factory. Its get method asks each provider for a value and passes
 * them to newInstance, which calls the constructor directly. No instance is kept, so each get
 * returns a new view model, while the providers decide whether the dependencies are shared.
 */
package com.dalrobex.ice.ui.games.root;

import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.ice.state.categories.CategoryRepository;
import com.dalrobex.ice.state.categories.RootCategoryPersistence;
import com.dalrobex.ice.ui.shared.RootCategory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so it serves wherever a Provider of GamesRootViewModel is needed.
 */
public final class GamesRootViewModel_Factory implements Factory<GamesRootViewModel> {
  private final Provider<CategoryRepository> categoryRepositoryProvider;

  private final Provider<RootCategoryPersistence> rootToCategoriesPersistenceProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<TranslationProvider> translationProvider;

  /**
   * The root category is injected like any other dependency rather than read from saved state, so
   * it must have its own binding in the graph.
   */
  private final Provider<RootCategory> rootCategoryProvider;

  /**
   * Only stores the providers; none is called until get.
   */
  public GamesRootViewModel_Factory(Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<RootCategoryPersistence> rootToCategoriesPersistenceProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<RootCategory> rootCategoryProvider) {
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.rootToCategoriesPersistenceProvider = rootToCategoriesPersistenceProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.translationProvider = translationProvider;
    this.rootCategoryProvider = rootCategoryProvider;
  }

  @Override
  public GamesRootViewModel get() {
    // Providers are read in newInstance parameter order on every call; the five types differ, so
    // swapping two would fail to compile.
    return newInstance(categoryRepositoryProvider.get(), rootToCategoriesPersistenceProvider.get(), analyticsHelperProvider.get(), translationProvider.get(), rootCategoryProvider.get());
  }

  public static GamesRootViewModel_Factory create(
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<RootCategoryPersistence> rootToCategoriesPersistenceProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<RootCategory> rootCategoryProvider) {
    return new GamesRootViewModel_Factory(categoryRepositoryProvider, rootToCategoriesPersistenceProvider, analyticsHelperProvider, translationProvider, rootCategoryProvider);
  }

  /**
   * Builds the view model from values that are already resolved, bypassing the providers.
   */
  public static GamesRootViewModel newInstance(CategoryRepository categoryRepository,
      RootCategoryPersistence rootToCategoriesPersistence, AnalyticsHelper analyticsHelper,
      TranslationProvider translationProvider, RootCategory rootCategory) {
    return new GamesRootViewModel(categoryRepository, rootToCategoriesPersistence, analyticsHelper, translationProvider, rootCategory);
  }
}
