/*
 * Builds RadioRootViewModel instances for Dagger, using the same five dependency types as the
 * music root factory. It holds one provider per constructor argument. create stores the providers
 * unresolved. get calls each provider once, in constructor order, and passes the results through
 * newInstance to the view model constructor.
 */
package com.dalrobex.ice.ui.audio.root.radio;

import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.ice.state.categories.CategoryRepository;
import com.dalrobex.ice.state.categories.RootCategoryPersistence;
import com.dalrobex.ice.ui.shared.RootCategory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RadioRootViewModel_Factory implements Factory<RadioRootViewModel> {
  private final Provider<CategoryRepository> categoryRepositoryProvider;

  private final Provider<RootCategoryPersistence> rootToCategoriesPersistenceProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<TranslationProvider> translationProvider;

  /**
   * Supplies the RootCategory passed last to the constructor; it is resolved per get call like
   * every other dependency here.
   */
  private final Provider<RootCategory> rootCategoryProvider;

  public RadioRootViewModel_Factory(Provider<CategoryRepository> categoryRepositoryProvider,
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
  public RadioRootViewModel get() {
    // A provider that throws stops the call before later providers run, and no view model is
    // returned.
    return newInstance(categoryRepositoryProvider.get(), rootToCategoriesPersistenceProvider.get(), analyticsHelperProvider.get(), translationProvider.get(), rootCategoryProvider.get());
  }

  public static RadioRootViewModel_Factory create(
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<RootCategoryPersistence> rootToCategoriesPersistenceProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<RootCategory> rootCategoryProvider) {
    // Only wraps the providers, so creating the factory triggers no dependency construction.
    return new RadioRootViewModel_Factory(categoryRepositoryProvider, rootToCategoriesPersistenceProvider, analyticsHelperProvider, translationProvider, rootCategoryProvider);
  }

  public static RadioRootViewModel newInstance(CategoryRepository categoryRepository,
      RootCategoryPersistence rootToCategoriesPersistence, AnalyticsHelper analyticsHelper,
      TranslationProvider translationProvider, RootCategory rootCategory) {
    // Static so that code which already holds the five resolved dependencies, such as get, can
    // build the view model directly.
    return new RadioRootViewModel(categoryRepository, rootToCategoriesPersistence, analyticsHelper, translationProvider, rootCategory);
  }
}
