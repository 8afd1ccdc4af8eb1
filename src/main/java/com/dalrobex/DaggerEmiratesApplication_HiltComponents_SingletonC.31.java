package com.dalrobex;
import com.dalrobex.base.hilt_support.NewBaseActivity_MembersInjector;
import com.dalrobex.book.selectpassengers.SelectPassengersAndCabinClassActivity;
import com.dalrobex.book.selectpassengers.SelectPassengersAndCabinClassActivity_MembersInjector;
import com.dalrobex.booking.HybridIbeCacheModule;
import com.dalrobex.booking.HybridIbeCacheModule_ProvideJSFunctionsFactory;
import com.dalrobex.booking.HybridIbeUiModule;
import com.dalrobex.booking.HybridIbeUiModule_ProvideJavaScriptToolbarToolFactory;
import com.dalrobex.booking.webview.external.ExternalWebViewActivity;
import com.dalrobex.booking.webview.external.ExternalWebViewActivity_MembersInjector;
import com.dalrobex.countryselector.country.CountrySelectorActivity;
import com.dalrobex.countryselector.country.CountrySelectorActivity_MembersInjector;
import com.dalrobex.countryselector.language.LanguageSelectorActivity;
import com.dalrobex.countryselector.language.LanguageSelectorActivity_MembersInjector;
import com.dalrobex.dynamicfeature.ui.DynamicFeatureInstallerActivity;
import com.dalrobex.featuredfares.fareconditions.FareConditionsActivity;
import com.dalrobex.featuredfares.fareconditions.FeaturedAirportsActivity;
import com.dalrobex.featuredfares.fareconditions.FeaturedAirportsActivity_MembersInjector;
import com.dalrobex.flightstatus.alert.FlightStatusAlertActivity;
import com.dalrobex.flightstatus.alert.FlightStatusAlertActivity_MembersInjector;

public final class DaggerEmiratesApplication_HiltComponents_SingletonC {
  /**
   * Activity-level component. Each inject method fills one activity's injected members, taking
   * application-wide bindings through singletonCImpl and activity-level ones (dialogMaker,
   * namedViewModelProviderFactory and the like) from methods of this class.
   */
  private static final class ActivityCImpl extends EmiratesApplication_HiltComponents.ActivityC {
    /**
     * Module instance held by this component; among the methods here only
     * injectExternalWebViewActivity2 reads it.
     */
    private final HybridIbeCacheModule hybridIbeCacheModule;

    /**
     * Module instance held by this component; it feeds the JavaScript toolbar tool of
     * ExternalWebViewActivity.
     */
    private final HybridIbeUiModule hybridIbeUiModule;

    /**
     * Parent component. Every get() on its provider fields and every method called on it resolves
     * an application-wide binding, so all activities injected here draw those members from the
     * same source.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Base-class fields are set first and subclass fields after. The thirteen NewBaseActivity
     * calls are identical in every inject method of this class, so a member added to
     * NewBaseActivity must be added to each of them, or that activity is left with it unset.
     */
    private SelectPassengersAndCabinClassActivity injectSelectPassengersAndCabinClassActivity2(
        SelectPassengersAndCabinClassActivity instance) {
      // Values read through a provider field come from that provider's get(). Values from plain
      // method calls such as provideOfflineSnackBarBuilder() or dialogMaker() come from a call
      // made once for every injection.
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      // From here on only members declared on SelectPassengersAndCabinClassActivity are set. The
      // translation provider, navigation and URL validator come from the singleton side, while the
      // web view options factory comes from this component.
      SelectPassengersAndCabinClassActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      SelectPassengersAndCabinClassActivity_MembersInjector.injectNavigation(instance, singletonCImpl.providesNavigationProvider.get());
      SelectPassengersAndCabinClassActivity_MembersInjector.injectWebViewOptionsFactory(instance, webViewOptionsFactory());
      SelectPassengersAndCabinClassActivity_MembersInjector.injectUrlValidator(instance, singletonCImpl.providesUrlValidatorProvider.get());
      // Returns the same instance it was given, now filled, so the caller can use it directly.
      return instance;
    }

    /**
     * Sets the base members and then nine ExternalWebViewActivity members, the most of any method
     * here.
     */
    private ExternalWebViewActivity injectExternalWebViewActivity2(
        ExternalWebViewActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      // The toolbar tool and, further down, the JS functions come from static factory methods that
      // take this component's own module instances. Both therefore depend on whatever state those
      // two module objects hold for this activity component.
      ExternalWebViewActivity_MembersInjector.injectJavaScriptToolbarTool(instance, HybridIbeUiModule_ProvideJavaScriptToolbarToolFactory.provideJavaScriptToolbarTool(hybridIbeUiModule));
      ExternalWebViewActivity_MembersInjector.injectSpanMaker(instance, spanMaker());
      ExternalWebViewActivity_MembersInjector.injectErrorMode(instance, errorStateMode());
      ExternalWebViewActivity_MembersInjector.injectJsFunctions(instance, HybridIbeCacheModule_ProvideJSFunctionsFactory.provideJSFunctions(hybridIbeCacheModule));
      // spanMaker, errorStateMode, offlineModeUtil, menuTool, baseJSBridgeDependencies and
      // analyticsImpl are methods of this component, so they are called again for each
      // ExternalWebViewActivity injected.
      ExternalWebViewActivity_MembersInjector.injectOfflineModeUtil(instance, offlineModeUtil());
      ExternalWebViewActivity_MembersInjector.injectMenuTool(instance, menuTool());
      // Translation content here comes from provideTridionContentProvider, not from the
      // provideTranslationProvider binding the other activities receive.
      ExternalWebViewActivity_MembersInjector.injectTranslationContentProvider(instance, singletonCImpl.provideTridionContentProvider.get());
      ExternalWebViewActivity_MembersInjector.injectBaseJSBridgeDependencies(instance, baseJSBridgeDependencies());
      ExternalWebViewActivity_MembersInjector.injectAnalytics(instance, analyticsImpl());
      return instance;
    }

    /**
     * Base members plus one translation provider. LanguageSelectorActivity and
     * FeaturedAirportsActivity follow the same shape, each through its own members injector.
     */
    private CountrySelectorActivity injectCountrySelectorActivity2(
        CountrySelectorActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      CountrySelectorActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      return instance;
    }

    private LanguageSelectorActivity injectLanguageSelectorActivity2(
        LanguageSelectorActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      LanguageSelectorActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      return instance;
    }

    /**
     * Only the NewBaseActivity members are set; this method assigns nothing declared on the
     * activity itself. FareConditionsActivity below has the same shape.
     */
    private DynamicFeatureInstallerActivity injectDynamicFeatureInstallerActivity2(
        DynamicFeatureInstallerActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      return instance;
    }

    private FareConditionsActivity injectFareConditionsActivity2(
        FareConditionsActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      return instance;
    }

    private FeaturedAirportsActivity injectFeaturedAirportsActivity2(
        FeaturedAirportsActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      FeaturedAirportsActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      return instance;
    }

    /**
     * Besides the base members and the translation provider, this activity also receives UiUtils.
     * UiUtils is taken from a direct call on the singleton component rather than through a
     * provider field.
     */
    private FlightStatusAlertActivity injectFlightStatusAlertActivity2(
        FlightStatusAlertActivity instance) {
      NewBaseActivity_MembersInjector.injectConnectivityUtil(instance, singletonCImpl.provideConnectivityUtilProvider.get());
      NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(instance, singletonCImpl.provideOfflineSnackBarBuilder());
      NewBaseActivity_MembersInjector.injectFragmentTransactionManager(instance, singletonCImpl.provideFragmentTransactionManagerProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticFacade(instance, singletonCImpl.provideAnalyticsFacadeProvider.get());
      NewBaseActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.provideAnalyticsHelper());
      NewBaseActivity_MembersInjector.injectErrorRepository(instance, singletonCImpl.provideErrorRepositoryProvider.get());
      NewBaseActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      NewBaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.providesSharedPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(instance, singletonCImpl.provideMobileMeasurementProvider.get());
      NewBaseActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerImpl());
      NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(instance, singletonCImpl.deferredDeeplinkPreferencesProvider.get());
      NewBaseActivity_MembersInjector.injectOnboardingUtil(instance, singletonCImpl.onboardingUtilProvider.get());
      NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, namedViewModelProviderFactory());
      FlightStatusAlertActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      FlightStatusAlertActivity_MembersInjector.injectUiUtils(instance, singletonCImpl.uiUtils());
      return instance;
    }
  }
}
