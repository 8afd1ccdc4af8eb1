/*
 * Builds DeleteAccountViewModel for Dagger from eight providers covering translations, the profile
 * repository, two schedulers, connectivity checks, app config and two analytics types. The
 * constructor and create() only keep the providers. get() resolves each of them once per call and
 * passes the results to newInstance(), which is the only place the view model constructor is
 * invoked. Because newInstance() is public and static, code can also build the view model directly
 * from plain values without going through providers.
 */
package com.dalrobex.skywards.ui.profile.deleteaccount;

import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.internal.data.skywards.landingPage.SkywardsProfileRepo;
import com.dalrobex.network.services.config.GlobalAppConfig;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DeleteAccountViewModel_Factory implements Factory<DeleteAccountViewModel> {
  /**
   * Unlike the other fields, this name does not end in Provider, but it is still a
   * Provider<TranslationProvider> and is unwrapped in get() like the rest.
   */
  private final Provider<TranslationProvider> translationProvider;

  private final Provider<SkywardsProfileRepo> skywardsProfileRepoProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  private final Provider<GlobalAppConfig> configProvider;

  private final Provider<AnalyticFacade> analyticFacadeProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public DeleteAccountViewModel_Factory(Provider<TranslationProvider> translationProvider,
      Provider<SkywardsProfileRepo> skywardsProfileRepoProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<GlobalAppConfig> configProvider, Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.translationProvider = translationProvider;
    this.skywardsProfileRepoProvider = skywardsProfileRepoProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.connectivityUtilProvider = connectivityUtilProvider;
    this.configProvider = configProvider;
    this.analyticFacadeProvider = analyticFacadeProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public DeleteAccountViewModel get() {
    // Every call resolves all eight providers in constructor order and returns a new view model.
    // If any provider throws, construction stops before the view model exists.
    return newInstance(translationProvider.get(), skywardsProfileRepoProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get(), connectivityUtilProvider.get(), configProvider.get(), analyticFacadeProvider.get(), analyticsHelperProvider.get());
  }

  public static DeleteAccountViewModel_Factory create(
      Provider<TranslationProvider> translationProvider,
      Provider<SkywardsProfileRepo> skywardsProfileRepoProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<GlobalAppConfig> configProvider, Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new DeleteAccountViewModel_Factory(translationProvider, skywardsProfileRepoProvider, ioSchedulerProvider, mainSchedulerProvider, connectivityUtilProvider, configProvider, analyticFacadeProvider, analyticsHelperProvider);
  }

  public static DeleteAccountViewModel newInstance(TranslationProvider translationProvider,
      SkywardsProfileRepo skywardsProfileRepo, Scheduler ioScheduler, Scheduler mainScheduler,
      ConnectivityUtil connectivityUtil, GlobalAppConfig config, AnalyticFacade analyticFacade,
      AnalyticsHelper analyticsHelper) {
    // ioScheduler and mainScheduler are the only two parameters that share a type, so their
    // positions are the one ordering mistake the compiler would not catch.
    return new DeleteAccountViewModel(translationProvider, skywardsProfileRepo, ioScheduler, mainScheduler, connectivityUtil, config, analyticFacade, analyticsHelper);
  }
}
