/*
 * Dagger members injector for the pre-departure questions fragment. It keeps one Provider per
 * injected field, and injectMembers pulls a value from each one and assigns it. The first seven
 * values go into base-class fields through NewBaseFragment_MembersInjector. The last three are
 * written straight into the fragment's own @Inject fields, which therefore must not be private.
 * Values are fetched only when injectMembers runs, not when the injector is built.
 */
package com.dalrobex.mytrips.tripdetail.olci.predeparturequestion;

import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.analytics.boxever.BoxeverUtils;
import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.hilt_support.NewBaseFragment_MembersInjector;
import com.dalrobex.base.network.state.NetworkStateProvider;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.network.services.config.GlobalAppConfig;
import com.dalrobex.userinterface.common.UiUtils;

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
public final class OLCIPreDepartureQuestionsFragment_MembersInjector implements MembersInjector<OLCIPreDepartureQuestionsFragment> {
  // The providers from here through mainThreadSchedulerProvider fill fields declared in the base
  // fragment class.
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<AnalyticFacade> analyticFacadeProvider;

  private final Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider;

  private final Provider<BoxeverUtils> boxeverUtilsProvider;

  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  // The providers from here to the end fill fields declared on OLCIPreDepartureQuestionsFragment
  // itself.
  private final Provider<TranslationProvider> translationProvider;

  private final Provider<UiUtils> uiUtilsProvider;

  private final Provider<GlobalAppConfig> globalAppConfigProvider;

  // Only stores the providers; no dependency is resolved until injectMembers runs.
  public OLCIPreDepartureQuestionsFragment_MembersInjector(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<BoxeverUtils> boxeverUtilsProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<TranslationProvider> translationProvider, Provider<UiUtils> uiUtilsProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.analyticFacadeProvider = analyticFacadeProvider;
    this.devFeatureToggleManagerProvider = devFeatureToggleManagerProvider;
    this.boxeverUtilsProvider = boxeverUtilsProvider;
    this.connectivityUtilProvider = connectivityUtilProvider;
    this.networkStateProvider = networkStateProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.translationProvider = translationProvider;
    this.uiUtilsProvider = uiUtilsProvider;
    this.globalAppConfigProvider = globalAppConfigProvider;
  }

  // Factory the Dagger component uses; it takes the same arguments in the same order as the
  // constructor.
  public static MembersInjector<OLCIPreDepartureQuestionsFragment> create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<BoxeverUtils> boxeverUtilsProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<TranslationProvider> translationProvider, Provider<UiUtils> uiUtilsProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider) {
    return new OLCIPreDepartureQuestionsFragment_MembersInjector(analyticsHelperProvider, analyticFacadeProvider, devFeatureToggleManagerProvider, boxeverUtilsProvider, connectivityUtilProvider, networkStateProvider, mainThreadSchedulerProvider, translationProvider, uiUtilsProvider, globalAppConfigProvider);
  }

  @Override
  public void injectMembers(OLCIPreDepartureQuestionsFragment instance) {
    // Base-class fields are set first, then the fragment's own fields. Whether each get() returns
    // a new or a shared instance depends on the scope of its binding.
    NewBaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    NewBaseFragment_MembersInjector.injectAnalyticFacade(instance, analyticFacadeProvider.get());
    NewBaseFragment_MembersInjector.injectDevFeatureToggleManager(instance, devFeatureToggleManagerProvider.get());
    NewBaseFragment_MembersInjector.injectBoxeverUtils(instance, boxeverUtilsProvider.get());
    NewBaseFragment_MembersInjector.injectConnectivityUtil(instance, connectivityUtilProvider.get());
    NewBaseFragment_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    NewBaseFragment_MembersInjector.injectMainThreadScheduler(instance, mainThreadSchedulerProvider.get());
    // The fragment's own fields are set through the static helpers below, so the other generated
    // code can reuse them.
    injectTranslationProvider(instance, translationProvider.get());
    injectUiUtils(instance, uiUtilsProvider.get());
    injectGlobalAppConfig(instance, globalAppConfigProvider.get());
  }

  // The annotation records the fully qualified field that this method writes.
  @InjectedFieldSignature("com.dalrobex.mytrips.tripdetail.olci.predeparturequestion.OLCIPreDepartureQuestionsFragment.translationProvider")
  public static void injectTranslationProvider(OLCIPreDepartureQuestionsFragment instance,
      TranslationProvider translationProvider) {
    // Direct assignment works because the field is package-private and this class is in the same
    // package.
    instance.translationProvider = translationProvider;
  }

  @InjectedFieldSignature("com.dalrobex.mytrips.tripdetail.olci.predeparturequestion.OLCIPreDepartureQuestionsFragment.uiUtils")
  public static void injectUiUtils(OLCIPreDepartureQuestionsFragment instance, UiUtils uiUtils) {
    instance.uiUtils = uiUtils;
  }

  @InjectedFieldSignature("com.dalrobex.mytrips.tripdetail.olci.predeparturequestion.OLCIPreDepartureQuestionsFragment.globalAppConfig")
  public static void injectGlobalAppConfig(OLCIPreDepartureQuestionsFragment instance,
      GlobalAppConfig globalAppConfig) {
    instance.globalAppConfig = globalAppConfig;
  }
}
