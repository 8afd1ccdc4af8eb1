/*
 * Builds ChoiceUpgradeViewModel instances for Dagger by holding one Provider per constructor
 * argument and resolving them each time get is called. create wraps a set of providers in a
 * factory, and newInstance is the only place that calls the view model constructor, so get and any
 * other caller share that call.
 */
package com.dalrobex.mytrips.tripdetail.olci.upgrade;

import androidx.lifecycle.SavedStateHandle;

import com.dalrobex.analytics.AnalyticsContext;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.internal.data.repository.mytrips.olci.UpgradeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChoiceUpgradeViewModel_Factory implements Factory<ChoiceUpgradeViewModel> {
  private final Provider<TranslationProvider> translationProvider;

  private final Provider<UpgradeRepository> upgradeRepositoryProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<AnalyticsContext> analyticsContextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ChoiceUpgradeViewModel_Factory(Provider<TranslationProvider> translationProvider,
      Provider<UpgradeRepository> upgradeRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticsContext> analyticsContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.translationProvider = translationProvider;
    this.upgradeRepositoryProvider = upgradeRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.analyticsContextProvider = analyticsContextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ChoiceUpgradeViewModel get() {
    // Each call asks every provider again, so whether a dependency is shared or new depends on its
    // binding's scope, not on this factory; arguments are passed in constructor order.
    return newInstance(translationProvider.get(), upgradeRepositoryProvider.get(), analyticsHelperProvider.get(), analyticsContextProvider.get(), savedStateHandleProvider.get());
  }

  public static ChoiceUpgradeViewModel_Factory create(
      Provider<TranslationProvider> translationProvider,
      Provider<UpgradeRepository> upgradeRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticsContext> analyticsContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Stores the providers without resolving them; nothing is fetched until get runs.
    return new ChoiceUpgradeViewModel_Factory(translationProvider, upgradeRepositoryProvider, analyticsHelperProvider, analyticsContextProvider, savedStateHandleProvider);
  }

  // Arguments must stay in the order of the ChoiceUpgradeViewModel constructor, with
  // TranslationProvider first and SavedStateHandle last.
  public static ChoiceUpgradeViewModel newInstance(TranslationProvider translationProvider,
      UpgradeRepository upgradeRepository, AnalyticsHelper analyticsHelper,
      AnalyticsContext analyticsContext, SavedStateHandle savedStateHandle) {
    return new ChoiceUpgradeViewModel(translationProvider, upgradeRepository, analyticsHelper, analyticsContext, savedStateHandle);
  }
}
