/*
 * Builds the pre-departure questions view model from three providers: a saved-state handle, a
 * translation provider and the global app config. get resolves all three providers on every call
 * and passes the values through newInstance, so each call yields a new view model built from
 * whatever the providers return at that moment. create wraps given providers in a factory, while
 * newInstance constructs the view model directly from ready values.
 */
package com.dalrobex.mytrips.tripdetail.olci.predeparturequestion;

import androidx.lifecycle.SavedStateHandle;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.network.services.config.GlobalAppConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OlciPreDepartureQuestionsViewModel_Factory implements Factory<OlciPreDepartureQuestionsViewModel> {
  /**
   * The providers are held unresolved; nothing is fetched until get is called.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<GlobalAppConfig> globalAppConfigProvider;

  public OlciPreDepartureQuestionsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.translationProvider = translationProvider;
    this.globalAppConfigProvider = globalAppConfigProvider;
  }

  @Override
  public OlciPreDepartureQuestionsViewModel get() {
    // Provider values are passed in constructor-argument order, the same order newInstance uses.
    return newInstance(savedStateHandleProvider.get(), translationProvider.get(), globalAppConfigProvider.get());
  }

  public static OlciPreDepartureQuestionsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider) {
    return new OlciPreDepartureQuestionsViewModel_Factory(savedStateHandleProvider, translationProvider, globalAppConfigProvider);
  }

  public static OlciPreDepartureQuestionsViewModel newInstance(SavedStateHandle savedStateHandle,
      TranslationProvider translationProvider, GlobalAppConfig globalAppConfig) {
    return new OlciPreDepartureQuestionsViewModel(savedStateHandle, translationProvider, globalAppConfig);
  }
}
