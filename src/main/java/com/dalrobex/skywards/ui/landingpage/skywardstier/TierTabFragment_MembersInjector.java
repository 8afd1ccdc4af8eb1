/*
 * Fills a TierTabFragment's injected fields from nine providers. It assigns seven base-class
 * fields through NewBaseFragment_MembersInjector and its own two fields through the static helpers
 * at the bottom. Providers are only stored when the injector is built, and each one is asked for
 * its value in injectMembers, so what it returns is decided at injection time.
 */
package com.dalrobex.skywards.ui.landingpage.skywardstier;

import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.analytics.boxever.BoxeverUtils;
import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.hilt_support.NewBaseFragment_MembersInjector;
import com.dalrobex.base.network.state.NetworkStateProvider;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.skywards.ui.helpers.NavigationHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TierTabFragment_MembersInjector implements MembersInjector<TierTabFragment> {
  // Each provider is kept unresolved until injectMembers calls get() on it.
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<AnalyticFacade> analyticFacadeProvider;

  private final Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider;

  private final Provider<BoxeverUtils> boxeverUtilsProvider;

  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  // Stores the providers in the same order that create and injectMembers use.
  public TierTabFragment_MembersInjector(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<BoxeverUtils> boxeverUtilsProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<NavigationHelper> navigationHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.analyticFacadeProvider = analyticFacadeProvider;
    this.devFeatureToggleManagerProvider = devFeatureToggleManagerProvider;
    this.boxeverUtilsProvider = boxeverUtilsProvider;
    this.connectivityUtilProvider = connectivityUtilProvider;
    this.networkStateProvider = networkStateProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.translationProvider = translationProvider;
    this.navigationHelperProvider = navigationHelperProvider;
  }

  // Static factory that builds an injector from the nine providers, in the same order as the
  // constructor.
  public static MembersInjector<TierTabFragment> create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<BoxeverUtils> boxeverUtilsProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<NavigationHelper> navigationHelperProvider) {
    return new TierTabFragment_MembersInjector(analyticsHelperProvider, analyticFacadeProvider, devFeatureToggleManagerProvider, boxeverUtilsProvider, connectivityUtilProvider, networkStateProvider, mainThreadSchedulerProvider, translationProvider, navigationHelperProvider);
  }

  // Base-class fields are set first, then this fragment's own translationProvider and
  // navigationHelper, each with a value obtained from its provider at this call.
  @Override
  public void injectMembers(TierTabFragment instance) {
    // The base injector sets the analytics helper field that TierTabFragment inherits.
    NewBaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    NewBaseFragment_MembersInjector.injectAnalyticFacade(instance, analyticFacadeProvider.get());
    NewBaseFragment_MembersInjector.injectDevFeatureToggleManager(instance, devFeatureToggleManagerProvider.get());
    NewBaseFragment_MembersInjector.injectBoxeverUtils(instance, boxeverUtilsProvider.get());
    NewBaseFragment_MembersInjector.injectConnectivityUtil(instance, connectivityUtilProvider.get());
    NewBaseFragment_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    NewBaseFragment_MembersInjector.injectMainThreadScheduler(instance, mainThreadSchedulerProvider.get());
    // The fragment's own fields are assigned by the static helpers below rather than through the
    // base injector.
    injectTranslationProvider(instance, translationProvider.get());
    injectNavigationHelper(instance, navigationHelperProvider.get());
  }

  // The annotation records the fully qualified field this method fills.
  @InjectedFieldSignature("com.dalrobex.skywards.ui.landingpage.skywardstier.TierTabFragment.translationProvider")
  public static void injectTranslationProvider(TierTabFragment instance,
      TranslationProvider translationProvider) {
    // Direct assignment works because the field is package-private and this class is in the same
    // package.
    instance.translationProvider = translationProvider;
  }

  // The annotation records the fully qualified field this method fills.
  @InjectedFieldSignature("com.dalrobex.skywards.ui.landingpage.skywardstier.TierTabFragment.navigationHelper")
  public static void injectNavigationHelper(TierTabFragment instance,
      NavigationHelper navigationHelper) {
    // Direct assignment, for the same reason as injectTranslationProvider.
    instance.navigationHelper = navigationHelper;
  }
}
