/*
 * Dagger factory that wraps the AnalyticsRepositoryModule method producing an AnalyticsHelper. It
 * keeps the module instance plus providers for the analytics repository, Firebase Analytics, the
 * analytics context and the analytic facade. get() resolves all four, hands them to the module,
 * and checks the result for null before returning it.
 */
package com.dalrobex.analytics;

import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsRepositoryModule_ProvideAnalyticsHelperFactory implements Factory<AnalyticsHelper> {
  private final AnalyticsRepositoryModule module;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AnalyticsContext> analyticsContextProvider;

  private final Provider<AnalyticFacade> analyticFacadeProvider;

  public AnalyticsRepositoryModule_ProvideAnalyticsHelperFactory(AnalyticsRepositoryModule module,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticFacade> analyticFacadeProvider) {
    this.module = module;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.analyticsContextProvider = analyticsContextProvider;
    this.analyticFacadeProvider = analyticFacadeProvider;
  }

  @Override
  public AnalyticsHelper get() {
    // The providers are read in declaration order on every call, so whether the helper is shared
    // or rebuilt depends on the module method and the providers' scopes, not on this factory.
    return provideAnalyticsHelper(module, analyticsRepositoryProvider.get(), firebaseAnalyticsProvider.get(), analyticsContextProvider.get(), analyticFacadeProvider.get());
  }

  public static AnalyticsRepositoryModule_ProvideAnalyticsHelperFactory create(
      AnalyticsRepositoryModule module,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticFacade> analyticFacadeProvider) {
    // create only stores the module and the providers; nothing is resolved until get() is called.
    return new AnalyticsRepositoryModule_ProvideAnalyticsHelperFactory(module, analyticsRepositoryProvider, firebaseAnalyticsProvider, analyticsContextProvider, analyticFacadeProvider);
  }

  public static AnalyticsHelper provideAnalyticsHelper(AnalyticsRepositoryModule instance,
      AnalyticsRepository analyticsRepository, FirebaseAnalytics firebaseAnalytics,
      AnalyticsContext analyticsContext, AnalyticFacade analyticFacade) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null AnalyticsHelper.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsHelper(analyticsRepository, firebaseAnalytics, analyticsContext, analyticFacade));
  }
}
