/*
 * Fills the injectable fields of a LanguageSelectionActivity after the instance exists. Eighteen
 * providers are stored at construction, and injectMembers calls get() on each of them once per
 * activity. Thirteen of those values go through the static setters of
 * NewBaseActivity_MembersInjector. The other five go through the static inject methods below,
 * which write fields of LanguageSelectionActivity directly. The injector keeps no per-activity
 * state, so one instance can serve any number of activities.
 */
package com.dalrobex.more.language;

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
import com.dalrobex.base.utils.OnboardingUtil;
import com.dalrobex.base.view.DialogMaker;
import com.dalrobex.base.view.FragmentTransactionManager;
import com.dalrobex.base.view.OfflineSnackBarBuilder;
import com.dalrobex.more.RecyclerViewManager;
import com.dalrobex.shortcuts.ShortcutHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only the provider references, one per injected field, and these are fixed at construction.
 */
public final class LanguageSelectionActivity_MembersInjector implements MembersInjector<LanguageSelectionActivity> {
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

  private final Provider<RecyclerViewManager> recyclerViewManagerProvider;

  private final Provider<TranslationContentProvider> translationContentProvider;

  private final Provider<LanguageDownloadSnackbar> languageDownloadSnackbarProvider;

  /**
   * This is a second ConnectivityUtil provider, and it feeds the activity's own network field
   * rather than the field set from connectivityUtilProvider. Whether the two yield the same object
   * depends on how ConnectivityUtil is bound, not on this class.
   */
  private final Provider<ConnectivityUtil> networkProvider;

  private final Provider<ShortcutHelper> shortcutHelperProvider;

  /**
   * Parameters are positional, and two of them share the type Provider<ConnectivityUtil>. Swapping
   * connectivityUtilProvider and networkProvider at a call site would still compile, but each
   * value would land in the other field.
   */
  public LanguageSelectionActivity_MembersInjector(
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<OfflineSnackBarBuilder> offlineSnackBarBuilderProvider,
      Provider<FragmentTransactionManager> fragmentTransactionManagerProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ErrorRepository> errorRepositoryProvider,
      Provider<DialogMaker> dialogMakerProvider, Provider<SharedPreferences> preferencesProvider,
      Provider<MeasurementProvider> mobileMeasurementProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<DeferredDeeplinkRepository> deferredDeeplinkRepositoryProvider,
      Provider<OnboardingUtil> onboardingUtilProvider,
      Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider,
      Provider<RecyclerViewManager> recyclerViewManagerProvider,
      Provider<TranslationContentProvider> translationContentProvider,
      Provider<LanguageDownloadSnackbar> languageDownloadSnackbarProvider,
      Provider<ConnectivityUtil> networkProvider, Provider<ShortcutHelper> shortcutHelperProvider) {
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
    this.recyclerViewManagerProvider = recyclerViewManagerProvider;
    this.translationContentProvider = translationContentProvider;
    this.languageDownloadSnackbarProvider = languageDownloadSnackbarProvider;
    this.networkProvider = networkProvider;
    this.shortcutHelperProvider = shortcutHelperProvider;
  }

  /**
   * Forwards every argument, in the same order, to the constructor. A parameter added or moved
   * must change both lists together, or values shift into the wrong fields.
   */
  public static MembersInjector<LanguageSelectionActivity> create(
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<OfflineSnackBarBuilder> offlineSnackBarBuilderProvider,
      Provider<FragmentTransactionManager> fragmentTransactionManagerProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ErrorRepository> errorRepositoryProvider,
      Provider<DialogMaker> dialogMakerProvider, Provider<SharedPreferences> preferencesProvider,
      Provider<MeasurementProvider> mobileMeasurementProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<DeferredDeeplinkRepository> deferredDeeplinkRepositoryProvider,
      Provider<OnboardingUtil> onboardingUtilProvider,
      Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider,
      Provider<RecyclerViewManager> recyclerViewManagerProvider,
      Provider<TranslationContentProvider> translationContentProvider,
      Provider<LanguageDownloadSnackbar> languageDownloadSnackbarProvider,
      Provider<ConnectivityUtil> networkProvider, Provider<ShortcutHelper> shortcutHelperProvider) {
    return new LanguageSelectionActivity_MembersInjector(connectivityUtilProvider, offlineSnackBarBuilderProvider, fragmentTransactionManagerProvider, analyticFacadeProvider, analyticsHelperProvider, errorRepositoryProvider, dialogMakerProvider, preferencesProvider, mobileMeasurementProvider, consentManagerProvider, deferredDeeplinkRepositoryProvider, onboardingUtilProvider, networkStateViewModelProviderFactoryProvider, recyclerViewManagerProvider, translationContentProvider, languageDownloadSnackbarProvider, networkProvider, shortcutHelperProvider);
  }

  /**
   * Each provider is asked for a value exactly once per call. Whether that value is fresh or
   * shared with other activities depends on the provider's binding, not on this method.
   */
  @Override
  public void injectMembers(LanguageSelectionActivity instance) {
    // Members set through NewBaseActivity_MembersInjector are injected first, so the five
    // assignments below run on an instance whose inherited fields are already filled.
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
    // From here on, the fields written belong to LanguageSelectionActivity itself and go through
    // the static methods of this class.
    injectRecyclerViewManager(instance, recyclerViewManagerProvider.get());
    injectTranslationContentProvider(instance, translationContentProvider.get());
    injectLanguageDownloadSnackbar(instance, languageDownloadSnackbarProvider.get());
    // network takes its value from networkProvider, not connectivityUtilProvider, even though both
    // carry a ConnectivityUtil.
    injectNetwork(instance, networkProvider.get());
    injectShortcutHelper(instance, shortcutHelperProvider.get());
  }

  /**
   * Writes the field directly, so recyclerViewManager must be visible within this package. Being
   * static, it can set this one field without building the whole injector or resolving the other
   * providers.
   */
  public static void injectRecyclerViewManager(LanguageSelectionActivity instance,
      RecyclerViewManager recyclerViewManager) {
    instance.recyclerViewManager = recyclerViewManager;
  }

  public static void injectTranslationContentProvider(LanguageSelectionActivity instance,
      TranslationContentProvider translationContentProvider) {
    instance.translationContentProvider = translationContentProvider;
  }

  public static void injectLanguageDownloadSnackbar(LanguageSelectionActivity instance,
      LanguageDownloadSnackbar languageDownloadSnackbar) {
    instance.languageDownloadSnackbar = languageDownloadSnackbar;
  }

  /**
   * Assigns the activity's network field, which is separate from the ConnectivityUtil set through
   * NewBaseActivity_MembersInjector.
   */
  public static void injectNetwork(LanguageSelectionActivity instance, ConnectivityUtil network) {
    instance.network = network;
  }

  /**
   * Like the other static setters, it performs a plain field write with no further work. Renaming
   * or hiding the field on the activity breaks this line at compile time.
   */
  public static void injectShortcutHelper(LanguageSelectionActivity instance,
      ShortcutHelper shortcutHelper) {
    instance.shortcutHelper = shortcutHelper;
  }
}
