/*
 * Fills the five dependency fields of a FeaturedFareBottomSheetFragment from Dagger providers. The
 * providers are captured once, by the constructor or by create. Each injectMembers call asks every
 * provider for a value with get() and passes it to the matching static inject method, which
 * assigns it straight to the fragment's field. The setters are public and static, so they can be
 * called without an injector instance. Fields are written in a fixed order, so a provider whose
 * get() throws leaves the earlier fields set and the later ones untouched.
 */
package com.dalrobex.featuredfares;

import androidx.lifecycle.ViewModelProvider;

import com.dalrobex.base.additionalInfo.InformationActivityLauncher;
import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.common.cta.UriStarter;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class FeaturedFareBottomSheetFragment_MembersInjector implements MembersInjector<FeaturedFareBottomSheetFragment> {
  private final Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider;

  private final Provider<UriStarter> uriStarterProvider;

  private final Provider<InformationActivityLauncher> informationActivityLauncherProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<AnalyticFacade> analyticFacadeProvider;

  public FeaturedFareBottomSheetFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider,
      Provider<UriStarter> uriStarterProvider,
      Provider<InformationActivityLauncher> informationActivityLauncherProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticFacade> analyticFacadeProvider) {
    // Only stores the providers; nothing is resolved until injectMembers runs.
    this.networkStateViewModelProviderFactoryProvider = networkStateViewModelProviderFactoryProvider;
    this.uriStarterProvider = uriStarterProvider;
    this.informationActivityLauncherProvider = informationActivityLauncherProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.analyticFacadeProvider = analyticFacadeProvider;
  }

  public static MembersInjector<FeaturedFareBottomSheetFragment> create(
      Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider,
      Provider<UriStarter> uriStarterProvider,
      Provider<InformationActivityLauncher> informationActivityLauncherProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticFacade> analyticFacadeProvider) {
    // Returns a new injector on every call; no instance is cached here.
    return new FeaturedFareBottomSheetFragment_MembersInjector(networkStateViewModelProviderFactoryProvider, uriStarterProvider, informationActivityLauncherProvider, analyticsHelperProvider, analyticFacadeProvider);
  }

  @Override
  public void injectMembers(FeaturedFareBottomSheetFragment instance) {
    // Each provider's get() runs once per injectMembers call, so an unscoped binding yields a
    // fresh object for every injected fragment.
    injectNetworkStateViewModelProviderFactory(instance, networkStateViewModelProviderFactoryProvider.get());
    injectUriStarter(instance, uriStarterProvider.get());
    injectInformationActivityLauncher(instance, informationActivityLauncherProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectAnalyticFacade(instance, analyticFacadeProvider.get());
  }

  /**
   * The qualifier picks which ViewModelProvider.Factory binding Dagger supplies when more than one
   * of that type exists.
   */
  @Named("NetworkStateViewModelFactory")
  public static void injectNetworkStateViewModelProviderFactory(
      FeaturedFareBottomSheetFragment instance,
      ViewModelProvider.Factory networkStateViewModelProviderFactory) {
    // Plain field assignment, so the field cannot be private, and a null argument is stored as is.
    instance.networkStateViewModelProviderFactory = networkStateViewModelProviderFactory;
  }

  public static void injectUriStarter(FeaturedFareBottomSheetFragment instance,
      UriStarter uriStarter) {
    instance.uriStarter = uriStarter;
  }

  public static void injectInformationActivityLauncher(FeaturedFareBottomSheetFragment instance,
      InformationActivityLauncher informationActivityLauncher) {
    instance.informationActivityLauncher = informationActivityLauncher;
  }

  public static void injectAnalyticsHelper(FeaturedFareBottomSheetFragment instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  /**
   * Last setter in the injectMembers sequence; the analytics facade is written after every other
   * field.
   */
  public static void injectAnalyticFacade(FeaturedFareBottomSheetFragment instance,
      AnalyticFacade analyticFacade) {
    instance.analyticFacade = analyticFacade;
  }
}
