/*
 * Fills every injected field of a ContactDetailsFragment. Seven base-fragment fields are set
 * through NewBaseFragment_MembersInjector, then the fragment's own translationProvider, config and
 * uiUtils. Providers are stored at construction and resolved only inside injectMembers, each call
 * pulling one value from every provider. Whether those values are new instances depends on how
 * each binding is scoped. The static inject methods each set a single field directly.
 */
package com.dalrobex.newmytrips.contactdetails;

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
public final class ContactDetailsFragment_MembersInjector implements MembersInjector<ContactDetailsFragment> {
  // The providers keep the same order as the constructor and create parameters, which pass them
  // through by position.
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<AnalyticFacade> analyticFacadeProvider;

  private final Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider;

  private final Provider<BoxeverUtils> boxeverUtilsProvider;

  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  // Nothing in the Scheduler type marks it as the main-thread one; the binding that supplies this
  // provider decides which scheduler the base fragment receives.
  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<GlobalAppConfig> configProvider;

  private final Provider<UiUtils> uiUtilsProvider;

  // Only references are stored here; no dependency is resolved until injectMembers.
  public ContactDetailsFragment_MembersInjector(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<BoxeverUtils> boxeverUtilsProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<GlobalAppConfig> configProvider, Provider<UiUtils> uiUtilsProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.analyticFacadeProvider = analyticFacadeProvider;
    this.devFeatureToggleManagerProvider = devFeatureToggleManagerProvider;
    this.boxeverUtilsProvider = boxeverUtilsProvider;
    this.connectivityUtilProvider = connectivityUtilProvider;
    this.networkStateProvider = networkStateProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.translationProvider = translationProvider;
    this.configProvider = configProvider;
    this.uiUtilsProvider = uiUtilsProvider;
  }

  // Equivalent to the constructor. A caller that swaps two same-typed arguments, such as
  // Provider<Scheduler>, would inject the wrong values without a compile error.
  public static MembersInjector<ContactDetailsFragment> create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<BoxeverUtils> boxeverUtilsProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<GlobalAppConfig> configProvider, Provider<UiUtils> uiUtilsProvider) {
    return new ContactDetailsFragment_MembersInjector(analyticsHelperProvider, analyticFacadeProvider, devFeatureToggleManagerProvider, boxeverUtilsProvider, connectivityUtilProvider, networkStateProvider, mainThreadSchedulerProvider, translationProvider, configProvider, uiUtilsProvider);
  }

  // get() is called once per field, so each injection can draw fresh values from unscoped
  // bindings.
  @Override
  public void injectMembers(ContactDetailsFragment instance) {
    NewBaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    NewBaseFragment_MembersInjector.injectAnalyticFacade(instance, analyticFacadeProvider.get());
    NewBaseFragment_MembersInjector.injectDevFeatureToggleManager(instance, devFeatureToggleManagerProvider.get());
    NewBaseFragment_MembersInjector.injectBoxeverUtils(instance, boxeverUtilsProvider.get());
    NewBaseFragment_MembersInjector.injectConnectivityUtil(instance, connectivityUtilProvider.get());
    NewBaseFragment_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    NewBaseFragment_MembersInjector.injectMainThreadScheduler(instance, mainThreadSchedulerProvider.get());
    // The fragment's own fields are set after the seven base fields; onViewCreated reads all
    // three.
    injectTranslationProvider(instance, translationProvider.get());
    injectConfig(instance, configProvider.get());
    injectUiUtils(instance, uiUtilsProvider.get());
  }

  // Assigns the package-private field directly, which works because this class shares the
  // fragment's package. The annotation names the target field.
  @InjectedFieldSignature("com.dalrobex.newmytrips.contactdetails.ContactDetailsFragment.translationProvider")
  public static void injectTranslationProvider(ContactDetailsFragment instance,
      TranslationProvider translationProvider) {
    instance.translationProvider = translationProvider;
  }

  // Sets the GlobalAppConfig that finishView writes CONTACTS_DETAILS_UPDATED into.
  @InjectedFieldSignature("com.dalrobex.newmytrips.contactdetails.ContactDetailsFragment.config")
  public static void injectConfig(ContactDetailsFragment instance, GlobalAppConfig config) {
    instance.config = config;
  }

  // Sets the UiUtils that onViewCreated passes on to EmailView.
  @InjectedFieldSignature("com.dalrobex.newmytrips.contactdetails.ContactDetailsFragment.uiUtils")
  public static void injectUiUtils(ContactDetailsFragment instance, UiUtils uiUtils) {
    instance.uiUtils = uiUtils;
  }
}
