/*
 * Fills the injected fields of a NotificationListActivity from sixteen dependency providers. The
 * providers are handed in once, through create or the constructor, and kept as final fields. Each
 * later injectMembers call asks every provider for a value and writes that value into the
 * activity. Thirteen of the values go through NewBaseActivity_MembersInjector's static helpers.
 * The last three are written straight into fields of NotificationListActivity by this class's own
 * static inject methods. The activity must already exist when injectMembers runs, because the
 * class only assigns fields and never constructs the activity.
 */
package com.dalrobex.notificationcentre.notificationlist;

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
import com.dalrobex.base.translation.TranslationContentProvider;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.utils.OnboardingUtil;
import com.dalrobex.base.view.DialogMaker;
import com.dalrobex.base.view.FragmentTransactionManager;
import com.dalrobex.base.view.OfflineSnackBarBuilder;
import com.dalrobex.common.LogNotificationPayload;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements dagger.MembersInjector for NotificationListActivity. Each Provider field below
 * supplies one injected value and is read only inside injectMembers, never at construction time.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationListActivity_MembersInjector implements MembersInjector<NotificationListActivity> {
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

  private final Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider;

  // The three providers from here down feed fields declared on NotificationListActivity itself,
  // set by the static inject methods at the end of this class.
  private final Provider<TranslationProvider> translationProvider;

  private final Provider<LogNotificationPayload> logNotificationPayloadProvider;

  private final Provider<TranslationContentProvider> translationContentProvider;

  // Only stores the providers and queries none of them, so a dependency that cannot be built fails
  // later, inside injectMembers. Every parameter has a distinct type, so passing two in the wrong
  // order fails to compile rather than injecting the wrong object.
  public NotificationListActivity_MembersInjector(
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<OfflineSnackBarBuilder> offlineSnackBarBuilderProvider,
      Provider<FragmentTransactionManager> fragmentTransactionManagerProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ErrorRepository> errorRepositoryProvider, Provider<DialogMaker> dialogMakerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<MeasurementProvider> mobileMeasurementProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<DeferredDeeplinkRepository> deferredDeeplinkRepositoryProvider,
      Provider<OnboardingUtil> onboardingUtilProvider,
      Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<LogNotificationPayload> logNotificationPayloadProvider,
      Provider<TranslationContentProvider> translationContentProvider) {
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
    this.logNotificationPayloadProvider = logNotificationPayloadProvider;
    this.translationContentProvider = translationContentProvider;
  }

  // Static entry point that forwards its sixteen providers positionally to the constructor. It
  // returns the MembersInjector interface type, so callers see only injectMembers.
  public static MembersInjector<NotificationListActivity> create(
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<OfflineSnackBarBuilder> offlineSnackBarBuilderProvider,
      Provider<FragmentTransactionManager> fragmentTransactionManagerProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ErrorRepository> errorRepositoryProvider, Provider<DialogMaker> dialogMakerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<MeasurementProvider> mobileMeasurementProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<DeferredDeeplinkRepository> deferredDeeplinkRepositoryProvider,
      Provider<OnboardingUtil> onboardingUtilProvider,
      Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<LogNotificationPayload> logNotificationPayloadProvider,
      Provider<TranslationContentProvider> translationContentProvider) {
    return new NotificationListActivity_MembersInjector(connectivityUtilProvider, offlineSnackBarBuilderProvider, fragmentTransactionManagerProvider, analyticFacadeProvider, analyticsHelperProvider, errorRepositoryProvider, dialogMakerProvider, preferencesProvider, mobileMeasurementProvider, consentManagerProvider, deferredDeeplinkRepositoryProvider, onboardingUtilProvider, networkStateViewModelProviderFactoryProvider, translationProvider, logNotificationPayloadProvider, translationContentProvider);
  }

  // Calls get() exactly once on each provider per call, so how each provider is bound decides
  // whether the activity receives a shared or a fresh object. Injecting the same activity twice
  // overwrites every field with newly fetched values. If a provider throws, the fields assigned
  // before it keep their new values and the rest keep their old ones.
  @Override
  public void injectMembers(NotificationListActivity instance) {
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
    // These three assignments target NotificationListActivity's own fields, unlike the lines
    // above, which go through the base-activity helper.
    injectTranslationProvider(instance, translationProvider.get());
    injectLogNotificationPayload(instance, logNotificationPayloadProvider.get());
    injectTranslationContentProvider(instance, translationContentProvider.get());
  }

  // Writes the field directly, so NotificationListActivity.translationProvider must be visible
  // from this package and cannot be private. A null instance throws NullPointerException, while a
  // null value is stored as given.
  public static void injectTranslationProvider(NotificationListActivity instance,
      TranslationProvider translationProvider) {
    instance.translationProvider = translationProvider;
  }

  // Same direct field write as injectTranslationProvider, here for logNotificationPayload. Being
  // static, it can set this one field without a full injector.
  public static void injectLogNotificationPayload(NotificationListActivity instance,
      LogNotificationPayload logNotificationPayload) {
    instance.logNotificationPayload = logNotificationPayload;
  }

  public static void injectTranslationContentProvider(NotificationListActivity instance,
      TranslationContentProvider translationContentProvider) {
    // Same direct field write for translationContentProvider, so that field must also be
    // non-private.
    instance.translationContentProvider = translationContentProvider;
  }
}
