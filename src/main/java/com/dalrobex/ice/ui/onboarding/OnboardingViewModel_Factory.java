/*
 * Builds OnboardingViewModel instances from three dependency providers so the view model can be
 * created on demand. The static create method wraps the providers in a factory. get resolves each
 * provider at call time and passes the results to newInstance, which calls the view model
 * constructor. The only state is the three final provider references, set once in the constructor
 * and never reassigned.
 */
package com.dalrobex.ice.ui.onboarding;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.ice.repository.ReachabilityRepository;
import com.dalrobex.network.services.config.GlobalAppConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private final Provider<TranslationProvider> translationProvider;

  private final Provider<ReachabilityRepository> reachabilityRepositoryProvider;

  private final Provider<GlobalAppConfig> globalAppConfigProvider;

  public OnboardingViewModel_Factory(Provider<TranslationProvider> translationProvider,
      Provider<ReachabilityRepository> reachabilityRepositoryProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider) {
    this.translationProvider = translationProvider;
    this.reachabilityRepositoryProvider = reachabilityRepositoryProvider;
    this.globalAppConfigProvider = globalAppConfigProvider;
  }

  /**
   * Each call resolves all three providers from left to right and builds a new view model. If one
   * provider throws, the later ones are not called and nothing is returned.
   */
  @Override
  public OnboardingViewModel get() {
    return newInstance(translationProvider.get(), reachabilityRepositoryProvider.get(), globalAppConfigProvider.get());
  }

  public static OnboardingViewModel_Factory create(Provider<TranslationProvider> translationProvider,
      Provider<ReachabilityRepository> reachabilityRepositoryProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider) {
    return new OnboardingViewModel_Factory(translationProvider, reachabilityRepositoryProvider, globalAppConfigProvider);
  }

  public static OnboardingViewModel newInstance(TranslationProvider translationProvider,
      ReachabilityRepository reachabilityRepository, GlobalAppConfig globalAppConfig) {
    return new OnboardingViewModel(translationProvider, reachabilityRepository, globalAppConfig);
  }
}
