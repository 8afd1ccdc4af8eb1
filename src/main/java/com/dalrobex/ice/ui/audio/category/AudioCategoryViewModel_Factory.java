/*
 * Builds AudioCategoryViewModel objects from six providers. create and the constructor only store
 * the providers, and get() resolves all six at call time and passes them to newInstance.
 * newInstance calls the view model constructor with the same arguments in the same order, so every
 * get() produces a new view model with freshly requested dependencies.
 */
package com.dalrobex.ice.ui.audio.category;

import androidx.lifecycle.SavedStateHandle;

import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.ice.state.audio.albums.AlbumRepository;
import com.dalrobex.ice.state.categories.CategoryRepository;
import com.dalrobex.ice.state.categories.RootCategoryPersistence;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioCategoryViewModel_Factory implements Factory<AudioCategoryViewModel> {
  /**
   * The SavedStateHandle is requested from its provider like the other dependencies, so each get()
   * receives whatever handle that provider supplies at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AlbumRepository> albumRepositoryProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  private final Provider<RootCategoryPersistence> rootToCategoriesPersistenceProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<TranslationProvider> translationProvider;

  public AudioCategoryViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AlbumRepository> albumRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<RootCategoryPersistence> rootToCategoriesPersistenceProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<TranslationProvider> translationProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.albumRepositoryProvider = albumRepositoryProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.rootToCategoriesPersistenceProvider = rootToCategoriesPersistenceProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.translationProvider = translationProvider;
  }

  @Override
  public AudioCategoryViewModel get() {
    // Java evaluates arguments left to right, so savedStateHandleProvider is queried first and
    // translationProvider last. If any get() throws, the later providers are not queried and no
    // view model is built.
    return newInstance(savedStateHandleProvider.get(), albumRepositoryProvider.get(), categoryRepositoryProvider.get(), rootToCategoriesPersistenceProvider.get(), analyticsHelperProvider.get(), translationProvider.get());
  }

  /**
   * Wraps the providers without resolving any of them, so it can be called before the dependencies
   * themselves can be built.
   */
  public static AudioCategoryViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AlbumRepository> albumRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<RootCategoryPersistence> rootToCategoriesPersistenceProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<TranslationProvider> translationProvider) {
    return new AudioCategoryViewModel_Factory(savedStateHandleProvider, albumRepositoryProvider, categoryRepositoryProvider, rootToCategoriesPersistenceProvider, analyticsHelperProvider, translationProvider);
  }

  /**
   * Positional hand-off to the constructor, so the parameter order must match
   * AudioCategoryViewModel's constructor. Callers with ready-made dependencies can call it
   * directly without providers.
   */
  public static AudioCategoryViewModel newInstance(SavedStateHandle savedStateHandle,
      AlbumRepository albumRepository, CategoryRepository categoryRepository,
      RootCategoryPersistence rootToCategoriesPersistence, AnalyticsHelper analyticsHelper,
      TranslationProvider translationProvider) {
    return new AudioCategoryViewModel(savedStateHandle, albumRepository, categoryRepository, rootToCategoriesPersistence, analyticsHelper, translationProvider);
  }
}
