/*
 * Builds the view model from two providers. create() wraps the providers in a factory, and each
 * get() pulls one value from both and hands them to newInstance, which calls the constructor.
 */
package com.dalrobex.presentation.registerskywards.presentation;

import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.translation.TranslationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JoinSkywardsSuccessViewModel_Factory implements Factory<JoinSkywardsSuccessViewModel> {
  private final Provider<TranslationProvider> translationProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public JoinSkywardsSuccessViewModel_Factory(
      Provider<TranslationProvider> translationProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.translationProvider = translationProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  /**
   * Calls translationProvider.get() before analyticsHelperProvider.get() on every call, so each
   * view model receives whatever those providers return at that moment; nothing is cached here.
   */
  @Override
  public JoinSkywardsSuccessViewModel get() {
    return newInstance(translationProvider.get(), analyticsHelperProvider.get());
  }

  public static JoinSkywardsSuccessViewModel_Factory create(
      Provider<TranslationProvider> translationProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new JoinSkywardsSuccessViewModel_Factory(translationProvider, analyticsHelperProvider);
  }

  public static JoinSkywardsSuccessViewModel newInstance(TranslationProvider translationProvider,
      AnalyticsHelper analyticsHelper) {
    return new JoinSkywardsSuccessViewModel(translationProvider, analyticsHelper);
  }
}
