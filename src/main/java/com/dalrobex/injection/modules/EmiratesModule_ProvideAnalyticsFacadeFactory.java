/*
 * Assembles an AnalyticFacade for Dagger from five collaborators: an AnalyticsTracker, the
 * analytics and Firebase repositories, an IBoxeverHelper and a SwrveTracker. Each arrives as a
 * Provider kept by the constructor, and nothing is resolved until get. Get then pulls one instance
 * from every provider and hands them, with the EmiratesModule, to the static method. That method
 * asks the module for the facade and checks that it is not null.
 */
package com.dalrobex.injection.modules;

import com.dalrobex.analytics.AnalyticsRepository;
import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsTracker;
import com.dalrobex.base.analytics.boxever.IBoxeverHelper;
import com.dalrobex.base.repository.FirebaseRepository;
import com.dalrobex.swrve.SwrveTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmiratesModule_ProvideAnalyticsFacadeFactory implements Factory<AnalyticFacade> {
  private final EmiratesModule module;

  /**
   * Declared with the general AnalyticsTracker type, so which implementation arrives depends on
   * the provider passed in.
   */
  private final Provider<AnalyticsTracker> firebaseAnalyticsTrackerProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  private final Provider<IBoxeverHelper> boxeverHelperProvider;

  private final Provider<SwrveTracker> swrveTrackerProvider;

  public EmiratesModule_ProvideAnalyticsFacadeFactory(EmiratesModule module,
      Provider<AnalyticsTracker> firebaseAnalyticsTrackerProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<IBoxeverHelper> boxeverHelperProvider,
      Provider<SwrveTracker> swrveTrackerProvider) {
    this.module = module;
    this.firebaseAnalyticsTrackerProvider = firebaseAnalyticsTrackerProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.boxeverHelperProvider = boxeverHelperProvider;
    this.swrveTrackerProvider = swrveTrackerProvider;
  }

  /**
   * Providers are resolved in parameter order, tracker first and Swrve tracker last. A provider
   * that throws stops the ones after it from being read.
   */
  @Override
  public AnalyticFacade get() {
    return provideAnalyticsFacade(module, firebaseAnalyticsTrackerProvider.get(), analyticsRepositoryProvider.get(), firebaseRepositoryProvider.get(), boxeverHelperProvider.get(), swrveTrackerProvider.get());
  }

  public static EmiratesModule_ProvideAnalyticsFacadeFactory create(EmiratesModule module,
      Provider<AnalyticsTracker> firebaseAnalyticsTrackerProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<IBoxeverHelper> boxeverHelperProvider,
      Provider<SwrveTracker> swrveTrackerProvider) {
    return new EmiratesModule_ProvideAnalyticsFacadeFactory(module, firebaseAnalyticsTrackerProvider, analyticsRepositoryProvider, firebaseRepositoryProvider, boxeverHelperProvider, swrveTrackerProvider);
  }

  /**
   * Forwards the five values in the same order to the module. A null facade throws
   * NullPointerException instead of being returned.
   */
  public static AnalyticFacade provideAnalyticsFacade(EmiratesModule instance,
      AnalyticsTracker firebaseAnalyticsTracker, AnalyticsRepository analyticsRepository,
      FirebaseRepository firebaseRepository, IBoxeverHelper boxeverHelper,
      SwrveTracker swrveTracker) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsFacade(firebaseAnalyticsTracker, analyticsRepository, firebaseRepository, boxeverHelper, swrveTracker));
  }
}
