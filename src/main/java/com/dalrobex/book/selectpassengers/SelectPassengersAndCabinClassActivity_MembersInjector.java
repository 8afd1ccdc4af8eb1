/*
 * Fills the dependency fields of a SelectPassengersAndCabinClassActivity from seventeen Dagger
 * providers that the injector holds for its whole lifetime. Either the constructor or the static
 * create method stores the providers. injectMembers then calls get() on each provider in
 * declaration order. The first thirteen values go through NewBaseActivity_MembersInjector's static
 * helpers for the inherited members. The last four (translation provider, navigation, web view
 * options factory and URL validator) are written by this class's own static setters. The
 * activity's fields stay unset until injectMembers runs.
 */
package com.dalrobex.book.selectpassengers;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.dalrobex.base.MeasurementProvider;
import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.deeplinks.DeferredDeeplinkRepository;
import com.dalrobex.base.hilt_support.NewBaseActivity_MembersInjector;
import com.dalrobex.base.navigation.Navigation;
import com.dalrobex.base.privacy.consent.ConsentManager;
import com.dalrobex.base.repository.ErrorRepository;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.utils.OnboardingUtil;
import com.dalrobex.base.validators.UrlValidator;
import com.dalrobex.base.view.DialogMaker;
import com.dalrobex.base.view.FragmentTransactionManager;
import com.dalrobex.base.view.OfflineSnackBarBuilder;
import com.dalrobex.base.webview.WebViewOptionsFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * One instance can inject any number of activities. Every injectMembers call asks each provider
 * again rather than reusing a value from an earlier call.
 */
public final class SelectPassengersAndCabinClassActivity_MembersInjector implements MembersInjector<SelectPassengersAndCabinClassActivity> {
    /**
     * Fields are kept in the same order as the constructor parameters and the calls in
     * injectMembers. A new dependency therefore needs an entry in all three places and in create.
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

    private final Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider;

    /**
     * The four providers from here down feed members declared on the activity itself, not on its
     * base class.
     */
    private final Provider<TranslationProvider> translationProvider;

    /**
     * Supplies the Navigation value written by injectNavigation.
     */
    private final Provider<Navigation> navigationProvider;

    /**
     * Supplies the WebViewOptionsFactory written by injectWebViewOptionsFactory.
     */
    private final Provider<WebViewOptionsFactory> webViewOptionsFactoryProvider;

    /**
     * Supplies the UrlValidator written by injectUrlValidator, which is the last member set.
     */
    private final Provider<UrlValidator> urlValidatorProvider;

    /**
     * Stores all seventeen providers without checking them. A null one throws a
     * NullPointerException only when injectMembers calls get() on it.
     */
    public SelectPassengersAndCabinClassActivity_MembersInjector(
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
            Provider<Navigation> navigationProvider,
            Provider<WebViewOptionsFactory> webViewOptionsFactoryProvider,
            Provider<UrlValidator> urlValidatorProvider) {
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
        this.navigationProvider = navigationProvider;
        this.webViewOptionsFactoryProvider = webViewOptionsFactoryProvider;
        this.urlValidatorProvider = urlValidatorProvider;
    }

    /**
     * Static factory that mirrors the constructor's parameter list and returns the injector as its
     * MembersInjector interface. Since each parameter has a distinct Provider type, a wrong
     * argument order fails to compile.
     */
    public static MembersInjector<SelectPassengersAndCabinClassActivity> create(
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
            Provider<Navigation> navigationProvider,
            Provider<WebViewOptionsFactory> webViewOptionsFactoryProvider,
            Provider<UrlValidator> urlValidatorProvider) {
        return new SelectPassengersAndCabinClassActivity_MembersInjector(connectivityUtilProvider, offlineSnackBarBuilderProvider, fragmentTransactionManagerProvider, analyticFacadeProvider, analyticsHelperProvider, errorRepositoryProvider, dialogMakerProvider, preferencesProvider, mobileMeasurementProvider, consentManagerProvider, deferredDeeplinkRepositoryProvider, onboardingUtilProvider, networkStateViewModelProviderFactoryProvider, translationProvider, navigationProvider, webViewOptionsFactoryProvider, urlValidatorProvider);
    }

    /**
     * Resolves every dependency at call time in a fixed order: the thirteen inherited members
     * first, then the activity's own four.
     */
    @Override
    public void injectMembers(SelectPassengersAndCabinClassActivity instance) {
        // Each inherited member is written by the base activity's injector helper of the matching
        // name, so that helper decides how the field is set.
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
        // This is the last inherited member; after this line the values go through this class's
        // own setters.
        NewBaseActivity_MembersInjector.injectNetworkStateViewModelProviderFactory(instance, networkStateViewModelProviderFactoryProvider.get());
        // The translation provider, navigation, web view options factory and URL validator are
        // assigned in that order through the static setters below.
        injectTranslationProvider(instance, translationProvider.get());
        injectNavigation(instance, navigationProvider.get());
        injectWebViewOptionsFactory(instance, webViewOptionsFactoryProvider.get());
        injectUrlValidator(instance, urlValidatorProvider.get());
    }

    /**
     * Writes the field directly, so the activity's translationProvider field must be visible in
     * this package. Because the method is public and static, other code can also set the field
     * without a full injection pass.
     */
    public static void injectTranslationProvider(SelectPassengersAndCabinClassActivity instance,
            TranslationProvider translationProvider) {
        instance.translationProvider = translationProvider;
    }

    /**
     * Assigns the navigation field directly in the same way. Calling it alone leaves every other
     * member as it was.
     */
    public static void injectNavigation(SelectPassengersAndCabinClassActivity instance,
            Navigation navigation) {
        instance.navigation = navigation;
    }

    /**
     * Assigns webViewOptionsFactory directly. There is no null check, so a null argument is stored
     * as is.
     */
    public static void injectWebViewOptionsFactory(SelectPassengersAndCabinClassActivity instance,
            WebViewOptionsFactory webViewOptionsFactory) {
        instance.webViewOptionsFactory = webViewOptionsFactory;
    }

    /**
     * Assigns urlValidator directly; this is the final step of injectMembers.
     */
    public static void injectUrlValidator(SelectPassengersAndCabinClassActivity instance,
            UrlValidator urlValidator) {
        instance.urlValidator = urlValidator;
    }
}
