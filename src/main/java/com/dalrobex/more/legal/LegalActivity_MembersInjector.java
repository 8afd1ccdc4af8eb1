/*
 * Fills the dependency fields of a LegalActivity through Dagger's MembersInjector contract. The
 * constructor and create store twenty javax.inject providers. Nothing is resolved at that point.
 * injectMembers later calls get on each provider and passes each result to a static setter. The
 * first thirteen go to NewBaseActivity_MembersInjector's setters, and the last seven go to this
 * class's own setters, which write straight into LegalActivity. The static setters can also be
 * called on their own, without an injector instance.
 */
package com.dalrobex.more.legal;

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
import com.dalrobex.common.color.ColorProvider;
import com.dalrobex.more.OptionsLandingAdapter;
import com.dalrobex.more.RecyclerViewManager;
import com.dalrobex.network.services.common.DeviceTokenService;
import com.dalrobex.network.services.session.SessionStorage;
import com.dalrobex.presentation.pushnotifications.IPushNotificationUtilities;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Only providers are kept, never resolved values, so one injector can fill any number of
 * activities, and each injection makes its own round of get calls.
 */
public final class LegalActivity_MembersInjector implements MembersInjector<LegalActivity> {
  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  private final Provider<OfflineSnackBarBuilder> offlineSnackBarBuilderProvider;

  private final Provider<FragmentTransactionManager> fragmentTransactionManagerProvider;

  private final Provider<AnalyticFacade> analyticFacadeProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ErrorRepository> errorRepositoryProvider;

  private final Provider<DialogMaker> dialogMakerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * Unlike most neighbouring fields, this name has no Provider suffix, but it is still a
   * javax.inject Provider, and injectMembers calls get on it like the rest.
   */
  private final Provider<MeasurementProvider> mobileMeasurementProvider;

  private final Provider<ConsentManager> consentManagerProvider;

  private final Provider<DeferredDeeplinkRepository> deferredDeeplinkRepositoryProvider;

  private final Provider<OnboardingUtil> onboardingUtilProvider;

  /**
   * Holds a provider of a ViewModelProvider.Factory, not the factory itself. injectMembers unwraps
   * it with get before passing it on.
   */
  private final Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider;

  /**
   * The name reads like a value but this is a Provider. Calling get on it yields a
   * TranslationProvider instance, which is then stored by injectTranslationProvider.
   */
  private final Provider<TranslationProvider> translationProvider;

  private final Provider<OptionsLandingAdapter> adapterProvider;

  private final Provider<RecyclerViewManager> recyclerViewManagerProvider;

  /**
   * Same pattern as translationProvider: the field is a Provider whose get returns a ColorProvider
   * object.
   */
  private final Provider<ColorProvider> colorProvider;

  private final Provider<IPushNotificationUtilities> pushNotificationUtilitiesProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  private final Provider<DeviceTokenService> deviceTokenServiceProvider;

  /**
   * Stores every provider exactly as given, with no null checks. A null provider only fails later,
   * with a NullPointerException when injectMembers calls get on it.
   */
  public LegalActivity_MembersInjector(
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
      Provider<OptionsLandingAdapter> adapterProvider,
      Provider<RecyclerViewManager> recyclerViewManagerProvider,
      Provider<ColorProvider> colorProvider,
      Provider<IPushNotificationUtilities> pushNotificationUtilitiesProvider,
      Provider<SessionStorage> sessionStorageProvider,
      Provider<DeviceTokenService> deviceTokenServiceProvider) {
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
    this.adapterProvider = adapterProvider;
    this.recyclerViewManagerProvider = recyclerViewManagerProvider;
    this.colorProvider = colorProvider;
    this.pushNotificationUtilitiesProvider = pushNotificationUtilitiesProvider;
    this.sessionStorageProvider = sessionStorageProvider;
    this.deviceTokenServiceProvider = deviceTokenServiceProvider;
  }

  /**
   * Adds nothing beyond the constructor, and each call builds a separate injector. Its parameter
   * order must match the constructor's, and it passes the providers through in the same sequence.
   */
  public static MembersInjector<LegalActivity> create(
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
      Provider<OptionsLandingAdapter> adapterProvider,
      Provider<RecyclerViewManager> recyclerViewManagerProvider,
      Provider<ColorProvider> colorProvider,
      Provider<IPushNotificationUtilities> pushNotificationUtilitiesProvider,
      Provider<SessionStorage> sessionStorageProvider,
      Provider<DeviceTokenService> deviceTokenServiceProvider) {
    return new LegalActivity_MembersInjector(connectivityUtilProvider, offlineSnackBarBuilderProvider, fragmentTransactionManagerProvider, analyticFacadeProvider, analyticsHelperProvider, errorRepositoryProvider, dialogMakerProvider, preferencesProvider, mobileMeasurementProvider, consentManagerProvider, deferredDeeplinkRepositoryProvider, onboardingUtilProvider, networkStateViewModelProviderFactoryProvider, translationProvider, adapterProvider, recyclerViewManagerProvider, colorProvider, pushNotificationUtilitiesProvider, sessionStorageProvider, deviceTokenServiceProvider);
  }

  /**
   * Runs the thirteen NewBaseActivity_MembersInjector setters first and then the seven setters of
   * this class, calling get once per field. If a get or a setter throws, the fields handled before
   * it stay set and the ones after it are never touched. The instance is then left partly
   * injected. Calling it twice on the same activity resolves everything again and overwrites every
   * field.
   */
  @Override
  public void injectMembers(LegalActivity instance) {
    // Example of one step: connectivityUtilProvider.get() produces a ConnectivityUtil, and
    // NewBaseActivity_MembersInjector.injectConnectivityUtil receives it together with the
    // activity.
    NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, connectivityUtilProvider.get());
    NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, offlineSnackBarBuilderProvider.get());
    NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, fragmentTransactionManagerProvider.get());
    NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, analyticFacadeProvider.get());
    NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    NewBaseActivity_MembersInjector.injectErrorRepository(instance, errorRepositoryProvider.get());
    NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMakerProvider.get());
    NewBaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, mobileMeasurementProvider.get());
    NewBaseActivity_MembersInjector.injectConsentManager(instance, consentManagerProvider.get());
    NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, deferredDeeplinkRepositoryProvider.get());
    NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, onboardingUtilProvider.get());
    NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, networkStateViewModelProviderFactoryProvider.get());
    // From here on the targets are LegalActivity's own fields. The setters below assign whatever
    // get returned, null included, without any check.
    injectTranslationProvider(instance, translationProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectRecyclerViewManager(instance, recyclerViewManagerProvider.get());
    injectColorProvider(instance, colorProvider.get());
    injectPushNotificationUtilities(instance, pushNotificationUtilitiesProvider.get());
    injectSessionStorage(instance, sessionStorageProvider.get());
    injectDeviceTokenService(instance, deviceTokenServiceProvider.get());
  }

  /**
   * Assigns the field directly, so translationProvider in LegalActivity must stay visible to this
   * package. Making it private or renaming it breaks this method and every caller of it.
   */
  public static void injectTranslationProvider(LegalActivity instance,
      TranslationProvider translationProvider) {
    instance.translationProvider = translationProvider;
  }

  /**
   * Only stores the adapter. Nothing here attaches it to a view or gives it data, so that work has
   * to happen elsewhere in the activity.
   */
  public static void injectAdapter(LegalActivity instance, OptionsLandingAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Plain field assignment. The recyclerViewManager field must remain non-private for this to
   * compile.
   */
  public static void injectRecyclerViewManager(LegalActivity instance,
      RecyclerViewManager recyclerViewManager) {
    instance.recyclerViewManager = recyclerViewManager;
  }

  public static void injectColorProvider(LegalActivity instance, ColorProvider colorProvider) {
    instance.colorProvider = colorProvider;
  }

  /**
   * Stores the push notification utilities on the activity without calling anything on them.
   */
  public static void injectPushNotificationUtilities(LegalActivity instance,
      IPushNotificationUtilities pushNotificationUtilities) {
    instance.pushNotificationUtilities = pushNotificationUtilities;
  }

  /**
   * Plain field assignment. A later injection silently replaces any SessionStorage already held by
   * the activity.
   */
  public static void injectSessionStorage(LegalActivity instance, SessionStorage sessionStorage) {
    instance.sessionStorage = sessionStorage;
  }

  /**
   * This is the last step of injectMembers. If any earlier get or setter throws,
   * deviceTokenService is never assigned.
   */
  public static void injectDeviceTokenService(LegalActivity instance,
      DeviceTokenService deviceTokenService) {
    instance.deviceTokenService = deviceTokenService;
  }
}
