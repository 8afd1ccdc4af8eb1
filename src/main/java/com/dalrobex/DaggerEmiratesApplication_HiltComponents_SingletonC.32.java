package com.dalrobex;

import com.dalrobex.base.hilt_support.NewBaseActivity_MembersInjector;
import com.dalrobex.booking.webview.shared.analytics.GaModuleNameProviderImpl;
import com.dalrobex.mytrips.tripdetail.olci.flightload.FlightLoadActivity;
import com.dalrobex.mytrips.tripdetail.olci.flightload.FlightLoadActivity_MembersInjector;
import com.dalrobex.mytrips.tripdetail.olci.predeparturequestion.InformationWebViewActivity;
import com.dalrobex.mytrips.tripdetail.olci.predeparturequestion.InformationWebViewActivity_MembersInjector;
import com.dalrobex.mytrips.tripdetail.olci.upgrade.OlciChoiceUpgradeActivity;
import com.dalrobex.mytrips.tripdetail.olci.upgrade.OlciChoiceUpgradeActivity_MembersInjector;
import com.dalrobex.mytrips.tripdetail.paidseats.PaidSeatSelectionActivity;
import com.dalrobex.mytrips.tripdetail.paidseats.PaidSeatSelectionActivity_MembersInjector;
import com.dalrobex.mytrips.tripdetail.savedpassports.ui.SavedPassportsActivity;
import com.dalrobex.mytrips.tripdetail.savedpassports.ui.SavedPassportsActivity_MembersInjector;
import com.dalrobex.mytrips.tripdetail.seatoverview.SeatOverviewActivity;
import com.dalrobex.mytrips.tripdetail.seatoverview.SeatOverviewActivity_MembersInjector;
import com.dalrobex.mytrips.tripdetail.us.OlciUSInfoMapActivity;
import com.dalrobex.mytrips.tripdetail.webbooking.BookingWebViewActivity;

/**
 * Root Hilt component for EmiratesApplication. Activity members are filled by the nested
 * ActivityCImpl.
 */
public final class DaggerEmiratesApplication_HiltComponents_SingletonC {
  /**
   * Activity-level part of the graph. Each inject...2 method fills one activity type's members in
   * place and returns the same object. Application-wide bindings are reached through
   * singletonCImpl. Unqualified calls such as dialogMaker(), analyticsImpl() or
   * namedViewModelProviderFactory() come from this class instead.
   */
  private static final class ActivityCImpl extends EmiratesApplication_HiltComponents.ActivityC {
    /**
     * Source of the bindings read by every method below, either through a provider's get() or
     * through a direct method call.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Sets the 13 NewBaseActivity members and then the 6 InformationWebViewActivity members,
     * including the web bridge dependencies and URL validator.
     */
    private InformationWebViewActivity injectInformationWebViewActivity2(
        InformationWebViewActivity instance) {
      // These thirteen NewBaseActivity calls repeat unchanged in every method of this class. When
      // the base activity's injected members change, every method has to change the same way, or
      // some activities come up with an inherited field left unset.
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
      // Subclass members are set only after all base members, so every inherited field is already
      // in place when the activity-specific injector runs. This activity ends with 13 base members
      // plus 6 of its own.
      InformationWebViewActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      InformationWebViewActivity_MembersInjector.injectUrlValidator(instance, singletonCImpl.providesUrlValidatorProvider.get());
      InformationWebViewActivity_MembersInjector.injectUiUtils(instance, singletonCImpl.uiUtils());
      InformationWebViewActivity_MembersInjector.injectBaseJSBridgeDependencies(instance, baseJSBridgeDependencies());
      InformationWebViewActivity_MembersInjector.injectAnalytics(instance, analyticsImpl());
      InformationWebViewActivity_MembersInjector.injectConsentProvider(instance, singletonCImpl.consentManagerImpl());
      // Returns the object it was given. All injection happens in place, so a caller that ignores
      // the result still holds a fully injected activity.
      return instance;
    }

    /**
     * Sets the 13 base members and then 2 of the activity's own: the translation provider and the
     * analytics context.
     */
    private OlciChoiceUpgradeActivity injectOlciChoiceUpgradeActivity2(
        OlciChoiceUpgradeActivity instance) {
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
      OlciChoiceUpgradeActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      OlciChoiceUpgradeActivity_MembersInjector.injectAnalyticsContext(instance, singletonCImpl.provideAnalyticsContextProvider.get());
      return instance;
    }

    /**
     * Sets the 13 base members and then 7 of the activity's own. This is the only method here that
     * supplies Gson and a module-name provider.
     */
    private PaidSeatSelectionActivity injectPaidSeatSelectionActivity2(
        PaidSeatSelectionActivity instance) {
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
      PaidSeatSelectionActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      PaidSeatSelectionActivity_MembersInjector.injectUrlValidator(instance, singletonCImpl.providesUrlValidatorProvider.get());
      PaidSeatSelectionActivity_MembersInjector.injectGson(instance, singletonCImpl.provideGsonProvider.get());
      PaidSeatSelectionActivity_MembersInjector.injectBaseJSBridgeDependencies(instance, baseJSBridgeDependencies());
      // A new GaModuleNameProviderImpl is built on every call, so each PaidSeatSelectionActivity
      // gets its own object and this method never hands one provider to two activities.
      PaidSeatSelectionActivity_MembersInjector.injectGaModuleNameProvider(instance, new GaModuleNameProviderImpl());
      PaidSeatSelectionActivity_MembersInjector.injectAnalytics(instance, analyticsImpl());
      // Like InformationWebViewActivity, this activity gets consentManagerImpl() twice, once as
      // the base consent manager and once as its own consent provider, through two separate calls.
      PaidSeatSelectionActivity_MembersInjector.injectConsentProvider(instance, singletonCImpl.consentManagerImpl());
      return instance;
    }

    private SavedPassportsActivity injectSavedPassportsActivity2(SavedPassportsActivity instance) {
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
      // SavedPassportsActivity gets dialogMaker() twice, once for the NewBaseActivity member and
      // once for its own. These are two separate calls, so the two fields hold the same object
      // only if dialogMaker() returns one it keeps. Code that relies on them being identical
      // should not assume so.
      SavedPassportsActivity_MembersInjector.injectDialogMaker(instance, dialogMaker());
      SavedPassportsActivity_MembersInjector.injectUiUtils(instance, singletonCImpl.uiUtils());
      return instance;
    }

    private SeatOverviewActivity injectSeatOverviewActivity2(SeatOverviewActivity instance) {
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
      SeatOverviewActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      // The adapter and the call-to-action helper come from this class, not from singletonCImpl.
      SeatOverviewActivity_MembersInjector.injectAdapter(instance, seatOverviewAdapter());
      SeatOverviewActivity_MembersInjector.injectCtaHelper(instance, ctaHelper());
      return instance;
    }

    /**
     * Sets the 13 base members and then the translation provider and UI utilities.
     */
    private FlightLoadActivity injectFlightLoadActivity2(FlightLoadActivity instance) {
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
      FlightLoadActivity_MembersInjector.injectTranslationProvider(instance, singletonCImpl.provideTranslationProvider.get());
      FlightLoadActivity_MembersInjector.injectUiUtils(instance, singletonCImpl.uiUtils());
      return instance;
    }

    /**
     * Only the NewBaseActivity members are set. No OlciUSInfoMapActivity-specific injector is
     * called, so a field this activity declares beyond the base class is left as it was.
     */
    private OlciUSInfoMapActivity injectOlciUSInfoMapActivity2(OlciUSInfoMapActivity instance) {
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

    /**
     * As with OlciUSInfoMapActivity, only the thirteen inherited members are set. Nothing specific
     * to BookingWebViewActivity is filled in here.
     */
    private BookingWebViewActivity injectBookingWebViewActivity2(BookingWebViewActivity instance) {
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
  }
}
