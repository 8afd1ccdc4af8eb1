/*
 * Implements Dagger's MembersInjector for SkywardsBaseActivity. It is built with one Provider for
 * each of seventeen dependencies and, when injectMembers is called on an activity, takes a value
 * from every provider and writes it into that activity. The first thirteen values go to superclass
 * fields through NewBaseActivity_MembersInjector's static methods, and the last four go to this
 * class's own protected fields through the static inject methods below. Building the injector only
 * stores providers, and nothing touches an activity until injectMembers runs, which must happen
 * before code that reads those fields, such as getTranslation or the dialogs.
 */
package com.dalrobex.skywards.ui;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.dalrobex.base.MeasurementProvider;
import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.deeplinks.DeferredDeeplinkRepository;
import com.dalrobex.base.hilt_support.NewBaseActivity_MembersInjector;
import com.dalrobex.base.privacy.consent.ConsentManager;
import com.dalrobex.base.repository.ErrorRepository;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.utils.OnboardingUtil;
import com.dalrobex.base.view.DialogMaker;
import com.dalrobex.base.view.FragmentTransactionManager;
import com.dalrobex.base.view.OfflineSnackBarBuilder;
import com.dalrobex.skywards.ui.helpers.NavigationHelper;
import com.dalrobex.skywards.ui.helpers.deeplink.SkywardsDeepLinkManager;
import com.dalrobex.userinterface.common.TypefaceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SkywardsBaseActivity_MembersInjector implements MembersInjector<SkywardsBaseActivity> {
  /**
   * Each field holds the Provider, not its value, so every injectMembers call does a fresh get();
   * whether that returns a new or a shared object depends on how the dependency is bound.
   */
  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  private final Provider<OfflineSnackBarBuilder> offlineSnackBarBuilderProvider;

  private final Provider<FragmentTransactionManager> fragmentTransactionManagerProvider;

  private final Provider<AnalyticFacade> analyticFacadeProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ErrorRepository> errorRepositoryProvider;

  private final Provider<DialogMaker> dialogMakerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<MeasurementProvider> mobileMeasurementProvider;

  private final Provider<ConsentManager> consentManagerProvider;

  private final Provider<DeferredDeeplinkRepository> deferredDeeplinkRepositoryProvider;

  private final Provider<OnboardingUtil> onboardingUtilProvider;

  /**
   * Supplies a ViewModel factory; injectMembers hands the factory itself, not a ViewModel, to the
   * superclass.
   */
  private final Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider;

  /**
   * Named like the type it supplies, but it holds a Provider<TranslationProvider>; injectMembers
   * calls get() on it to obtain the TranslationProvider.
   */
  private final Provider<TranslationProvider> translationProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<SkywardsDeepLinkManager> skywardsDeepLinkManagerProvider;

  private final Provider<TypefaceHelper> typefaceHelperProvider;

  /**
   * Stores the providers without calling any of them. Every parameter has a distinct Provider
   * type, so passing them in the wrong order fails to compile instead of wiring the wrong field.
   */
  public SkywardsBaseActivity_MembersInjector(
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<OfflineSnackBarBuilder> offlineSnackBarBuilderProvider,
      Provider<FragmentTransactionManager> fragmentTransactionManagerProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ErrorRepository> errorRepositoryProvider,
      Provider<DialogMaker> dialogMakerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<MeasurementProvider> mobileMeasurementProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<DeferredDeeplinkRepository> deferredDeeplinkRepositoryProvider,
      Provider<OnboardingUtil> onboardingUtilProvider,
      Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<SkywardsDeepLinkManager> skywardsDeepLinkManagerProvider,
      Provider<TypefaceHelper> typefaceHelperProvider) {
    this.connectivityUtilProvider = connectivityUtilProvider;
    this.offlineSnackBarBuilderProvider = offlineSnackBarBuilderProvider;
    this.fragmentTransactionManagerProvider = fragmentTransactionManagerProvider;
    this.analyticFacadeProvider = analyticFacadeProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.errorRepositoryProvider = errorRepositoryProvider;
    this.dialogMakerProvider = dialogMakerProvider;
    this.preferencesProvider = preferencesProvider;
    this.mobileMeasurementProvider = mobileMeasurementProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.deferredDeeplinkRepositoryProvider = deferredDeeplinkRepositoryProvider;
    this.onboardingUtilProvider = onboardingUtilProvider;
    this.networkStateViewModelProviderFactoryProvider = networkStateViewModelProviderFactoryProvider;
    this.translationProvider = translationProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.skywardsDeepLinkManagerProvider = skywardsDeepLinkManagerProvider;
    this.typefaceHelperProvider = typefaceHelperProvider;
  }

  /**
   * Static factory that only forwards every argument, in the same order, to the constructor and
   * returns the result as the MembersInjector interface type.
   */
  public static MembersInjector<SkywardsBaseActivity> create(
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<OfflineSnackBarBuilder> offlineSnackBarBuilderProvider,
      Provider<FragmentTransactionManager> fragmentTransactionManagerProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ErrorRepository> errorRepositoryProvider,
      Provider<DialogMaker> dialogMakerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<MeasurementProvider> mobileMeasurementProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<DeferredDeeplinkRepository> deferredDeeplinkRepositoryProvider,
      Provider<OnboardingUtil> onboardingUtilProvider,
      Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<SkywardsDeepLinkManager> skywardsDeepLinkManagerProvider,
      Provider<TypefaceHelper> typefaceHelperProvider) {
    return new SkywardsBaseActivity_MembersInjector(connectivityUtilProvider, offlineSnackBarBuilderProvider, fragmentTransactionManagerProvider, analyticFacadeProvider, analyticsHelperProvider, errorRepositoryProvider, dialogMakerProvider, preferencesProvider, mobileMeasurementProvider, consentManagerProvider, deferredDeeplinkRepositoryProvider, onboardingUtilProvider, networkStateViewModelProviderFactoryProvider, translationProvider, navigationHelperProvider, skywardsDeepLinkManagerProvider, typefaceHelperProvider);
  }

  /**
   * Superclass fields are filled first, then this class's four, with exactly one get() per
   * provider per call. A second call overwrites every field with new provider results, and an
   * exception from any get() stops injection partway, leaving the later fields unset.
   */
  @Override
  public void injectMembers(SkywardsBaseActivity instance) {
    NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, connectivityUtilProvider.get());
    NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, offlineSnackBarBuilderProvider.get());
    NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, fragmentTransactionManagerProvider.get());
    NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, analyticFacadeProvider.get());
    NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    NewBaseActivity_MembersInjector.injectErrorRepository(instance, errorRepositoryProvider.get());
    // Sets the inherited dialogMaker that showForceUpgradeDialog and showUnAuthorizedDialog build
    // their dialogs with.
    NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMakerProvider.get());
    NewBaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, mobileMeasurementProvider.get());
    NewBaseActivity_MembersInjector.injectConsentManager(instance, consentManagerProvider.get());
    NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, deferredDeeplinkRepositoryProvider.get());
    NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, onboardingUtilProvider.get());
    NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, networkStateViewModelProviderFactoryProvider.get());
    // This class's own fields are written through the static methods below rather than inline, so
    // each field has one place where it is assigned.
    injectTranslationProvider(instance, translationProvider.get());
    injectNavigationHelper(instance, navigationHelperProvider.get());
    injectSkywardsDeepLinkManager(instance, skywardsDeepLinkManagerProvider.get());
    injectTypefaceHelper(instance, typefaceHelperProvider.get());
  }

  /**
   * Writes the protected field directly. This works only because the injector is in the same
   * package, com.dalrobex.skywards.ui, so making the field private or moving either class breaks
   * injection.
   */
  public static void injectTranslationProvider(SkywardsBaseActivity instance,
      TranslationProvider translationProvider) {
    instance.translationProvider = translationProvider;
  }

  /**
   * Writes the field directly in the same way as injectTranslationProvider: there is no null
   * check, and any earlier value is replaced.
   */
  public static void injectNavigationHelper(SkywardsBaseActivity instance,
      NavigationHelper navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }

  /**
   * Replaces the deep-link manager on the instance; a null argument is stored as given.
   */
  public static void injectSkywardsDeepLinkManager(SkywardsBaseActivity instance,
      SkywardsDeepLinkManager skywardsDeepLinkManager) {
    instance.skywardsDeepLinkManager = skywardsDeepLinkManager;
  }

  /**
   * Sets the helper that the deprecated setupToolbar overload uses to apply the toolbar font;
   * until this runs, that overload throws NullPointerException when given both a view and text.
   */
  public static void injectTypefaceHelper(SkywardsBaseActivity instance,
      TypefaceHelper typefaceHelper) {
    instance.typefaceHelper = typefaceHelper;
  }
}
