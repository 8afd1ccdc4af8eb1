/*
 * Builds MusicRootViewModel instances for Dagger from five providers held as fields. These are the
 * category repository, the root category persistence, analytics, translation and a RootCategory
 * value. create only stores the providers. get resolves each of them once and passes the results
 * to newInstance, which invokes the constructor with the arguments in the same order.
 */
package com.dalrobex.ice.ui.audio.root.music;

import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.ice.state.categories.CategoryRepository;
import com.dalrobex.ice.state.categories.RootCategoryPersistence;
import com.dalrobex.ice.ui.shared.RootCategory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MusicRootViewModel_Factory implements Factory<MusicRootViewModel> {
  private final Provider<CategoryRepository> categoryRepositoryProvider;

  private final Provider<RootCategoryPersistence> rootToCategoriesPersistenceProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<TranslationProvider> translationProvider;

  /**
   * The RootCategory argument comes from the dependency graph like the services above it, so
   * whichever binding supplies it determines the value the view model receives.
   */
  private final Provider<RootCategory> rootCategoryProvider;

  public MusicRootViewModel_Factory(Provider<CategoryRepository> categoryRepositoryProvider,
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
  public MusicRootViewModel get() {
    // Every call asks each provider again, so two get calls yield two view models that share
    // dependencies only if the providers return the same instances.
    return newInstance(categoryRepositoryProvider.get(), rootToCategoriesPersistenceProvider.get(), analyticsHelperProvider.get(), translationProvider.get(), rootCategoryProvider.get());
  }

  public static MusicRootViewModel_Factory create(
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<RootCategoryPersistence> rootToCategoriesPersistenceProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<RootCategory> rootCategoryProvider) {
    // Does not resolve any provider; dependencies are created only on a later get call.
    return new MusicRootViewModel_Factory(categoryRepositoryProvider, rootToCategoriesPersistenceProvider, analyticsHelperProvider, translationProvider, rootCategoryProvider);
  }

  public static MusicRootViewModel newInstance(CategoryRepository categoryRepository,
      RootCategoryPersistence rootToCategoriesPersistence, AnalyticsHelper analyticsHelper,
      TranslationProvider translationProvider, RootCategory rootCategory) {
    // The persistence argument is passed second, matching the constructor's parameter order. The
    // method is static so callers that hold resolved dependencies can skip the providers.
    return new MusicRootViewModel(categoryRepository, rootToCategoriesPersistence, analyticsHelper, translationProvider, rootCategory);
  }
}
