/*
 * Fills the dependency fields of an InformationActivity from sixteen Dagger Providers stored at
 * construction. injectMembers first passes thirteen provider values, one at a time, to the static
 * methods of NewBaseActivity_MembersInjector. It then sets the activity's own three fields through
 * the static methods at the end of this class. Two separate DialogMaker providers are kept: one
 * goes to the NewBaseActivity_MembersInjector setter and the other to InformationActivity's own
 * dialogMaker field. Each static setter can also be called alone to set a single field.
 */
package com.dalrobex.base.additionalInfo;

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
import com.dalrobex.base.utils.OnboardingUtil;
import com.dalrobex.base.validators.UrlValidator;
import com.dalrobex.base.view.DialogMaker;
import com.dalrobex.base.view.FragmentTransactionManager;
import com.dalrobex.base.view.OfflineSnackBarBuilder;
import com.dalrobex.base.webview.WebViewOptionsFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than resolved objects, so values are fetched through get() only when
 * injectMembers runs, and again on every later call.
 */
public final class InformationActivity_MembersInjector implements MembersInjector<InformationActivity> {
    private final Provider<AnalyticFacade> analyticFacadeProvider;
    private final Provider<AnalyticsHelper> analyticsHelperProvider;
    private final Provider<ConnectivityUtil> connectivityUtilProvider;
    private final Provider<ConsentManager> consentManagerProvider;
    private final Provider<DeferredDeeplinkRepository> deferredDeeplinkRepositoryProvider;
    private final Provider<DialogMaker> dialogMakerProvider;
    /**
     * This second DialogMaker source feeds InformationActivity's own dialogMaker field through
     * injectDialogMaker below. dialogMakerProvider goes only to the
     * NewBaseActivity_MembersInjector setter.
     */
    private final Provider<DialogMaker> dialogMakerProvider2;
    private final Provider<ErrorRepository> errorRepositoryProvider;
    private final Provider<FragmentTransactionManager> fragmentTransactionManagerProvider;
    private final Provider<MeasurementProvider> mobileMeasurementProvider;
    private final Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider;
    private final Provider<OfflineSnackBarBuilder> offlineSnackBarBuilderProvider;
    private final Provider<OnboardingUtil> onboardingUtilProvider;
    private final Provider<SharedPreferences> preferencesProvider;
    private final Provider<UrlValidator> urlValidatorProvider;
    private final Provider<WebViewOptionsFactory> webViewOptionsFactoryProvider;

    /**
     * Callers must pass arguments in this parameter order, which differs from the field
     * declaration order. Both DialogMaker providers have the same type, so swapping them still
     * compiles but sends each value to the other field.
     */
    public InformationActivity_MembersInjector(Provider<ConnectivityUtil> connectivityUtilProvider, Provider<OfflineSnackBarBuilder> offlineSnackBarBuilderProvider, Provider<FragmentTransactionManager> fragmentTransactionManagerProvider, Provider<AnalyticFacade> analyticFacadeProvider, Provider<AnalyticsHelper> analyticsHelperProvider, Provider<ErrorRepository> errorRepositoryProvider, Provider<DialogMaker> dialogMakerProvider, Provider<SharedPreferences> preferencesProvider, Provider<MeasurementProvider> mobileMeasurementProvider, Provider<ConsentManager> consentManagerProvider, Provider<DeferredDeeplinkRepository> deferredDeeplinkRepositoryProvider, Provider<OnboardingUtil> onboardingUtilProvider, Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider, Provider<WebViewOptionsFactory> webViewOptionsFactoryProvider, Provider<DialogMaker> dialogMakerProvider2, Provider<UrlValidator> urlValidatorProvider) {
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
        this.webViewOptionsFactoryProvider = webViewOptionsFactoryProvider;
        this.dialogMakerProvider2 = dialogMakerProvider2;
        this.urlValidatorProvider = urlValidatorProvider;
    }

    /**
     * Passes every argument unchanged, in the same position, to the constructor. The return type
     * is the MembersInjector interface rather than this class.
     */
    public static MembersInjector<InformationActivity> create(Provider<ConnectivityUtil> connectivityUtilProvider, Provider<OfflineSnackBarBuilder> offlineSnackBarBuilderProvider, Provider<FragmentTransactionManager> fragmentTransactionManagerProvider, Provider<AnalyticFacade> analyticFacadeProvider, Provider<AnalyticsHelper> analyticsHelperProvider, Provider<ErrorRepository> errorRepositoryProvider, Provider<DialogMaker> dialogMakerProvider, Provider<SharedPreferences> preferencesProvider, Provider<MeasurementProvider> mobileMeasurementProvider, Provider<ConsentManager> consentManagerProvider, Provider<DeferredDeeplinkRepository> deferredDeeplinkRepositoryProvider, Provider<OnboardingUtil> onboardingUtilProvider, Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider, Provider<WebViewOptionsFactory> webViewOptionsFactoryProvider, Provider<DialogMaker> dialogMakerProvider2, Provider<UrlValidator> urlValidatorProvider) {
        return new InformationActivity_MembersInjector(connectivityUtilProvider, offlineSnackBarBuilderProvider, fragmentTransactionManagerProvider, analyticFacadeProvider, analyticsHelperProvider, errorRepositoryProvider, dialogMakerProvider, preferencesProvider, mobileMeasurementProvider, consentManagerProvider, deferredDeeplinkRepositoryProvider, onboardingUtilProvider, networkStateViewModelProviderFactoryProvider, webViewOptionsFactoryProvider, dialogMakerProvider2, urlValidatorProvider);
    }

    /**
     * Every setter that NewBaseActivity_MembersInjector calls runs before the three setters for
     * this class's own fields. Each get() result is stored as returned, with no null check.
     * Calling this again on the same activity overwrites all sixteen fields with whatever the
     * providers return at that time.
     */
    @Override // dagger.MembersInjector
    public void injectMembers(InformationActivity informationActivity) {
        // Thirteen calls, from here through the network state factory, go to
        // NewBaseActivity_MembersInjector, and each takes one provider's value.
        NewBaseActivity_MembersInjector.injectConnectivityUtil(informationActivity, this.connectivityUtilProvider.get());
        NewBaseActivity_MembersInjector.injectOfflineSnackBarBuilder(informationActivity, this.offlineSnackBarBuilderProvider.get());
        NewBaseActivity_MembersInjector.injectFragmentTransactionManager(informationActivity, this.fragmentTransactionManagerProvider.get());
        NewBaseActivity_MembersInjector.injectAnalyticFacade(informationActivity, this.analyticFacadeProvider.get());
        NewBaseActivity_MembersInjector.injectAnalyticsHelper(informationActivity, this.analyticsHelperProvider.get());
        NewBaseActivity_MembersInjector.injectErrorRepository(informationActivity, this.errorRepositoryProvider.get());
        NewBaseActivity_MembersInjector.injectDialogMaker(informationActivity, this.dialogMakerProvider.get());
        NewBaseActivity_MembersInjector.injectPreferences(informationActivity, this.preferencesProvider.get());
        NewBaseActivity_MembersInjector.injectMobileMeasurementProvider(informationActivity, this.mobileMeasurementProvider.get());
        NewBaseActivity_MembersInjector.injectConsentManager(informationActivity, this.consentManagerProvider.get());
        NewBaseActivity_MembersInjector.injectDeferredDeeplinkRepository(informationActivity, this.deferredDeeplinkRepositoryProvider.get());
        NewBaseActivity_MembersInjector.injectOnboardingUtil(informationActivity, this.onboardingUtilProvider.get());
        NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(informationActivity, this.networkStateViewModelProviderFactoryProvider.get());
        // From here on, this class's own static setters fill the fields declared on
        // InformationActivity.
        injectWebViewOptionsFactory(informationActivity, this.webViewOptionsFactoryProvider.get());
        // Reads dialogMakerProvider2, not dialogMakerProvider. This field can therefore hold a
        // different DialogMaker from the one given to
        // NewBaseActivity_MembersInjector.injectDialogMaker above, depending on what each provider
        // returns.
        injectDialogMaker(informationActivity, this.dialogMakerProvider2.get());
        injectUrlValidator(informationActivity, this.urlValidatorProvider.get());
    }

    /**
     * Assigns the field directly, so InformationActivity's webViewOptionsFactory field must be
     * visible from this package. Making it private would stop this class from compiling.
     */
    public static void injectWebViewOptionsFactory(InformationActivity informationActivity, WebViewOptionsFactory webViewOptionsFactory) {
        informationActivity.webViewOptionsFactory = webViewOptionsFactory;
    }

    /**
     * Has the same name and argument types as the NewBaseActivity_MembersInjector method but sets
     * InformationActivity's own dialogMaker field. Calling the method on the wrong class fills the
     * other field.
     */
    public static void injectDialogMaker(InformationActivity informationActivity, DialogMaker dialogMaker) {
        informationActivity.dialogMaker = dialogMaker;
    }

    /**
     * Stores the validator exactly as given. A null argument is stored too, because nothing here
     * checks it.
     */
    public static void injectUrlValidator(InformationActivity informationActivity, UrlValidator urlValidator) {
        informationActivity.urlValidator = urlValidator;
    }
}
