/*
 * Fills the injected fields of a PartnerListFragment from a set of providers, one for each
 * dependency. The providers are fixed at construction, through the constructor or the static
 * create factory, and injectMembers later takes a value from each one. Seven values go to
 * base-fragment fields through NewBaseFragment_MembersInjector. The other three, the translation
 * provider, the transaction manager and the typeface helper, are written directly by the static
 * inject helpers, which can reach the fragment's package-private fields because both classes share
 * a package.
 */
package com.dalrobex.skywards.ui.earnspend.partners;

import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.analytics.boxever.BoxeverUtils;
import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.hilt_support.NewBaseFragment_MembersInjector;
import com.dalrobex.base.network.state.NetworkStateProvider;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.view.FragmentTransactionManager;
import com.dalrobex.userinterface.common.TypefaceHelper;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class PartnerListFragment_MembersInjector implements MembersInjector<PartnerListFragment> {
  /**
   * Providers are held instead of values, so no dependency is obtained until injectMembers runs.
   */
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<AnalyticFacade> analyticFacadeProvider;

  private final Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider;

  private final Provider<BoxeverUtils> boxeverUtilsProvider;

  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<FragmentTransactionManager> fragmentTransactionManagerProvider;

  private final Provider<TypefaceHelper> typefaceHelperProvider;

  /**
   * Only stores the providers; nothing is resolved yet.
   */
  public PartnerListFragment_MembersInjector(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<BoxeverUtils> boxeverUtilsProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<FragmentTransactionManager> fragmentTransactionManagerProvider,
      Provider<TypefaceHelper> typefaceHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.analyticFacadeProvider = analyticFacadeProvider;
    this.devFeatureToggleManagerProvider = devFeatureToggleManagerProvider;
    this.boxeverUtilsProvider = boxeverUtilsProvider;
    this.connectivityUtilProvider = connectivityUtilProvider;
    this.networkStateProvider = networkStateProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.translationProvider = translationProvider;
    this.fragmentTransactionManagerProvider = fragmentTransactionManagerProvider;
    this.typefaceHelperProvider = typefaceHelperProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor, to which it delegates.
   */
  public static MembersInjector<PartnerListFragment> create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<BoxeverUtils> boxeverUtilsProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<FragmentTransactionManager> fragmentTransactionManagerProvider,
      Provider<TypefaceHelper> typefaceHelperProvider) {
    return new PartnerListFragment_MembersInjector(analyticsHelperProvider, analyticFacadeProvider, devFeatureToggleManagerProvider, boxeverUtilsProvider, connectivityUtilProvider, networkStateProvider, mainThreadSchedulerProvider, translationProvider, fragmentTransactionManagerProvider, typefaceHelperProvider);
  }

  @Override
  public void injectMembers(PartnerListFragment instance) {
    NewBaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    NewBaseFragment_MembersInjector.injectAnalyticFacade(instance, analyticFacadeProvider.get());
    NewBaseFragment_MembersInjector.injectDevFeatureToggleManager(instance, devFeatureToggleManagerProvider.get());
    NewBaseFragment_MembersInjector.injectBoxeverUtils(instance, boxeverUtilsProvider.get());
    NewBaseFragment_MembersInjector.injectConnectivityUtil(instance, connectivityUtilProvider.get());
    NewBaseFragment_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    NewBaseFragment_MembersInjector.injectMainThreadScheduler(instance, mainThreadSchedulerProvider.get());
    // The three fields declared with @Inject on PartnerListFragment itself.
    injectTranslationProvider(instance, translationProvider.get());
    injectFragmentTransactionManager(instance, fragmentTransactionManagerProvider.get());
    injectTypefaceHelper(instance, typefaceHelperProvider.get());
  }

  public static void injectTranslationProvider(PartnerListFragment instance,
      TranslationProvider translationProvider) {
    instance.translationProvider = translationProvider;
  }

  public static void injectFragmentTransactionManager(PartnerListFragment instance,
      FragmentTransactionManager fragmentTransactionManager) {
    instance.fragmentTransactionManager = fragmentTransactionManager;
  }

  public static void injectTypefaceHelper(PartnerListFragment instance,
      TypefaceHelper typefaceHelper) {
    instance.typefaceHelper = typefaceHelper;
  }
}
